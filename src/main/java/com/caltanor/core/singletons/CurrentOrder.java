/*
 * Holds the checkout state of the order being built as one shared instance, which stores itself as
 * JSON in the app preferences and is rebuilt from there after a restart. Companion.getInstance
 * loads the stored copy once. Most setters change a field and then call save, so the stored copy
 * keeps up with memory. clear swaps in a fresh order that keeps only the delivery method. The
 * price getters combine the order's own values with the cart total and the current market's
 * service tax. toJson merges all of this with the cart items and client data into one JSON object
 * with a cpf entry and a nested order entry.
 */
package com.caltanor.core.singletons;

import kotlin.Pair;

import dates.DateFormatter;
import kotlin.collections.MapsKt;

import app.impulse.BrandSession;
import app.impulse.CrmOffersHelper;
import app.impulse.MixRepository;

import androidx.annotation.Keep;

import com.google.gson.GsonBuilder;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.R;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.CashbackCoupon;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.PicPayUserInfo;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.model.ShippingMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

@Keep
public final class CurrentOrder {
    /**
     * Holds the synchronized accessors for the shared instance. Because the field is static, Gson
     * leaves it out of the saved JSON.
     */
    public static final Companion Companion = new Companion();
    /**
     * The shared instance is null until Companion.getInstance first loads it, and clear and
     * setInstance replace it. Because it is static, it is never part of the saved JSON.
     */
    private static CurrentOrder singleton;
    private String antifraudSessionId;
    private String appGeneratedToken;
    private CardInfo cardInfo;
    private double cash;
    private List<CashbackCoupon> cashbackCoupons;
    private String couponCode;
    private CustomBag customBag;
    private DeliveryMethod deliveryMethod;
    private String endDTime;
    private double friendCampaignDiscount;
    private Integer friendCampaignId;
    private String friendCode;
    private double higherValueLimit;
    private int id;
    private String missingItemsOption;
    private Integer missingItemsOptionId;
    private boolean permitAnyPersonType;
    private Integer numberOfParcels;
    private String orderNumber;
    private PagarMeCard pagarMeCard;
    /**
     * The field is transient, so Gson skips it in save and it never reaches preferences. After the
     * order is reloaded from storage it is null, even though setPagarMeCardCvv calls save.
     */
    private transient String pagarMeCardCvv;
    private PaymentType paymentType;
    private PaymentTypeGroup paymentTypeGroup;
    private PicPayUserInfo picPayUserInfo;
    private PixInfo pixInfo;
    /**
     * A per-order override. When it is null, getServiceTax falls back to the market's service tax.
     */
    private Double serviceTax;
    /**
     * The start and end of the delivery window, as formatted strings. setDeliveryMethod resets
     * both to null, and toJson overwrites them when a preparation time or a shipping method
     * applies.
     */
    private String startDTime;
    private double totalDiscounts;
    /**
     * Kept exactly as set. getCalculatedTotalPrice does not read it and works out its own total
     * instead.
     */
    private double totalPrice;
    private boolean acceptsHigherValueCapturing;
    private ShippingMethod selectedShippingMethod;

    /**
     * Every fresh order runs this, including the ones made by clear and by getInstance when
     * nothing usable is stored. acceptsHigherValueCapturing ends up true only when the stored
     * customer has a brand customer whose flag is true; otherwise it is false.
     */
    private CurrentOrder() {
        this.permitAnyPersonType = true;
        BrandCustomer brandCustomer = Customer.Companion.loadFromStorage().getBrandCustomer();
        BrandCustomer currentBrandCustomer;
        acceptsHigherValueCapturing =
                (brandCustomer != null
                        ? Boolean.valueOf(brandCustomer.getAcceptsHigherValueCapturing())
                        : null) != null
                && (currentBrandCustomer = Customer.Companion.loadFromStorage().getBrandCustomer()) != null
                && currentBrandCustomer.getAcceptsHigherValueCapturing();
    }

    /**
     * For brand id 169 the stored flag is ignored and the result is always false. Every other
     * brand gets the stored value, which is true by default.
     */
    public final boolean getPermitAnyPersonType() {
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        if (config.getBrandId() == 169) {
            return false;
        }
        return permitAnyPersonType;
    }

    /**
     * Gson serializes all non-static, non-transient fields under the same key that getInstance
     * reads. Any exception is swallowed, so the caller is never told when a save fails.
     */
    public final void save() {
        try {
            String order = new GsonBuilder().create().toJson(this);
            CoreApplication.Companion.getPreferences().putString("CURRENT_ORDER_JSON_V20", order);
        } catch (Exception e) {
        }
    }

    /**
     * toJson first settles startDTime and endDTime, then nests the order values under "order" next
     * to "cpf". It writes those two fields without calling save, so the stored copy keeps the old
     * times until some later setter saves.
     */
    public final JSONObject toJson() {
        ArrayList orderItems = Cart.Companion.getInstance().getMerconnectFormattedItems();
        Map clientAttributes = Client.Companion.getInstance().toRequestMap();
        String endTime = "";
        boolean express = false;
        // Express path: when the delivery method has a preparation time, both window bounds come
        // from its next time, formatted the same way, and the order is marked express. If there is
        // no next time, both bounds become empty strings.
        if ((deliveryMethod != null ? deliveryMethod.getPreparationTime() : null) != null) {
            String nextTime = "";
            DeliveryMethod deliveryMethod = this.deliveryMethod;
            if (deliveryMethod != null && deliveryMethod.getNextTime() != null) {
                nextTime = DateFormatter.format(deliveryMethod.getNextTime());
            }
            this.startDTime = nextTime;
            nextTime = "";
            if ((deliveryMethod != null ? deliveryMethod.getNextTime() : null) != null) {
                nextTime = DateFormatter.format(deliveryMethod.getNextTime());
            }
            this.endDTime = nextTime;
            express = true;
        } else {
            // Scheduled path: a selected shipping method sets both bounds to its formatted
            // delivery date. With neither a preparation time nor a shipping method, the times set
            // earlier through setDeliveryTimes are sent unchanged.
            if (selectedShippingMethod != null) {
                Date d = selectedShippingMethod.getDeliveryDate();
                String startTime = DateFormatter.format(d);
                this.startDTime = startTime;
                if (selectedShippingMethod != null) {
                    d = selectedShippingMethod.getDeliveryDate();
                    endTime = DateFormatter.format(d);
                }
                this.endDTime = endTime;
            }
        }
        // delivery_tax and service_tax go through getDeliveryTax and getServiceTax, so they follow
        // the same fallbacks. The id, type and bag entries are null when their source object is
        // missing. delivery_tax_calculation_method becomes an empty string instead.
        Map message = MapsKt.mapOf(
                new Pair<String, Object>("cpf", CrmOffersHelper.currentSource),
                new Pair<String, Object>("order",
                        MapsKt.mapOf(
                                new Pair<String, Object>("antifraud_session_id", this.antifraudSessionId),
                                new Pair<String, Object>("client_attributes", clientAttributes),
                                new Pair<String, Object>("deliver_start_time", this.startDTime),
                                new Pair<String, Object>("deliver_end_time", this.endDTime),
                                new Pair<String, Object>("missing_items_option", this.missingItemsOption),
                                new Pair<String, Object>("installment_number_of_parcels", this.numberOfParcels),
                                new Pair<String, Object>("originator", 1),
                                new Pair<String, Object>("delivery_tax_calculation_method", deliveryMethod != null && deliveryMethod.getCalculationMethod() != null ? deliveryMethod.getCalculationMethod() : ""),
                                new Pair<String, Object>("app_generated_token", this.appGeneratedToken),
                                new Pair<String, Object>("express", express),
                                new Pair<String, Object>("friend_campaign_id", this.friendCampaignId),
                                new Pair<String, Object>("delivery_tax", getDeliveryTax()),
                                new Pair<String, Object>("friend_campaign_discount", this.friendCampaignDiscount),
                                new Pair<String, Object>("friend_code", this.friendCode),
                                new Pair<String, Object>("delivery_method_id", deliveryMethod != null ? Integer.valueOf(deliveryMethod.getId()) : null),
                                new Pair<String, Object>("delivery_type", deliveryMethod != null && deliveryMethod.getType() != null ? deliveryMethod.getType().getCodename() : null),
                                new Pair<String, Object>("payment_type_id", paymentType != null ? Integer.valueOf(paymentType.getId()) : null),
                                new Pair<String, Object>("cash", this.cash),
                                new Pair<String, Object>("service_tax", getServiceTax()),
                                new Pair<String, Object>("order_items_attributes", orderItems),
                                new Pair<String, Object>("coupon_code", this.couponCode),
                                new Pair<String, Object>("custom_bag_id", customBag != null ? Integer.valueOf(customBag.getId()) : null),
                                new Pair<String, Object>("custom_bag_value", customBag != null ? Double.valueOf(customBag.getCustomBagsValue()) : null),
                                new Pair<String, Object>("custom_bag_amount", customBag != null ? Double.valueOf(customBag.getBagsQuantity()) : null),
                                new Pair<String, Object>("accepts_higher_value_capturing", acceptsHigherValueCapturing),
                                new Pair<String, Object>("higher_value_limit", higherValueLimit),
                                new Pair<String, Object>("delivery_service_code", selectedShippingMethod != null ? selectedShippingMethod.getServiceCode() : null)
                        )
                )
        );
        return new JSONObject(message);
    }

    /**
     * The stored JSON is blanked first, then a fresh order replaces the shared instance and gets
     * the old delivery method back. Because setDeliveryMethod saves, preferences end up holding
     * the new order, with its delivery times cleared, rather than an empty string. It acts on the
     * shared instance, not on this.
     */
    public final void clear() {
        DeliveryMethod deliveryMethod = this.deliveryMethod;
        CoreApplication.Companion.getPreferences().putString("CURRENT_ORDER_JSON_V20", "");
        singleton = new CurrentOrder();
        singleton.setDeliveryMethod(deliveryMethod);
    }

    public final boolean getAcceptsHigherValueCapturing() {
        return acceptsHigherValueCapturing;
    }

    public final String getAntifraudSessionId() {
        return antifraudSessionId;
    }

    public final String getAppGeneratedToken() {
        return appGeneratedToken;
    }

    /**
     * Adds the cart total, the custom bag value and the service plus delivery taxes, then
     * subtracts totalDiscounts. For example, cart 100.0, bag 0.5, delivery 5.0, service 2.0 and
     * discounts 10.0 give 97.5.
     */
    public final double getCalculatedTotalPrice() {
        double customBagValue = customBag != null ? customBag.getValue() : 0.0;
        return Cart.Companion.getInstance().getTotalPrice() +
                customBagValue +
                getServicePlusDeliveryTaxes() - totalDiscounts;
    }

    public final CardInfo getCardInfo() {
        return cardInfo;
    }

    public final double getCash() {
        return cash;
    }

    public final List<CashbackCoupon> getCashbackCoupons() {
        return cashbackCoupons;
    }

    public final String getCouponCode() {
        return couponCode;
    }

    public final CustomBag getCustomBag() {
        return customBag;
    }

    public final DeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }

    /**
     * Online payments use only the delivery method's tax, or 0.0 when it is missing, so the round
     * trip and the shipping price are skipped. For example, round trip 8.0 and tax 5.0 give 5.0
     * online but 8.0 otherwise. The result is never null.
     */
    public final double getDeliveryTax() {
        if (paymentType != null && paymentType.isOnlinePayment()) {
            double d = 0.0;
            return deliveryMethod != null ? (deliveryMethod.getTax() != null ? deliveryMethod.getTax() : d) : d;
        } else {
            // Round trip, then the method's tax, then the shipping method's price
            Double tax = deliveryMethod != null ? deliveryMethod.getRoundTrip() : null;
            if (tax == null) {
                tax = deliveryMethod != null ? deliveryMethod.getTax() : null;
            }
            // Reached only when neither a round trip nor a tax is set. With no shipping method, or
            // one with no price, the result is 0.0.
            if (tax == null) {
                Double shippingPrice = selectedShippingMethod != null ? selectedShippingMethod.getPrice() : null;
                return shippingPrice != null ? shippingPrice : 0.0;
            }
            return tax;
        }
    }

    /**
     * Picks the string resource for the fee label. A null market counts as the
     * sum-service-with-delivery setting being off, which leaves only drive-thru versus delivery.
     */
    public final String getDeliveryTaxLabel() {
        String label;
        Market market = BrandSession.getMarket();
        if (market != null && market.getShouldSumServiceWithDeliveryTax()) {
            // delivery_and_service is chosen only when the delivery tax is 0 or less, the service
            // tax is above 0 and their sum is above 0. For example, delivery 0.0 and service 2.0
            // give delivery_and_service, while delivery 3.0 gives the drivethru or delivery label.
            label = getDeliveryTax() > 0.0 || (getServiceTax() != null ? getServiceTax() : 0.0) <= 0.0 || getServicePlusDeliveryTaxes() <= 0.0 ? (deliveryMethod != null && deliveryMethod.isDrivethru()) ? CoreApplication.Companion.getContext().getString(R.string.drivethru) : CoreApplication.Companion.getContext().getString(R.string.delivery) : CoreApplication.Companion.getContext().getString(R.string.delivery_and_service);
        } else {
            label = (deliveryMethod != null && deliveryMethod.isDrivethru()) ? CoreApplication.Companion.getContext().getString(R.string.drivethru) : CoreApplication.Companion.getContext().getString(R.string.delivery);
        }
        return label;
    }

    public final String getEndDTime() {
        return endDTime;
    }

    public final double getFriendCampaignDiscount() {
        return friendCampaignDiscount;
    }

    public final Integer getFriendCampaignId() {
        return friendCampaignId;
    }

    public final String getFriendCode() {
        return friendCode;
    }

    public final double getHigherValueLimit() {
        return higherValueLimit;
    }

    public final int getId() {
        return id;
    }

    public final String getMissingItemsOption() {
        return missingItemsOption;
    }

    public final Integer getMissingItemsOptionId() {
        return missingItemsOptionId;
    }

    public final Integer getNumberOfParcels() {
        return numberOfParcels;
    }

    public final String getOrderNumber() {
        return orderNumber;
    }

    public final PagarMeCard getPagarMeCard() {
        return pagarMeCard;
    }

    public final String getPagarMeCardCvv() {
        return pagarMeCardCvv;
    }

    public final PaymentType getPaymentType() {
        return paymentType;
    }

    public final PaymentTypeGroup getPaymentTypeGroup() {
        return paymentTypeGroup;
    }

    public final PicPayUserInfo getPicPayUserInfo() {
        return picPayUserInfo;
    }

    public final PixInfo getPixInfo() {
        return pixInfo;
    }

    public final ShippingMethod getSelectedShippingMethod() {
        return selectedShippingMethod;
    }

    /**
     * A missing service tax counts as 0.0 here. getCalculatedTotalPrice and getDeliveryTaxLabel
     * both build on this sum.
     */
    public final double getServicePlusDeliveryTaxes() {
        double serviceTaxVal = getServiceTax() != null ? getServiceTax() : 0.0;
        return getDeliveryTax() + serviceTaxVal;
    }

    /**
     * The order's own service tax wins, then the current market's. The result is null only when
     * there is no market, so callers must handle null.
     */
    public final Double getServiceTax() {
        if (serviceTax != null) {
            return serviceTax;
        }
        Market market = BrandSession.getMarket();
        return market != null ? Double.valueOf(market.getServiceTax()) : null;
    }

    public final String getStartDTime() {
        return startDTime;
    }

    public final double getTotalDiscounts() {
        return totalDiscounts;
    }

    public final double getTotalPrice() {
        return totalPrice;
    }

    public final void setAcceptsHigherValueCapturing(boolean acceptsHigherValueCapturing) {
        this.acceptsHigherValueCapturing = acceptsHigherValueCapturing;
        save();
    }

    public final void setAntifraudSessionId(String antifraudSessionId) {
        this.antifraudSessionId = antifraudSessionId;
        save();
    }

    /**
     * Unlike most setters, this one does not call save. The token reaches preferences only when a
     * later setter saves.
     */
    public final void setAppGeneratedToken(String appGeneratedToken) {
        this.appGeneratedToken = appGeneratedToken;
    }

    public final void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
        save();
    }

    public final void setCash(double cash) {
        this.cash = cash;
        save();
    }

    /**
     * This setter does not save either, so the list lives only in memory until another setter
     * saves.
     */
    public final void setCashbackCoupons(List<CashbackCoupon> list) {
        this.cashbackCoupons = list;
    }

    public final void setCouponCode(String value) {
        this.couponCode = value;
        save();
    }

    public final void setCustomBag(CustomBag customBag) {
        this.customBag = customBag;
        save();
    }

    /**
     * A new method always starts with no delivery window, so toJson sends only times set after
     * this call, or times it derives itself.
     */
    public final void setDeliveryMethod(DeliveryMethod dv) {
        this.deliveryMethod = dv;
        this.startDTime = null;
        this.endDTime = null;
        save();
        MixRepository.clearCache();
    }

    /**
     * Sets both bounds with a single save. By contrast, setStartDTime and setEndDTime change only
     * memory.
     */
    public final void setDeliveryTimes(String startDTime, String endDTime) {
        this.startDTime = startDTime;
        this.endDTime = endDTime;
        save();
    }

    public final void setEndDTime(String endDTime) {
        this.endDTime = endDTime;
    }

    public final void setFriendCampaignDiscount(double friendCampaignDiscount) {
        this.friendCampaignDiscount = friendCampaignDiscount;
        save();
    }

    public final void setFriendCampaignId(Integer friendCampaignId) {
        this.friendCampaignId = friendCampaignId;
        save();
    }

    public final void setFriendCode(String friendCode) {
        this.friendCode = friendCode;
        save();
    }

    public final void setHigherValueLimit(double higherValueLimit) {
        this.higherValueLimit = higherValueLimit;
        save();
    }

    public final void setId(int id) {
        this.id = id;
        save();
    }

    public final void setMissingItemsOption(String missingItemsOption) {
        this.missingItemsOption = missingItemsOption;
        save();
    }

    public final void setMissingItemsOptionId(Integer missingItemsOptionId) {
        this.missingItemsOptionId = missingItemsOptionId;
        save();
    }

    public final void setNumberOfParcels(Integer numberOfParcels) {
        this.numberOfParcels = numberOfParcels;
        save();
    }

    public final void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        save();
    }

    public final void setPagarMeCard(PagarMeCard pagarMeCard) {
        this.pagarMeCard = pagarMeCard;
        save();
    }

    /**
     * save runs here, but the transient CVV is not written, so it lives only in this instance.
     */
    public final void setPagarMeCardCvv(String value) {
        this.pagarMeCardCvv = value;
        save();
    }

    public final void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
        save();
    }

    public final void setPaymentTypeGroup(PaymentTypeGroup paymentTypeGroup) {
        this.paymentTypeGroup = paymentTypeGroup;
        save();
    }

    public final void setPermitAnyPersonType(boolean permitAnyPersonType) {
        this.permitAnyPersonType = permitAnyPersonType;
        save();
    }

    public final void setPicPayUserInfo(PicPayUserInfo picPayUserInfo) {
        this.picPayUserInfo = picPayUserInfo;
        save();
    }

    public final void setPixInfo(PixInfo pixInfo) {
        this.pixInfo = pixInfo;
        save();
    }

    /**
     * This setter does not save, so a reloaded order has no shipping method until some later
     * setter saves.
     */
    public final void setSelectedShippingMethod(ShippingMethod shippingMethod) {
        this.selectedShippingMethod = shippingMethod;
    }

    public final void setServiceTax(Double serviceTax) {
        this.serviceTax = serviceTax;
        save();
    }

    public final void setStartDTime(String value) {
        this.startDTime = value;
    }

    public final void setTotalDiscounts(double totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
        save();
    }

    public final void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        save();
    }

    /**
     * Each call makes a new random UUID string. The token is not saved until another setter saves.
     */
    public final void updateAppGeneratedToken() {
        this.appGeneratedToken = UUID.randomUUID().toString();
    }

    /**
     * The singleton, for Kotlin callers.
     */
    public static CurrentOrder getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        /** Drops the order in memory, so the next getInstance reads it again from preferences. */
        public final synchronized void setInstance(CurrentOrder order) {
            // Passing null makes the next getInstance reload from preferences. A non-null order
            // becomes the shared instance as it is, without being saved.
            CurrentOrder.singleton = order;
        }

        // Loads the stored order once; falls back to a fresh order when nothing valid is stored
        public final synchronized CurrentOrder getInstance() {
            // Both accessors lock the same Companion object, so concurrent first calls to
            // getInstance load from preferences only once.
            if (singleton == null) {
                CurrentOrder current;
                try {
                    String json = CoreApplication.Companion.getPreferences().getString("CURRENT_ORDER_JSON_V20");
                    // An empty string, which is what clear writes, means no order is stored. Any
                    // failure while reading or parsing, such as malformed JSON, also falls back to
                    // a fresh order.
                    if (json.length() > 0) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // The CVV stays null here because it is transient and was never written.
                        current = (CurrentOrder) gsonBuilder.create().fromJson(json, CurrentOrder.class);
                    } else {
                        current = new CurrentOrder();
                    }
                } catch (Exception e) {
                    current = new CurrentOrder();
                }
                singleton = current;
            }
            return singleton;
        }
    }
}
