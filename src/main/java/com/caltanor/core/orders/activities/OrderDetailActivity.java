package com.caltanor.core.orders.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiService;

import app.checkout2.OrderDetailDialog;
import app.format.CurrencyFormatter;
import app.order.detail.AcceptOrOrderClickListener;
import app.order.detail.CopyOrProductClickListener;
import app.order.detail.DenyOrOrderClickListener;
import app.order.detail.ItemsLoadedHandler;
import app.order.detail.OrderDetailHandler;
import app.order.detail.OrderOptionsMenuListener;
import app.order.detail.PixSheetClickListener;
import app.orders.OrderViewModel;
import selection.gesture.MultiActionLambda;
import app.orders.DeliveryTimeSelector;
import app.tabs.LoadingDialogManager;
import app.ui.handlers.ActivityFormLambda;
import app.ui.handlers.ActivityResultLambda;

import com.caltanor.core.R;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.singletons.Cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import feedback.ToastHelper;
import login.LoginResultHelper;
import services.AppServices;
import views.binding.ActivityOrderDetailBinding;

/**
 * One placed order: header, items, Pix code and countdown, the market's surcharge request
 * (capture-up), next-day delivery alert, reschedule, edit and cancel. The order comes in the
 * "order_description" extra.
 */
public final class OrderDetailActivity extends AppCompatActivity {
    public static int code;
    public static int requestCode;
    public static int $r8$clinit;
    public static final int DEFAULT_VALUE = 0;
    /** Minutes a Pix code stays payable when the order carries no expiry. */
    public static final int PIX_TIME_LIMIT = 15;

    public ActivityOrderDetailBinding binding;
    public OrderViewModel model;
    public Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderDetailBinding inflated = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        setSupportActionBar(inflated.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.order_detail_title));
        }
        this.order = (Order) getIntent().getSerializableExtra("order_description");
        if (this.order == null) {
            finish();
            return;
        }
        this.model = new OrderViewModel(this.order);
        showOrder(this.order);
        loadItems();
        loadCaptureUp();
        loadNextDayAlert(this.order);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Fills the header, the Pix block and the action buttons from the order. */
    public final void showOrder(Order order) {
        ActivityOrderDetailBinding b = this.binding;
        b.orderNumberText.setText(getString(R.string.order_detail_number, order.getNumber()));
        b.statusText.setText(order.getStatus() != null ? order.getStatus().getDisplayName() : "");
        // The whole window (date, start and end); getDeliveryDateTimeRangeString is the day alone, the list's badge.
        b.deliveryText.setText(getString(R.string.order_detail_delivery, order.getDeliveryTimeRangeString()));
        b.addressText.setText(order.getAddress());
        b.paymentText.setText(getString(R.string.order_detail_payment, order.getPaymentType()));
        b.priceText.setText(getString(R.string.order_detail_total, CurrencyFormatter.format(order.getTotalPrice())));

        PixInfo pixInfo = order.getPixInfo();
        if (pixInfo != null && pixInfo.getPixQrCode() != null) {
            b.pixContainer.setVisibility(View.VISIBLE);
            b.copyCodeContainer.setVisibility(View.VISIBLE);
            b.totalText.setText(pixInfo.getPixQrCode());
            b.copyButton.setOnClickListener(new CopyOrProductClickListener(0, this, pixInfo.getPixQrCode()));
            Integer timeLimit = pixTimeLimit(pixInfo);
            if (timeLimit != null && timeLimit <= 0) {
                b.pixContainer.setVisibility(View.GONE);
                b.copyCodeContainer.setVisibility(View.GONE);
                b.paymentNotConcludedContainer.setVisibility(View.VISIBLE);
            } else {
                b.timerText.setText(timeLimit != null ? timeLimit + " min" : "");
                b.pixButton.setOnClickListener(new PixSheetClickListener(order, timeLimit, this));
            }
        } else {
            b.pixContainer.setVisibility(View.GONE);
            b.copyCodeContainer.setVisibility(View.GONE);
        }

        b.rescheduleButton.setVisibility(order.getCanRequestCancellation() ? View.VISIBLE : View.GONE);
        b.rescheduleButton.setOnClickListener(v -> openReschedule());
        b.editButton.setVisibility(order.getCanEdit() ? View.VISIBLE : View.GONE);
        b.editButton.setOnClickListener(v -> editOrder());
        // An order with a carrier's tracking code: the first commit's SelectionClickListener kind 0 opens its tracking (OrderDialog).
        View trackButton = findViewById(R.id.orderDetailTrackButton);
        trackButton.setVisibility(order.getDeliveryServiceCode() != null ? View.VISIBLE : View.GONE);
        trackButton.setOnClickListener(new app.order.detail.SelectionClickListener(0, this, order));
        b.optionsButton.setVisibility(order.getCanRequestCancellation() ? View.VISIBLE : View.GONE);
        b.optionsButton.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(this, v);
            popupMenu.getMenu().add(getString(R.string.order_detail_cancel));
            popupMenu.setOnMenuItemClickListener(new OrderOptionsMenuListener(this));
            popupMenu.show();
        });
    }

    /** Minutes left to pay the Pix code, or null when the order has no expiry. */
    private static Integer pixTimeLimit(PixInfo pixInfo) {
        if (pixInfo.getExpiresAt() == null) {
            return PIX_TIME_LIMIT;
        }
        long millisLeft = pixInfo.getExpiresAt().getTime() - System.currentTimeMillis();
        return (int) (millisLeft / 60000L);
    }

    /** Shows the spinner and observes the order items; ItemsLoadedHandler fills the list. */
    public final void loadItems() {
        this.binding.activityIndicator.setVisibility(View.VISIBLE);
        this.binding.listView.setLayoutManager(new LinearLayoutManager(this));
        MutableLiveData<List> items = (MutableLiveData<List>) this.model.orderDetails.getValue();
        ItemsLoadedHandler handler = new ItemsLoadedHandler(this);
        items.observe(this, handler::invoke);
    }

    /** Asks for the market's pending surcharge request of this order. */
    public final void loadCaptureUp() {
        try {
            AppServices.INSTANCE.getApiService().getExtraValueRequests(String.valueOf(this.order.getId()), (response, error) -> {
                runOnUiThread(() -> showCaptureUp(response));
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showCaptureUp(CaptureUpResponse response) {
        ActivityOrderDetailBinding b = this.binding;
        if (response == null || !response.getHasPendingRequest()) {
            b.captureUpContainer.setVisibility(View.GONE);
            return;
        }
        ((MutableLiveData) this.model.lastOrder.getValue()).setValue(response);
        // The first commit's accept and deny listeners answer the request of the order stored as
        // LAST_ORDER_ID_V20 (their dialogs name LAST_ORDER_NUMBER_V20): the order on screen is the
        // one whose request is shown.
        CoreApplication.Companion.getPreferences().putInt(this.order.getId(), "LAST_ORDER_ID_V20");
        CoreApplication.Companion.getPreferences().putInt(kotlin.text.StringsKt.toIntOrNull(this.order.getNumber()) != null
                ? kotlin.text.StringsKt.toIntOrNull(this.order.getNumber()) : 0, "LAST_ORDER_NUMBER_V20");
        b.captureUpContainer.setVisibility(View.VISIBLE);
        b.captureUpText.setText(getString(R.string.order_detail_capture_up, CurrencyFormatter.format(response.getOrderValue())));
        b.acceptButton.setOnClickListener(new AcceptOrOrderClickListener(0, this, response));
        b.denyButton.setOnClickListener(new DenyOrOrderClickListener(0, this, response));
    }

    /** The next-day delivery alert of the order's market; OrderDetailHandler kind 0 shows it. */
    public final void loadNextDayAlert(Order order) {
        try {
            ApiService apiService = AppServices.INSTANCE.getApiService();
            apiService.getMarketAppInfos(String.valueOf(order.getMarketId()), new OrderDetailHandler(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Reloads the order after a change (reschedule): the screen starts again with it. */
    public final void refreshOrder() {
        if (this.model == null || this.model.order == null) {
            return;
        }
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("order_description", this.model.order);
        finish();
        startActivity(intent);
    }

    /**
     * Lists the market's free delivery times; the chosen one goes to CallbackLambda kind 2, which
     * sends it, and DeliveryTimeSelector copies it into the order and reports to
     * ActivityCallbackLambda kind 1 (refresh or error toast).
     */
    public final void openReschedule() {
        app.textlayout.CallbackLambda reschedule = new app.textlayout.CallbackLambda(this, 2);
        app.callbacks.OperatingTimeCallback onTimeSelected = time -> {
            reschedule.invoke(time);
            return Unit.INSTANCE;
        };
        new OrderDetailDialog(this, this.order, onTimeSelected).show();
    }

    /**
     * Makes this order the one being edited: its items are priced again from the market
     * (ProductMixHandler kind 0 refills the cart with them) and the product search opens to change
     * them.
     */
    public final void editOrder() {
        Cart.Companion.saveEditingOrder(this.order);
        List<com.caltanor.core.orders.model.OrderItem> items = this.order.getOrderItems();
        int[] itemIds = new int[items.size()];
        for (int i = 0; i < itemIds.length; i++) {
            itemIds[i] = items.get(i).getItemId();
        }
        Function0<Unit> openSearch = () -> {
            startActivity(new Intent(this, ProductsSearchActivity.class));
            return Unit.INSTANCE;
        };
        AppServices.INSTANCE.getApiService().getItemsByIds(String.valueOf(this.order.getMarketId()), itemIds,
                new app.orders.ProductMixHandler(0, this.model, openSearch));
    }

    /** Asks for the cancellation reason; cancelOrder sends it. */
    public final void askCancellationReason() {
        EditText reasonInput = new EditText(this);
        reasonInput.setHint(getString(R.string.order_detail_cancel_reason));
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.order_detail_cancel))
                .setView(reasonInput)
                .setPositiveButton(getString(R.string.order_detail_send),
                        (dialog, which) -> cancelOrder(reasonInput.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Sends the cancellation through MultiActionLambda kind 2, which asks for a reason when it is
     * empty and otherwise posts it with the signed-in customer's id (ActivityResultLambda kind 1
     * tells the result).
     */
    public final void cancelOrder(String reason) {
        new MultiActionLambda(this, 2).invoke(reason);
    }

    /** Confirmed cancel in the options dialog. */
    public static final class ConfirmAction implements Function0<Unit> {
        public final OrderDetailActivity activity;

        public ConfirmAction(OrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            this.activity.askCancellationReason();
            return Unit.INSTANCE;
        }
    }

    /** Dismissed options dialog: nothing changes. */
    public static final class DismissAction implements Function0<Unit> {
        public final OrderDetailActivity activity;

        public DismissAction(OrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
