package api;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.Review;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * The backend API: every call the app makes to the server. Implemented by
 * app.api.CaltanorRemoteApi (the network) and app.api.callbacks.CaltanorApiClient (mock mode).
 * Results reach the callback passed in, never a return value.
 */
public interface ApiService {
    void sendChatMessage(int chatId, String messageText, Function1 callback);

    void searchItems(String marketId, String query, int page, String medicineKind, Function2 callback);

    void saveLastCart(int customerId, Function1<? super String, Unit> callBack);

    void getItemsByIds(String marketId, int[] itemIds, Function2<? super List<Mix>, ? super String, Unit> callback);

    void getCustomReview(String marketId, Function2<? super CustomReview, ? super String, Unit> callback);

    void notifyCustomerArrived(int orderId, Function1 callback);

    void getMarketAppInfos(String marketId, Function2<? super List<MarketAppInfo>, ? super String, Unit> callback);

    void sendDataMail(int customerId, Function1 callback);

    void getDeliveryMethods(String marketId, DeliveryType mode, Integer neighborhoodId, String cep, Function2<? super List<DeliveryMethod>, ? super String, Unit> callback);

    void rateOrder(String marketId, String orderNumber, String review, int deliveryTime, int itemsVariety, int itemsQuality, Function1 callback);

    void getCorreiosTracking(int orderId, Function3 callback);

    void getMarket(int marketId, Function2<? super Market, ? super String, Unit> callback);

    void getMarketLists(int customerId, Function2 callback, String marketId);

    void createOrderChat(int orderId, Function2 callback);

    void sendProductSuggestion(String marketId, String playerId, String message, Function3 callback);

    void getMarketsByNeighborhood(String cep, Integer neighborhoodId, Integer brandId, Function2<? super List<Market>, ? super String, Unit> callback);

    void saveListReminder(int listId, Integer weekday, Integer timeInterval, String sendTime, Function3 callback);

    void getPromotionItems(int promotionId, int exceptItemId, Function2<? super List<Product>, ? super String, Unit> callback);

    void markNotificationCentralWarningSeen(int brandId, int customerId, Function3 callback);

    void getPaymentTypes(Integer deliveryMethodId, String marketId, Function2<? super List<PaymentType>, ? super String, Unit> callback);

    void updateDeliveryScheduleTime(int orderId, OperatingTime newOperatingTime, Function1 callback);

    void getBrand(int brandId, Function2<? super Brand, ? super String, Unit> callback);

    void saveBrandNotificationAcceptances(int brandId, int customerId, BrandAcceptancesResponse response, Function1<? super String, Unit> callback);

    void getFullAddressTax(String street, String number, Integer neighborhoodId, String cep, String marketId, int deliveryMethodId, Function3<? super Double, ? super Double, ? super String, Unit> callback);

    void createOrder(String marketId, Function5 callback);

    void deleteCard(String cardId, int customerId, String marketId, Function1 cardDeleteCallback);

    void getAppInfos(Function2 callback);

    void updateMarketList(int listId, String phoneNumber, String name, Function1 callback);

    void getFlipbooks(String marketId, Function2 callback);

    void findCustomerByPhone(String phone, Function2 callback);

    void getFlipbook(int flipbookId, Function2 callback, String marketId);

    void getOrders(Function2 callback);

    void checkOrder(String marketId, Integer deliveryMethodId, Function2 callback);

    void sendChatPushNotification(String chatId, String text, String marketId, String playerIds);

    void getMarketList(int listId, Function2 callback);

    void getPaymentTypeGroups(Integer deliveryMethodId, String marketId, Function2 callback);

    void getFriendCampaignCredit(String marketId, int customerId, Double orderSubtotal, Function2 callback);

    void createOrderLog(int orderId, String message);

    void getOrderStatus(int orderId, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback);

    void getBanner(String marketId, int bannerId, Function2 callback);

    void getMarketListUsers(int listId, Function2 callback);

    void getAppNotices(String marketId, Integer brandId, Integer customerId, Function2 callback);

    void getDiscountCoupons(int customerId, String marketId, String cpf, Function2<? super List<Coupon>, ? super String, Unit> callback);

    void cancelOrder(int orderId, String cancellationReason, int reasonIndex, Function1 callback);

    void getNextAvailableTimes(Integer deliveryMethodId, Integer neighborhoodId, String marketId, Function2 callback);

    void getListReminder(int listId, Function2 callback);

    void updateCustomer(Customer customer, Function2<? super Customer, ? super String, Unit> callback);

    void getClubOffers(int page, Function2 callback, String marketId);

    void getCategoryItems(String marketId, int[] productIds, int categoryId, boolean onlyOffers, Integer limit, Function2 callback);

    void getItemDetails(int itemId, int[] adsProductIds, int[] productIds, String marketId, int relatedItemsQuantity, Function3<? super Product, ? super List<Product>, ? super String, Unit> callback);

    void updateOrderItems(int orderId, Function4 callback);

    void getBrandNotificationAcceptances(int brandId, int customerId, Function2 callback);

    void getDiscounts(String marketId, String couponCode, Integer neighborhoodId, double orderSubtotal, double deliveryTax, Integer deliveryMethodId, Function2 resultCallback);

    void createChat(int customerId, String name, String playerId, String marketId, Function2 callback);

    void leaveMarketList(int listId, String phoneNumber, Function1 callback);

    void getOperatingDays(Integer deliveryMethodId, Integer neighborhoodId, Integer orderIdForReschedule, String marketId, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback);

    void getOrder(Integer orderId, Function2 callback);

    void updateExtraValueRequest(String status, int orderId, int requestId, Function1<? super String, Unit> callback);

    void getAppVersion(Function3 resultCallback);

    void getMissingItemsOptions(String marketId, Function2 callback);

    void getBrandCategories(String marketId, Function2 brandCategoriesCallback);

    void saveMarketList(String marketId, Integer listId, String listName, int customerId, List<? extends Map<String, ? extends Object>> productsToAdd, List<? extends Map<String, ? extends Object>> productsToRemove, boolean shouldOverrideItems, Function1<? super String, Unit> callback);

    void getAdsProducts(String marketId, int[] productIds, Function2 adsProductsCallback);

    void getAutomaticCoupons(String marketId, String cpf, Integer customerId, Function2<? super List<Coupon>, ? super String, Unit> callBack);

    void getMarketBanners(String marketId, Integer customerId, Function2 bannersCallback);

    void getCards(int customerId, Function2 callback, String marketId);

    void getCurrentCustomer(Function2 customerCallback);

    void getItemByBarcode(String marketId, String barcode, Function2<? super Product, ? super String, Unit> callback);

    void getCorreiosEstimate(String marketId, String destinyCep, Function2 callback);

    void getActiveAppNotices(String brandId, String marketId, String appScreen, Function2 callback);

    void getOrderItems(int orderId, Function2 callback);

    void inviteToMarketList(int listId, String invitedPhoneNumber, Function1 callback);

    void getCustomBags(String marketId, Function2 callback);

    void getDrivethruMarkets(int brandId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback);

    void getVisibleReviews(String marketId, Function2<? super List<Review>, ? super String, Unit> callback);

    void getMarketsByBrand(int brandId, Function2 callback);

    void deleteMarketList(int listId, int customerId, Function1 callback);

    void sendCustomReviewAnswers(String marketId, Integer orderId, Integer customerId, List answers, Integer customReviewId, Function2 callback);

    void suggestProduct(String marketId, String message, Function1 callback);

    void getExtraValueRequests(String orderId, Function2<? super CaptureUpResponse, ? super String, Unit> callback);

    void createCustomer(Customer customer, Function2 callback);

    void getSubcategories(String marketId, int categoryId, Function2 callback);

    // Names the checkout dialogs and sheets call (app.checkout2); each one is the request named beside it.

    /** The markets that deliver to a CEP (getMarketsByNeighborhood). */
    default void getDeliveryFee(String cep, Integer neighborhoodId, Integer brandId, Function2<? super List<Market>, ? super String, Unit> callback) {
        getMarketsByNeighborhood(cep, neighborhoodId, brandId, callback);
    }

    /** The delivery methods of a market (getDeliveryMethods). */
    default void fetchDeliveryMethods(String marketId, DeliveryType mode, Integer neighborhoodId, String cep, Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        getDeliveryMethods(marketId, mode, neighborhoodId, cep, callback);
    }

    /** One market in full (getMarket). */
    default void fetchMarketDetails(int marketId, Function2<? super Market, ? super String, Unit> callback) {
        getMarket(marketId, callback);
    }

    /** A banner's products (getBanner). */
    default void loadBannerMixes(String marketId, int bannerId, Function2 callback) {
        getBanner(marketId, bannerId, callback);
    }

    /** A product and its related products (getItemDetails). */
    default void loadRecommendedProducts(int itemId, int[] adsProductIds, int[] productIds, String marketId, int relatedItemsQuantity, Function3 callback) {
        getItemDetails(itemId, adsProductIds, productIds, marketId, relatedItemsQuantity, (Function3<? super Product, ? super List<Product>, ? super String, Unit>) callback);
    }

    /** The list reminder as the reminder screen reads it: (weekday, time interval, send time, error). */
    void loadReminderSettings(int listId, Function4 callback);

    /** Saves the list reminder (saveListReminder); the callback gets the error message, or null once saved. */
    default void saveReminderSettings(int listId, Integer weekday, Integer timeInterval, String sendTime, Function1 callback) {
        saveListReminder(listId, weekday, timeInterval, sendTime, new app.api.ReminderErrorCallback(callback));
    }

    /** The answers of a custom review (sendCustomReviewAnswers). */
    default void sendCustomReview(String marketId, Integer orderId, Integer customerId, List answers, Integer customReviewId, Function2 callback) {
        sendCustomReviewAnswers(marketId, orderId, customerId, answers, customReviewId, callback);
    }

    // Names the Java screens call (CardsActivity, CartActivityV2, ProductListActivity,
    // OrderEditingCheckoutActivity, InformationActivity, the list pickers), each the request named beside it.

    /** The customer's saved cards (getCards). */
    default void fetchCards(int customerId, Function2 callback, String marketId) {
        getCards(customerId, callback, marketId);
    }

    /** The customer's shopping lists (getMarketLists), as the cart screen loads them. */
    default void loadCustomer(int customerId, Function2 callback, String marketId) {
        getMarketLists(customerId, callback, marketId);
    }

    /** The customer's shopping lists (getMarketLists); a missing customer id is sent as 0. */
    default void fetchProductLists(Integer customerId, Function2 callback, String marketId) {
        getMarketLists(customerId != null ? customerId.intValue() : 0, callback, marketId);
    }

    /** Ends the editing of an order: its items are sent again (updateOrderItems). */
    default void finishOrderEditing(int orderId, Function4 callback) {
        updateOrderItems(orderId, callback);
    }

    /** getOperatingDays with Kotlin's default arguments: a set bit of mask leaves that argument out. */
    final class MarketLoader {
        private MarketLoader() {
        }

        public static void loadOperatingDays(ApiService api, Integer deliveryMethodId, Integer neighborhoodId, String marketId, Function3 callback, int mask) {
            api.getOperatingDays((mask & 1) != 0 ? null : deliveryMethodId, (mask & 2) != 0 ? null : neighborhoodId, null, marketId, callback);
        }
    }

    /** saveMarketList with Kotlin's default arguments: bit 1 of mask leaves out the list id, bit 5 the products to remove (none), bit 6 the override flag (false). */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void saveProductList$default(ApiService api, String marketId, Integer listId, String listName, int customerId, List productsToAdd, boolean shouldOverrideItems, Function1 callback, int mask) {
            api.saveMarketList(marketId, (mask & 2) != 0 ? null : listId, listName, customerId, productsToAdd,
                    kotlin.collections.CollectionsKt.emptyList(), (mask & 64) != 0 ? false : shouldOverrideItems, callback);
        }
    }

    /** A product suggestion with the player id the screen read (sendProductSuggestion); the callback gets the error, or null once sent. */
    default void suggestProduct(String marketId, String playerId, String message, Function1 callback) {
        sendProductSuggestion(marketId, playerId, message, new app.api.ReminderErrorCallback(callback));
    }

    /** Rates an order (rateOrder). */
    default void submitReview(String marketId, String orderNumber, String review, int deliveryTime, int itemsVariety, int itemsQuality, Function1 callback) {
        rateOrder(marketId, orderNumber, review, deliveryTime, itemsVariety, itemsQuality, callback);
    }

    /** The delivery fee for a full address (getFullAddressTax). */
    default void estimateDelivery(String street, String number, Integer neighborhoodId, String cep, String marketId, int deliveryMethodId, Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        getFullAddressTax(street, number, neighborhoodId, cep, marketId, deliveryMethodId, callback);
    }

    /** The payment types of a market (getPaymentTypes). */
    default void fetchPaymentTypes(Integer deliveryMethodId, String marketId, Function2 callback) {
        getPaymentTypes(deliveryMethodId, marketId, (Function2<? super List<PaymentType>, ? super String, Unit>) callback);
    }

    /** The next available delivery times of a market's delivery method (the delivery-method sheet's next-hours dialog). */
    default void fetchMarkets(Integer deliveryMethodId, Integer neighborhoodId, String marketId, Function2 callback) {
        getNextAvailableTimes(deliveryMethodId, neighborhoodId, marketId, callback);
    }

    /** The operating days and times of a market (getOperatingDays). */
    default void fetchOperatingTimes(int deliveryMethodId, int neighborhoodId, int orderIdForReschedule, String marketId, Function3 callback) {
        getOperatingDays(deliveryMethodId, neighborhoodId, orderIdForReschedule, marketId, (Function3<? super List<OperatingDay>, ? super String, ? super String, Unit>) callback);
    }

    /** The delivery methods of one mode of a market, with their fees (getDeliveryMethods). */
    default void getDeliveryFee(String marketId, DeliveryType mode, Integer neighborhoodId, String cep, Function2 callback) {
        getDeliveryMethods(marketId, mode, neighborhoodId, cep, (Function2<? super List<DeliveryMethod>, ? super String, Unit>) callback);
    }

    // Names the cart check, checkout, coupons and information screens call (CartChecker,
    // CheckoutViewModel, OrderViewModel, InformationActivity, BirthDateCallback), each the request named beside it.

    /** The cart check before checkout (checkOrder): the callback gets the problems found, or the error. */
    default void checkCartAvailability(String marketId, Integer deliveryMethodId, Function2 callback) {
        checkOrder(marketId, deliveryMethodId, callback);
    }

    /** The app infos of a market (getMarketAppInfos), as the checkout's cart summary reads them. */
    default void getProductList(String marketId, Function2 callback) {
        getMarketAppInfos(marketId, (Function2<? super List<MarketAppInfo>, ? super String, Unit>) callback);
    }

    /** The customer's discount coupons (getDiscountCoupons). */
    default void loadCustomerInfo(int customerId, String marketId, String cpf, Function2 callback) {
        getDiscountCoupons(customerId, marketId, cpf, (Function2<? super List<Coupon>, ? super String, Unit>) callback);
    }

    /** The Correios shipping options for a CEP, with the cart (getCorreiosEstimate). */
    default void getShippingMethods(String marketId, String destinyCep, Function2 callback) {
        getCorreiosEstimate(marketId, destinyCep, callback);
    }

    /** Sends the changed customer (updateCustomer); a null callback means no answer is wanted. */
    default void saveCustomer(Customer customer, Function2<? super Customer, ? super String, Unit> callback) {
        updateCustomer(customer, callback != null ? callback : (Function2<Customer, String, Unit>) (updated, error) -> Unit.INSTANCE);
    }
    /** The signed-in customer as the home screen shows it (getCurrentCustomer, /customers/me); the market and customer ids are the caller's context. */
    default void fetchCustomer(String marketId, Integer customerId, Function2 callback) {
        getCurrentCustomer(callback);
    }
}
