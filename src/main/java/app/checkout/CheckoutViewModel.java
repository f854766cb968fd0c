/*
 * Holds the checkout state as LiveData and starts the server requests that fill it. Each Lazy runs
 * its initializer once, on the first read through its getter, and the Init lambdas send their
 * request at that moment, so nothing is requested until a getter is read. refreshDiscounts sends
 * the discount request with the coupon code, cart total, taxes, delivery method and neighborhood.
 * DiscountsCallback writes that result into CurrentOrder and the discount LiveData. The
 * payment-selected flag decides whether the selected type and group come from the online pick in
 * selectedPayment or the on-delivery pick in defaultPaymentState.
 */
package app.checkout;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;

import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Discount;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.impulse.BrandSession;

import java.util.List;

import login.LoginResultHelper;

import kotlin.LazyKt;

import services.AppServices;

import app.tabs.LoadingDialogManager;

public final class CheckoutViewModel extends ViewModel {

    /**
     * Sent with each discount request. DiscountsCallback copies the value held here when the
     * request is sent into the current order.
     */
    public String couponCode;

    /**
     * status aliases this same object and only receives it because it is declared after this
     * field, so the two must keep their order.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * The first read of getPaymentTypeGroups sends getPaymentTypeGroups with the delivery method
     * id and market id. The returned LiveData starts empty, and PaymentTypeHandler receives the
     * view model.
     */
    public final Lazy paymentTypeGroups = LazyKt.lazy(new CouponsFetchInit());

    /**
     * creatingOrder holds this same Lazy instance, so both names reach one LiveData.
     */
    public final Lazy paymentSelected = LazyKt.lazy(DefaultPaymentFlagFactory.INSTANCE);

    public final Lazy loadingState = LazyKt.lazy(CouponsLiveDataFactory.INSTANCE);

    /**
     * The first read of getCoupons requests discount coupons with the stored customer's id (0 when
     * absent), the customer's document and the market id, which is an empty string when there is
     * no market or id.
     */
    public final Lazy coupons = LazyKt.lazy(new CustomerValidationInit());

    public final Lazy paymentSelectedState = LazyKt.lazy(PaymentSelectedFactory.INSTANCE);

    /**
     * The on-delivery pick (a (type, group) pair; PaymentTypeHandler's preselection or the user's
     * pick in the payment sheet): setting it turns the payment-selected flag FALSE, so
     * getSelectedPaymentType reads it, as PaymentTypeHandler does before setting its default.
     */
    public final Lazy defaultPaymentState = LazyKt.lazy(() -> new MutableLiveData<Object>() {
        @Override
        public void setValue(Object value) {
            // The flag is set before the pair is stored, so observers of the flag run while the
            // previous pair is still held.
            getPaymentSelectedState().setValue(Boolean.FALSE);
            super.setValue(value);
        }
    });

    public final Lazy selectedPayment = LazyKt.lazy(SelectedPaymentFactory.INSTANCE);

    /**
     * The first read of getFriendCampaign requests friend campaign credit for the market id, the
     * logged-in customer id (0 when absent) and the cart total at that moment.
     */
    public final Lazy friendCampaign = LazyKt.lazy(new FriendCampaignFetchInit());

    /**
     * The first read of getDiscountManager calls refreshDiscounts. The LiveData returned here
     * starts empty, and DiscountsCallback sets the result on it through getDiscountManager.
     */
    public final Lazy discountManager = LazyKt.lazy(new DiscountRefreshInit());

    /**
     * The first read requests the product list for the market id, or an empty string without one.
     * ProductListHandler receives the view model.
     */
    public final Lazy cartSummary = LazyKt.lazy(new CartLoadInit());

    public final Lazy paymentGroupState = LazyKt.lazy(DefaultPaymentIdFactory.INSTANCE);

    /**
     * The error messages under the name OrderFinalizationActivity observes: each non-null one is
     * shown as a toast.
     */
    public final MutableLiveData<String> status = this.errorMessage;

    /**
     * The order-in-progress flag under the name OrderFinalizationActivity uses: set to TRUE before
     * createOrder and back to FALSE by CreateOrderCallback after every attempt (paymentSelected).
     */
    public final Lazy creatingOrder = this.paymentSelected;

    /**
     * The payment-selected flag as OrderFinalizationActivity uses it: it hands an online pick over
     * as a (type, group) pair. See PaymentSelectedState.
     */
    public final Lazy paymentSelection = LazyKt.lazy(new PaymentSelectionInit());

    final class PaymentSelectionInit extends kotlin.jvm.internal.Lambda implements Function0 {
        PaymentSelectionInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The flag is built around the selectedPayment LiveData, so the first read of
            // getPaymentSelectedState also builds selectedPayment.
            return new PaymentSelectedState(CheckoutViewModel.this.getSelectedPayment());
        }
    }

    final class CouponsFetchInit extends kotlin.jvm.internal.Lambda implements Function0 {
        CouponsFetchInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MutableLiveData liveData = new MutableLiveData();
            CheckoutViewModel viewModel = CheckoutViewModel.this;
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            int deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
            Market market = BrandSession.getMarket();
            // The market id, or Integer 0 when there is no market or id, so the request gets the
            // string 0. deliveryMethodId above is likewise 0 without a delivery method.
            Object id = (market == null || (id = market.getId()) == null) ? 0 : id;
            PaymentTypeHandler paymentTypeHandler = new PaymentTypeHandler(viewModel, 0);
            AppServices.INSTANCE.getApi().getPaymentTypeGroups(Integer.valueOf(deliveryMethodId), id.toString(), paymentTypeHandler);
            return liveData;
        }
    }

    final class CustomerValidationInit extends kotlin.jvm.internal.Lambda implements Function0 {
        CustomerValidationInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MutableLiveData liveData = new MutableLiveData();
            CheckoutViewModel viewModel = CheckoutViewModel.this;
            Market market = BrandSession.getMarket();
            String id = (market == null || (id = market.getId()) == null) ? "" : id;
            Customer customer = Customer.Companion.loadFromStorage();
            ViewModelCallback viewModelCallback = new ViewModelCallback(viewModel, 0);
            ApiService apiService = AppServices.INSTANCE.getApi();
            Integer customerId = customer.getId();
            apiService.getDiscountCoupons(customerId != null ? customerId.intValue() : 0, id, customer.getDocument(), viewModelCallback);
            return liveData;
        }
    }

    final class FriendCampaignFetchInit extends kotlin.jvm.internal.Lambda implements Function0 {
        FriendCampaignFetchInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MutableLiveData liveData = new MutableLiveData();
            CheckoutViewModel viewModel = CheckoutViewModel.this;
            Market market = BrandSession.getMarket();
            String id = (market == null || (id = market.getId()) == null) ? "" : id;
            Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
            int customerIdValue = customerId != null ? customerId.intValue() : 0;
            double totalPrice = Cart.Companion.getInstance().getTotalPrice();
            AppServices.INSTANCE.getApi().getFriendCampaignCredit(id, customerIdValue, totalPrice, new ViewModelListener(viewModel, 0));
            return liveData;
        }
    }

    final class DiscountRefreshInit extends kotlin.jvm.internal.Lambda implements Function0 {
        DiscountRefreshInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MutableLiveData liveData = new MutableLiveData();
            CheckoutViewModel.this.refreshDiscounts();
            return liveData;
        }
    }

    final class CartLoadInit extends kotlin.jvm.internal.Lambda implements Function0 {
        CartLoadInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MutableLiveData liveData = new MutableLiveData();
            CheckoutViewModel viewModel = CheckoutViewModel.this;
            Market market = BrandSession.getMarket();
            String id = (market == null || (id = market.getId()) == null) ? "" : id;
            AppServices.INSTANCE.getApi().getProductList(id, new ProductListHandler(viewModel, 0));
            return liveData;
        }
    }

    /**
     * Closes the loading dialog and applies the discounts returned by the server to the current order.
     */
    final class DiscountsCallback extends kotlin.jvm.internal.Lambda implements Function2 {
        /**
         * Set when refreshDiscounts creates this callback, in the same call that passes couponCode
         * to getDiscounts. A later change to couponCode therefore never reaches this result.
         */
        private final String requestCouponCode = CheckoutViewModel.this.couponCode;

        DiscountsCallback() {
            super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            DiscountManager manager = (DiscountManager) o;
            String error = (String) o1;
            Dialog dialog = LoadingDialogManager.dialog;
            // The shared loading dialog is closed only when one exists and is showing, and this
            // happens on success and on failure alike.
            if (dialog != null && dialog.isShowing()) {
                Dialog shownDialog = LoadingDialogManager.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            Integer noCampaignId = null;
            CheckoutViewModel viewModel = CheckoutViewModel.this;
            // Success needs both no error and a manager. An error that comes with a manager, or
            // neither value, takes the failure branch.
            if (error == null && manager != null) {
                CurrentOrder.Companion companion = CurrentOrder.Companion;
                // couponCode is read when the request was sent, so it matches these discounts.
                companion.getInstance().setCouponCode(requestCouponCode);
                // setValue must run on the main thread, so this callback has to be delivered
                // there. Observers of getDiscountManager run before the order's totals below are
                // written.
                viewModel.getDiscountManager().setValue(manager);
                List<Discount> discounts = manager.getDiscounts();
                double totalDiscounts = 0.0;
                if (discounts != null) {
                    Discount discount = kotlin.collections.CollectionsKt.firstOrNull(discounts);
                    // Only the first discount is checked. For example, [friend discount] with a
                    // manager total of 15.0 sets the friend campaign id from getFriendCampaign
                    // (null while it has no value) and the friend campaign discount to 15.0. The
                    // code below then sets total discounts to 15.0 as well.
                    if (discount != null && discount.isFriendDiscount()) {
                        CurrentOrder order = companion.getInstance();
                        FriendCampaignInfo info = viewModel.getFriendCampaign().getValue();
                        order.setFriendCampaignId(info != null ? Integer.valueOf(info.getId()) : noCampaignId);
                        CurrentOrder friendOrder = companion.getInstance();
                        DiscountManager currentManager = viewModel.getDiscountManager().getValue();
                        Double total;
                        double friendDiscount;
                        if (currentManager != null && (total = currentManager.getTotal()) != null) {
                            friendDiscount = total;
                        } else {
                            friendDiscount = 0.0;
                        }
                        friendOrder.setFriendCampaignDiscount(friendDiscount);
                    }
                }
                // Total discounts fall back to 0.0 when the manager has no total.
                CurrentOrder order = companion.getInstance();
                DiscountManager currentManager = viewModel.getDiscountManager().getValue();
                if (currentManager != null) {
                    Double total = currentManager.getTotal();
                    if (total != null) {
                        totalDiscounts = total;
                    }
                }
                order.setTotalDiscounts(totalDiscounts);
            } else {
                // On failure the order's coupon code and discounts are cleared.
                // errorMessage gets null when the server sent neither an error nor a manager.
                CurrentOrder failedOrder = CurrentOrder.Companion.getInstance();
                failedOrder.setCouponCode(null);
                failedOrder.setFriendCampaignId(noCampaignId);
                failedOrder.setFriendCampaignDiscount(0.0);
                failedOrder.setTotalDiscounts(0.0);
                viewModel.getDiscountManager().setValue(null);
                viewModel.errorMessage.setValue(error == null ? null : error);
            }
            return Unit.INSTANCE;
        }
    }

    public static void showErrorMessage(int i, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Sends i and message to the server as an order log and does nothing else. A null message
        // makes checkNotNullParameter throw before any request.
        AppServices.INSTANCE.getApi().createOrderLog(i, message);
    }

    public final boolean canCaptureHigherValue() {
        Pair<PaymentType, PaymentTypeGroup> pair = getSelectedPayment().getValue();
        Boolean acceptsHigherValueCapturing = null;
        PaymentType first = pair != null ? pair.getFirst() : null;
        if (first != null) {
            acceptsHigherValueCapturing = first.getAcceptsHigherValueCapturing();
        }
        // True only when the flag is TRUE and the picked type's getAcceptsHigherValueCapturing is
        // TRUE. A FALSE or unset flag, no pick, or a null answer all give false.
        return Intrinsics.areEqual(getPaymentSelectedState().getValue(), Boolean.TRUE) && acceptsHigherValueCapturing != null && acceptsHigherValueCapturing.booleanValue();
    }

    public final MutableLiveData<List<Coupon>> getCoupons() {
        return (MutableLiveData) this.coupons.getValue();
    }

    public final MutableLiveData<DiscountManager> getDiscountManager() {
        return (MutableLiveData) this.discountManager.getValue();
    }

    public final MutableLiveData<FriendCampaignInfo> getFriendCampaign() {
        return (MutableLiveData) this.friendCampaign.getValue();
    }

    public final MutableLiveData<Pair<List<PaymentTypeGroup>, List<PaymentTypeGroup>>> getPaymentTypeGroups() {
        return (MutableLiveData) this.paymentTypeGroups.getValue();
    }

    public final MutableLiveData<Pair<PaymentType, PaymentTypeGroup>> getSelectedPayment() {
        return (MutableLiveData) this.selectedPayment.getValue();
    }

    public final PaymentType getSelectedPaymentType() {
        Boolean state = getPaymentSelectedState().getValue();
        PaymentType paymentType = null;
        // A TRUE flag reads the online pick in selectedPayment, and FALSE reads the on-delivery
        // pick in defaultPaymentState. An unset flag returns null even when either pair holds a
        // value.
        if (Intrinsics.areEqual(state, Boolean.TRUE)) {
            Pair<PaymentType, PaymentTypeGroup> pair = getSelectedPayment().getValue();
            if (pair != null) {
                paymentType = pair.getFirst();
            }
        } else if (Intrinsics.areEqual(state, Boolean.FALSE)) {
            Pair<PaymentType, PaymentTypeGroup> defaultPair = ((MutableLiveData<Pair<PaymentType, PaymentTypeGroup>>) this.defaultPaymentState.getValue()).getValue();
            if (defaultPair != null) {
                paymentType = defaultPair.getFirst();
            }
        }
        return paymentType;
    }

    public final PaymentTypeGroup getSelectedPaymentTypeGroup() {
        Boolean state = getPaymentSelectedState().getValue();
        PaymentTypeGroup paymentTypeGroup = null;
        // Same choice as getSelectedPaymentType, returning the group half of the pair.
        if (Intrinsics.areEqual(state, Boolean.TRUE)) {
            Pair<PaymentType, PaymentTypeGroup> pair = getSelectedPayment().getValue();
            if (pair != null) {
                paymentTypeGroup = pair.getSecond();
            }
        } else if (Intrinsics.areEqual(state, Boolean.FALSE)) {
            Pair<PaymentType, PaymentTypeGroup> defaultPair = ((MutableLiveData<Pair<PaymentType, PaymentTypeGroup>>) this.defaultPaymentState.getValue()).getValue();
            if (defaultPair != null) {
                paymentTypeGroup = defaultPair.getSecond();
            }
        }
        return paymentTypeGroup;
    }

    public final PaymentSelectedState getPaymentSelectedState() {
        // The flag comes from paymentSelection. The paymentSelectedState field is a separate Lazy
        // and is not read here.
        return (PaymentSelectedState) this.paymentSelection.getValue();
    }

    public final void refreshDiscounts() {
        Market market = BrandSession.getMarket();
        // With no market nothing is sent, and the order's discount fields and the discount
        // LiveData keep their values. A market without an id sends the string 0.
        if (market != null) {
            String id = market.getId();
            if (id == null) {
                id = "0";
            }
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
            Integer deliveryMethodId = deliveryMethod != null ? Integer.valueOf(deliveryMethod.getId()) : null;
            // The market decides the tax sent: service plus delivery taxes when it sums them,
            // otherwise the delivery tax alone.
            double servicePlusDeliveryTaxes = market.getShouldSumServiceWithDeliveryTax() ? companion.getInstance().getServicePlusDeliveryTaxes() : companion.getInstance().getDeliveryTax();
            Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
            DiscountsCallback discountsCallback = new DiscountsCallback();
            ApiService apiService = AppServices.INSTANCE.getApi();
            String str = this.couponCode;
            Cart.Companion companion2 = Cart.Companion;
            // Sends the current couponCode, the neighborhood id and the cart total.
            // deliveryMethodId is null without a delivery method, unlike the 0 the payment type
            // request uses.
            apiService.getDiscounts(id, str, neighborhoodId, companion2.getInstance().getTotalPrice(), servicePlusDeliveryTaxes, deliveryMethodId, discountsCallback);
        }
    }

    /**
     * The payment-selected flag under the name the payment choices' listeners use: the on-delivery
     * choice sets it FALSE, the online one TRUE (loadingState keeps the antifraud session id).
     */
    public final MutableLiveData<Boolean> getLoading() {
        // The object returned is getPaymentSelectedState's PaymentSelectedState as a
        // MutableLiveData of Boolean. Values set through it change the flag that
        // getSelectedPaymentType and canCaptureHigherValue read.
        return getPaymentSelectedState();
    }

    /**
     * Same as getSelectedPaymentType.
     */
    public final PaymentType getPaymentType() {
        return getSelectedPaymentType();
    }

    /**
     * Same as getSelectedPaymentTypeGroup.
     */
    public final PaymentTypeGroup getPaymentTypeGroup() {
        return getSelectedPaymentTypeGroup();
    }

    /**
     * Same as getPaymentTypeGroups.
     */
    public final MutableLiveData<Pair<List<PaymentTypeGroup>, List<PaymentTypeGroup>>> getPaymentTypes() {
        return getPaymentTypeGroups();
    }
}
