package app.api;

import account.AvailableTimesCallback;
import account.DataMailCallback;

import ads.AdsProductsCallback;

import android.util.Log;

import appenders.UrlAppender;

import callbacks.AcceptanceResultHandler;
import callbacks.ActiveNoticeCallback;
import callbacks.ArrivalCallback;
import callbacks.BannersResultHandler;
import callbacks.DiscountResultHandler;
import callbacks.FlipbookListHandler;
import callbacks.ItemsResultHandler;
import callbacks.MissingItemsHandler;
import callbacks.NoticeConverter;
import callbacks.NoticeResultHandler;
import callbacks.OrderResultHandler;
import callbacks.PaymentGroupsHandler;
import callbacks.RatingResponseHandler;
import callbacks.ReminderSaveHandler;
import callbacks.ResultForwarder;
import callbacks.SuggestionResultHandler;

import catalog.OrderCallback;
import catalog.SearchCallback;
import catalog.SubcategoriesCallback;

import chat.SendMessageCallback;

import checkout.AppVersionHandler;
import checkout.BannerCallback;
import checkout.RatingCallback;
import checkout.ResultListener;

import collections.ArrayListUtils;
import collections.CollectionUtils;
import collections.DateFormatter;
import collections.EmptyLists;
import collections.IntArrayUtils;
import collections.IterableUtils;
import collections.ListUtils;
import collections.MapBuilders;
import collections.SingletonMaps;

import com.google.gson.Gson;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.CardDeleteCallback;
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
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import converters.StateHolder;

import customers.CustomerLookupCallback;
import customers.OrderCheckCallback;

import deserializers.CustomerParser;
import deserializers.EstimateParser;

import flipbooks.FlipbooksCallback;

import functions.Callback1;
import functions.Callback2;
import functions.Callback3;

import handlers.AcceptancesConverter;
import handlers.ActionResponseHandler;
import handlers.AdsProductsResponseHandler;
import handlers.BannerResponseHandler;
import handlers.CardDeletionResponseHandler;
import handlers.ChatMessageResponseHandler;
import handlers.DataMailResponseHandler;
import handlers.EntityResponseHandler;
import handlers.EstimateResponseHandler;
import handlers.MarketListResponseHandler;
import handlers.PostActionResponseHandler;
import handlers.ResultRouter;
import handlers.ReviewAnswerResponseHandler;
import handlers.SearchResultConverter;
import handlers.SuggestionResponseHandler;
import handlers.WarningSeenResponseHandler;

import helpers.LocalStorage;
import helpers.StringConcat;

import history.OrdersCallback;

import http.ApiRequest;
import http.HttpMethod;

import internal.NullChecks;
import internal.OrderConverter;

import lang.Done;
import lang.Tuple;

import listeners.AppInfoCallback;
import listeners.CustomBagsCallback;
import listeners.ListDeleteCallback;
import app.listeners.MissingItemsCallback;
import app.listeners.PostalCodeCallback;
import listeners.ReminderCallback;
import app.listeners.UniqueIdTabListener;
import app.listeners.UpdateListCallback;

import login.DefaultAudienceConverter;
import login.LoginResultHelper;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;

import notifications.AcceptancesCallback;

import ordering.ItemsCallback;
import ordering.ScheduleUpdateCallback;

import orders.ChatCreationCallback;
import orders.FriendCreditCallback;
import orders.ListUsersCallback;
import orders.OrderCreationCallback;
import orders.ResponseRelay;

import parsers.CentralWarningParser;

import paths.IdPathBuilder;

import profile.CurrentCustomerCallback;
import profile.CustomerCreationCallback;

import reviews.ReviewAnswerCallback;

import services.ApiService;

import app.impulse.BrandSession;
import app.impulse.CacheResultCallback;
import app.impulse.CrmOffersHelper;
import app.impulse.PreferencesStore;
import app.impulse.RecommendationsResultHandler;

import sharing.ActionCallback;
import sharing.LeaveListCallback;

import stores.MarketsCallback;

import strings.StringUtils;

import suffixes.SuffixAppender;

import app.tracking.TrackingEvent;

import urls.UrlBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Remote implementation of ApiService. Every method builds a URL plus either query pairs or a JSON
 * body and registers a response handler; results reach the caller only through the callback passed
 * in, never through a return value. Many methods read the Cart, CurrentOrder, ClientAddresss and
 * logged-in customer singletons at call time, so they send whatever state exists when the method
 * is invoked.
 */
public final class CaltanorRemoteApi implements ApiService {
    public final String baseUrlV2;
    public final String baseUrlV3;

    public CaltanorRemoteApi() {
        // The config must already be loaded when this object is built; checkNotNull fails
        // otherwise. Both base URLs are fixed here, so a later change to the server URL does not
        // reach an existing instance.
        CaltanorCoreConfig config = ConfigSingleton.loader.get().config;
        NullChecks.checkNotNull(config);
        String serverUrl = config.getServerUrl();
        baseUrlV2 = androidx.fragment.app.p_2.a(serverUrl, "/mapp/v2");
        baseUrlV3 = androidx.fragment.app.p_2.a(serverUrl, "/mapp/v3");
    }

    @Override
    public final void sendChatMessage(int chatId, String messageText, SendMessageCallback callback) {
        StringBuilder builder = StringUtils.builderFor(messageText, "messageText");
        String url = IdPathBuilder.build(chatId, baseUrlV2, "/chats/", "/send_message", builder);
        // Body is { "text": messageText }; the chat id is carried only in the path.
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                SingletonMaps.of(new Tuple<>("text", messageText)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new ChatMessageResponseHandler(callback, 3));
    }

    @Override
    public final void searchItems(String marketId, String query, int page, String medicineKind,
            SearchCallback callback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(query, "query"), baseUrlV2, "/markets/", marketId,
                "/items/search");
        String cpf = CrmOffersHelper.currentSource;
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Tuple queryPair = new Tuple<>("query", query);
        Tuple cpfPair = new Tuple<>("cpf", cpf);
        Tuple pagePair = new Tuple<>("page", Integer.valueOf(page));
        Tuple medicineKindPair = new Tuple<>("medicine_kind", medicineKind);
        Tuple customerPair = new Tuple<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // With no delivery method chosen yet, 0 is sent as delivery_method_id rather than leaving
        // the parameter out. The same fallback is repeated in every item, banner and category
        // request here.
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequest request = PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{queryPair, cpfPair, pagePair, medicineKindPair, customerPair,
                        new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("neighborhood_id", neighborhoodId)}), 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new SearchResultConverter(gson, 1),
                new ResultForwarder(callback, 4));
    }

    @Override
    public final void saveLastCart(int customerId, Callback1<? super String, Done> callBack) {
        CaltanorCoreConfig config = ConfigSingleton.loader.get().config;
        NullChecks.checkNotNull(config);
        int brandId = config.getBrandId();
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(brandId, baseUrlV2, "/brands/", "/last_carts", builder);
        // The brand comes from config, not from the customer, so the cart is saved under the
        // configured brand.
        Map<Integer, Tuple<Product, Integer>> cartItems = Cart.Companion.getInstance().getCart();
        ArrayList items = new ArrayList<>(cartItems.size());
        // Each cart entry becomes { item_id, market_id }. item_id is the map key and market_id
        // comes from the product; the quantity in the tuple's second slot is not sent.
        for (Map.Entry<Integer, Tuple<Product, Integer>> entry : cartItems.entrySet()) {
            Object itemId = entry.getKey();
            Tuple itemPair = new Tuple<>("item_id", itemId);
            Integer marketId = entry.getValue().first.getMarketId();
            items.add(MapBuilders.of(itemPair, new Tuple<>("market_id", marketId)));
        }
        Tuple itemsPair = new Tuple<>("last_cart_items_attributes", items);
        // Body is { last_cart_items_attributes: [...], customer_id }. An empty cart still posts,
        // with an empty list.
        Map params = MapBuilders.of(itemsPair, new Tuple<>("customer_id", Integer.valueOf(customerId)));
        String body = new JSONObject(params).toString();
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new LastCartsHandler(callBack));
    }

    @Override
    public final void getItemsByIds(String marketId, int[] itemIds,
            Callback2<? super List<Mix>, ? super String, Done> callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/items");
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        // The ids are joined into a single items_ids value rather than repeated parameters.
        String joinedIds = IntArrayUtils.joinToString(itemIds, null, null, 62);
        Tuple itemsPair = new Tuple<>("items_ids", joinedIds);
        Tuple cpfPair = new Tuple<>("cpf", cpf);
        Tuple customerPair = new Tuple<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{itemsPair, cpfPair, customerPair,
                        new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("neighborhood_id", neighborhoodId)}), 3), new MixesHandler(callback));
    }

    @Override
    public final void getCustomReview(String marketId,
            Callback2<? super CustomReview, ? super String, Done> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/custom_reviews"), null, null, null, 7), new CustomReviewHandler(callback));
    }

    @Override
    public final void notifyCustomerArrived(int orderId, ArrivalCallback callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/notify_that_customer_arrived_at_market",
                        builder), HttpMethod.POST, null, null, 6), new ActionResponseHandler(callback, 3));
    }

    @Override
    public final void getMarketAppInfos(String marketId,
            Callback2<? super List<MarketAppInfo>, ? super String, Done> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/market_app_infos"), null, null, null, 7), new MarketAppInfosHandler(callback));
    }

    @Override
    public final void sendDataMail(int customerId, DataMailCallback callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(customerId, baseUrlV3, "/customers/", "/send_data_mail", builder), null, null,
                null, 7), new DataMailResponseHandler(callback, 1));
    }

    @Override
    public final void getDeliveryMethods(String marketId, DeliveryType mode, Integer neighborhoodId, String cep,
            Callback2<? super List<DeliveryMethod>, ? super String, Done> callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/delivery_methods");
        String codename = mode.getCodename();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("mode", codename),
                        new Tuple<>("neighborhood_id", neighborhoodId), new Tuple<>("cep", cep)}), 3),
                new DeliveryMethodsHandler(callback));
    }

    @Override
    public final void rateOrder(String marketId, String orderNumber, String review, int deliveryTime,
            int itemsVariety, int itemsQuality, RatingCallback callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/ratings");
        Tuple orderNumberPair = new Tuple<>("order_number", orderNumber);
        Tuple orderNumberReviewPair = new Tuple<>("review", orderNumber);
        Tuple deliveryTimePair = new Tuple<>("r_delivery_time", Integer.valueOf(deliveryTime));
        Tuple itemsQualityPair = new Tuple<>("r_items_quality", Integer.valueOf(itemsQuality));
        Map rating = MapBuilders.of(orderNumberPair, orderNumberReviewPair, deliveryTimePair, itemsQualityPair,
                new Tuple<>("r_items_variety", Integer.valueOf(itemsVariety)), new Tuple<>("review", review));
        // The rating fields are nested under a single "rating" object in the body.
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                SingletonMaps.of(new Tuple<>("rating", rating)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new RatingResponseHandler(callback, 1));
    }

    @Override
    public final void getCorreiosTracking(int orderId, ResultCallback callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerDeserializedHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/correios_tracking", builder), null, null, null,
                7), new TrackingEvent.EventListConverter(), new OrderResponseHandler(callback, 1));
    }

    @Override
    public final void getMarket(int marketId, Callback2<? super Market, ? super String, Done> callback) {
        // The path is plain concatenation, e.g. marketId 12 gives baseUrlV2 + "/markets/12". The
        // response is converted with a fresh Gson before reaching the handler.
        ApiRequest request = PhoneFormatter.buildRequest(baseUrlV2 + "/markets/" + marketId, null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new MarketConverter(gson), new MarketHandler(callback));
    }

    @Override
    public final void getMarketLists(int customerId, Callback2 callback, String marketId) {
        StringBuilder builder = new StringBuilder();
        // customer_id must stay the final append, right after the "&customer_id=" fragment that
        // ends the prefix. No separate query list is passed because both values already sit in the
        // URL.
        UrlAppender.appendUrl(builder, baseUrlV2, "/caltanor_market_lists?market_id=", marketId, "&customer_id=");
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(builder.append(customerId).toString(),
                null, null, null, 7), new MarketListsHandler(callback));
    }

    @Override
    public final void createOrderChat(int orderId, ChatCreationCallback callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/chats/create_order_chat");
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                SingletonMaps.of(new Tuple<>("order_id", Integer.valueOf(orderId))));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new ResultForwarder(callback, 2));
    }

    @Override
    public final void sendProductSuggestion(String marketId, String playerId, String message,
            ResultCallback callback) {
        String url = UrlAppender.buildUrl(StringUtils.builderFor(message, "message"), baseUrlV2,
                "/product_suggestions");
        Map suggestion = MapBuilders.of(new Tuple<>("market_id", marketId), new Tuple<>("player_id", playerId),
                new Tuple<>("message", message));
        // Nested as { product_suggestion: { market_id, player_id, message } }, with the player id
        // supplied by the caller.
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                SingletonMaps.of(new Tuple<>("product_suggestion", suggestion)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new SuggestionResultHandler(3, callback));
    }

    @Override
    public final void getMarketsByNeighborhood(String cep, Integer neighborhoodId, Integer brandId,
            Callback2<? super List<Market>, ? super String, Done> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/markets/by_neighborhood"), null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("neighborhood_id", neighborhoodId),
                        new Tuple<>("brand_id", brandId), new Tuple<>("cep", cep)}), 3),
                new MarketsByNeighborhoodHandler(callback));
    }

    @Override
    public final void saveListReminder(int listId, Integer weekday, Integer timeInterval, String sendTime,
            ResultCallback callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(listId, baseUrlV2, "/caltanor_market_lists/",
                "/market_list_reminders/save", builder);
        // Body carries weekday, time_interval and send_time, with nulls passed through as given;
        // the list id is only in the path.
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapBuilders.of(new Tuple<>("weekday", weekday), new Tuple<>("time_interval", timeInterval),
                        new Tuple<>("send_time", sendTime)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new ReminderSaveHandler(callback, 1));
    }

    @Override
    public final void getPromotionItems(int promotionId, int exceptItemId,
            Callback2<? super List<Product>, ? super String, Done> callback) {
        Market market = BrandSession.getCurrentMarket();
        Object marketId;
        // With no current market, or a market without an id, the path uses 0. For example,
        // "/markets/0/items/promotion_items".
        if (market == null || (marketId = market.getId()) == null) {
            marketId = 0;
        }
        String url = baseUrlV2 + "/markets/" + marketId + "/items/promotion_items";
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        // Both ids are sent as strings, e.g. promotionId 15 becomes "15". Integers are passed as
        // numbers elsewhere in this class.
        Tuple promotionPair = new Tuple<>("promotion_id", String.valueOf(promotionId));
        Tuple exceptItemPair = new Tuple<>("except_item_id", String.valueOf(exceptItemId));
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        ApiRequest request = PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{promotionPair, exceptItemPair,
                        new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("neighborhood_id", neighborhoodId)}), 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new PromotionItemsConverter(gson),
                new PromotionItemsHandler(callback));
    }

    @Override
    public final void markNotificationCentralWarningSeen(int brandId, int customerId, ResultCallback callback) {
        // Query parameters are written into the URL by hand. For example, brandId 3 and customerId
        // 45 give "/brand_customers?customer_id=45&brand_id=3". The PUT body only sets
        // notification_central_warning_seen to true.
        String url = baseUrlV2 + "/brand_customers?customer_id=" + customerId + "&brand_id=" + brandId;
        Map params = SingletonMaps.of(new Tuple<>("notification_central_warning_seen", Boolean.TRUE));
        String body = new JSONObject(params).toString();
        ApiRequest request = PhoneFormatter.buildRequest(url, HttpMethod.PUT, body, null, 4);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CentralWarningParser(gson),
                new WarningSeenResponseHandler(callback, 2));
    }

    @Override
    public final void getPaymentTypes(Integer deliveryMethodId, String marketId,
            Callback2<? super List<PaymentType>, ? super String, Done> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/payment_types"), null, null,
                ListUtils.listOf(new Tuple<>("delivery_method_id", deliveryMethodId)), 3),
                new PaymentTypesHandler(callback));
    }

    @Override
    public final void updateDeliveryScheduleTime(int orderId, OperatingTime newOperatingTime,
            ScheduleUpdateCallback callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/update_delivery_schedule_time", builder);
        // Start and end times are formatted the same way and sent as new_deliver_start_time and
        // new_deliver_end_time.
        Tuple startPair = new Tuple<>("new_deliver_start_time", DateFormatter.format(newOperatingTime.getStartTime()));
        String endTime = DateFormatter.format(newOperatingTime.getEndTime());
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapBuilders.of(startPair, new Tuple<>("new_deliver_end_time", endTime)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new RecommendationsResultHandler(callback, 1));
    }

    @Override
    public final void getBrand(int brandId, Callback2<? super Brand, ? super String, Done> callback) {
        ApiRequest request = PhoneFormatter.buildRequest(baseUrlV2 + "/brands/" + brandId, null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new BrandConverter(gson), new BrandHandler(callback));
    }

    @Override
    public final void saveBrandNotificationAcceptances(int brandId, int customerId,
            BrandAcceptancesResponse response, Callback1<? super String, Done> callback) {
        // customer_id rides in the query string. The body is whatever response.toJson() produces,
        // sent unchanged with PUT.
        String url = baseUrlV2 + "/brands/" + brandId + "/brand_notification_acceptances/save?customer_id="
                + customerId;
        String body = response.toJson();
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, HttpMethod.PUT, body, null, 4),
                new AcceptancesSaveHandler(callback));
    }

    @Override
    public final void getFullAddressTax(String street, String number, Integer neighborhoodId, String cep,
            String marketId, int deliveryMethodId,
            Callback3<? super Double, ? super Double, ? super String, Done> callback) {
        StringBuilder builder = new StringBuilder();
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/delivery_methods/");
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                SuffixAppender.finish(builder, deliveryMethodId, "/full_address_tax"), null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("neighborhood_id", neighborhoodId),
                        new Tuple<>("street", street), new Tuple<>("cep", cep), new Tuple<>("number", number)}), 3),
                new AddressTaxHandler(callback));
    }

    @Override
    public final void createOrder(String marketId, OrderCreationCallback callback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV3, "/markets/",
                marketId, "/orders/create");
        // The order body is taken whole from the current-order singleton, so it must be fully
        // filled in before this call.
        JSONObject orderJson = CurrentOrder.Companion.getInstance().toJson();
        Log.i("json order", orderJson.toString());
        String body = orderJson.toString();
        ApiRequest request = PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new OrderConverter(gson),
                new OrderResponseHandler(callback, 0));
    }

    @Override
    public final void deleteCard(String cardId, int customerId, String marketId,
            CardDeleteCallback cardDeleteCallback) {
        // The card id goes straight into the path, e.g. "/cards/abc". The market and customer are
        // sent as parameters on the DELETE, with no body.
        String url = baseUrlV2 + "/cards/" + cardId;
        Tuple marketPair = new Tuple<>("market_id", marketId);
        List params = ArrayListUtils.listOf(new Tuple[]{marketPair,
                new Tuple<>("customer_id", Integer.valueOf(customerId))});
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.DELETE, null, params, 2),
                new CardDeletionResponseHandler(cardDeleteCallback, 2));
    }

    @Override
    public final void getAppInfos(AppInfoCallback callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/app_infos"), null, null, null, 7),
                new NoticeResultHandler(2, callback));
    }

    @Override
    public final void updateMarketList(int listId, String phoneNumber, String name, UpdateListCallback callback) {
        String url = baseUrlV2 + "/caltanor_market_lists/" + listId;
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapBuilders.of(new Tuple<>("phone_number", phoneNumber), new Tuple<>("name", name)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.PATCH, body, null, 4),
                new UpdateResponseHandler(callback, 1));
    }

    @Override
    public final void getFlipbooks(String marketId, FlipbooksCallback callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/flipbooks"), null, null, null, 7), new FlipbookListHandler(callback, 1));
    }

    @Override
    public final void findCustomerByPhone(String phone, CustomerLookupCallback callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/customers/by_phone");
        CaltanorCoreConfig config = ConfigSingleton.loader.get().config;
        NullChecks.checkNotNull(config);
        int brandId = config.getBrandId();
        Tuple queryPair = new Tuple<>("q", phone);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{queryPair, new Tuple<>("brand_id", Integer.valueOf(brandId))}), 3),
                new CustomerLookupHandler(callback));
    }

    @Override
    public final void getFlipbook(int flipbookId, Callback2 callback, String marketId) {
        StringBuilder builder = new StringBuilder();
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/flipbooks/");
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(builder.append(flipbookId).toString(),
                null, null, null, 7), new FlipbookHandler(callback));
    }

    @Override
    public final void getOrders(OrdersCallback callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/orders"), null, null, null, 7),
                new OrderResultHandler(callback, 1));
    }

    @Override
    public final void checkOrder(String marketId, Integer deliveryMethodId, OrderCheckCallback callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV3, "/markets/", marketId, "/orders/check");
        ArrayList items = Cart.Companion.getInstance().getFormattedItems();
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Tuple cpfPair = new Tuple<>("cpf", cpf);
        Tuple customerPair = new Tuple<>("customer_id", customerId);
        Tuple deliveryMethodPair = new Tuple<>("delivery_method_id", deliveryMethodId);
        // Body shape is { cpf, customer_id, delivery_method_id, order: { order_items_attributes:
        // [...] } }. The server reads the items only under "order".
        Map order = SingletonMaps.of(new Tuple<>("order_items_attributes", items));
        Map params = MapBuilders.of(cpfPair, customerPair, deliveryMethodPair, new Tuple<>("order", order));
        JSONObject body = new JSONObject(params);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body.toString(),
                null, 4), new CheckResponseHandler(callback, 2));
    }

    @Override
    public final void sendChatPushNotification(String chatId, String text, String marketId, String playerIds) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/chats/send_push_notification");
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapBuilders.of(new Tuple<>("player_ids", playerIds), new Tuple<>("text", text),
                        new Tuple<>("chat_id", chatId), new Tuple<>("market_id", marketId)));
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                PushNotificationHandler.INSTANCE);
    }

    @Override
    public final void getMarketList(int listId, ListDetailsCallback callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                baseUrlV2 + "/caltanor_market_lists/" + listId, null, null, null, 7),
                new MarketListResponseHandler(callback, 1));
    }

    @Override
    public final void getPaymentTypeGroups(Integer deliveryMethodId, String marketId, ResponseRelay callback) {
        ApiRequest request = PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/payment_type_groups"), null, null,
                ListUtils.listOf(new Tuple<>("delivery_method_id", deliveryMethodId)), 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new GsonConverter(gson, 0),
                new PaymentGroupsHandler(callback, 1));
    }

    @Override
    public final void getFriendCampaignCredit(String marketId, int customerId, Double orderSubtotal,
            FriendCreditCallback callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/friend_campaigns/credit");
        // orderSubtotal may be null and is then sent as a null query value.
        Tuple subtotalPair = new Tuple<>("order_subtotal", orderSubtotal);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{subtotalPair,
                        new Tuple<>("customer_id", Integer.valueOf(customerId)),
                        new Tuple<>("market_id", marketId)}), 3),
                new UpdateResponseHandler(callback, 0));
    }

    @Override
    public final void createOrderLog(int orderId, String message) {
        String url = UrlAppender.buildUrl(StringUtils.builderFor(message, "message"), baseUrlV2, "/order_logs");
        Map orderLog = MapBuilders.of(new Tuple<>("order_id", Integer.valueOf(orderId)),
                new Tuple<>("message", message));
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                SingletonMaps.of(new Tuple<>("order_log", orderLog)));
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                OrderLogHandler.INSTANCE);
    }

    @Override
    public final void getOrderStatus(int orderId,
            Callback3<? super AntifraudStatus, ? super String, ? super String, Done> callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/status", builder), null, null, null, 7),
                new AntifraudStatusHandler(callback));
    }

    @Override
    public final void getBanner(String marketId, int bannerId, BannerCallback callback) {
        StringBuilder builder = new StringBuilder();
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/banners/");
        String url = builder.append(bannerId).toString();
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Tuple cpfPair = new Tuple<>("cpf", cpf);
        Tuple customerPair = new Tuple<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{cpfPair, customerPair,
                        new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("neighborhood_id", neighborhoodId)}), 3), new BannerResponseHandler(callback, 1));
    }

    @Override
    public final void getMarketListUsers(int listId, ListUsersCallback callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(listId, baseUrlV2, "/caltanor_market_lists/", "/users", builder), null, null,
                null, 7), new ResultForwarder(callback, 3));
    }

    @Override
    public final void getAppNotices(String marketId, Integer brandId, Integer customerId, ResultListener callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/app_notices");
        List params;
        // customer_id is sent only for a logged-in caller. With a null id, just market_id and
        // brand_id go out, so anonymous users get the generic notices.
        if (customerId != null) {
            int customerIdValue = customerId.intValue();
            Tuple marketPair = new Tuple<>("market_id", marketId);
            Tuple brandPair = new Tuple<>("brand_id", brandId);
            params = ArrayListUtils.listOf(new Tuple[]{marketPair, brandPair,
                    new Tuple<>("customer_id", Integer.valueOf(customerIdValue))});
        } else {
            params = ArrayListUtils.listOf(new Tuple[]{new Tuple<>("market_id", marketId),
                    new Tuple<>("brand_id", brandId)});
        }
        ApiRequest request = PhoneFormatter.buildRequest(url, null, null, params, 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new NoticeConverter(gson, 2),
                new CheckResponseHandler(callback, 0));
    }

    @Override
    public final void getDiscountCoupons(int customerId, String marketId, String cpf,
            Callback2<? super List<Coupon>, ? super String, Done> callback) {
        String url = UrlAppender.buildUrl(StringUtils.builderFor(cpf, "cpf"), baseUrlV2, "/discount_coupons");
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("customer_id", Integer.valueOf(customerId)),
                        new Tuple<>("cpf", cpf), new Tuple<>("market_id", marketId)}), 3),
                new CouponsHandler(callback));
    }

    @Override
    public final void cancelOrder(int orderId, String cancellationReason, int reasonIndex, ActionCallback callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/cancel", builder);
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                SingletonMaps.of(new Tuple<>("cancellation_reason", cancellationReason)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new PostActionResponseHandler(callback, 3));
    }

    @Override
    public final void getNextAvailableTimes(Integer deliveryMethodId, Integer neighborhoodId, String marketId,
            AvailableTimesCallback callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/next_available_times"), null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("neighborhood_id", neighborhoodId)}), 3), new ResponseRelay(callback, 1));
    }

    @Override
    public final void getListReminder(int listId, ReminderCallback callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(listId, baseUrlV2, "/caltanor_market_lists/", "/get_reminder", builder), null,
                null, null, 7), new ResponseDispatcher(callback, 1));
    }

    @Override
    public final void updateCustomer(Customer customer, Callback2<? super Customer, ? super String, Done> callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/customers");
        // The customer map is wrapped as { customer: {...} } and sent with PUT to the collection
        // path, not to a per-id path.
        Map<String, Object> customerMap = customer.toMap();
        Map params = SingletonMaps.of(new Tuple<>("customer", customerMap));
        String body = new JSONObject(params).toString();
        ApiRequest request = PhoneFormatter.buildRequest(url, HttpMethod.PUT, body, null, 4);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CustomerUpdateConverter(gson),
                new CustomerUpdateHandler(callback));
    }

    @Override
    public final void getClubOffers(int page, Callback2 callback, String marketId) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/items/club_offers");
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Tuple pagePair = new Tuple<>("page", Integer.valueOf(page));
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{pagePair, new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("neighborhood_id", neighborhoodId)}), 3), new ClubOffersHandler(callback));
    }

    @Override
    public final void getCategoryItems(String marketId, int[] productIds, int categoryId, boolean onlyOffers,
            Integer limit, CacheResultCallback callback) {
        // The offers id is read once. The other special ids are read inside the chain and only
        // when the earlier comparisons fail.
        int offersId = Category.Companion.createOffers().getId();
        // Picks the endpoint from the category id. Each special category is built here only to
        // read its id, and the first match wins. Any id matching none of them falls back to the
        // plain "/items" path, so a new special category needs its own branch added here.
        String url = StringConcat.concat(baseUrlV2, "/markets/", marketId,
                categoryId == offersId ? "/items/offers"
                : categoryId == Category.Companion.createRecommended().getId() ? "/items/top_most_purchased_items"
                : categoryId == Category.Companion.createHighlights().getId() ? "/items/highlighted_items"
                : categoryId == Category.Companion.createPublicity().getId() ? "/items/publicity_items"
                : categoryId == Category.Companion.createFreeShipping().getId() ? "/items/free_delivery_items"
                : categoryId == new Category(-5325123, "Compre mais com menos", "Compre mais com menos", null, null,
                false, null, 120, null).getId() ? "/items/items_with_promotion" : "/items");
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        String uniqueId = CoreApplication.uniqueID;
        String emptyId = "";
        // Runs only when no device id is in memory yet. The stored value under "UNIQUE_DEVICE_ID"
        // is checked, and the preference is written only when that stored value is null or empty.
        if (uniqueId == null) {
            // Stores the current device id when none has been saved yet
            String storedId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
            if (storedId == null || storedId.length() == 0) {
                PreferencesStore preferences = LocalStorage.getPreferences();
                String currentId = CoreApplication.uniqueID;
                // CoreApplication.uniqueID is read again rather than reused from the check above,
                // so a value set during the lookup is the one persisted. A value still null is
                // stored as an empty string, never as null.
                preferences.putString("UNIQUE_DEVICE_ID", currentId == null ? "" : currentId);
            }
        }
        // Read after the block above so a freshly set id is sent. When none exists,
        // visitor_identifier goes out as an empty string instead of being dropped from the query.
        String currentUniqueId = CoreApplication.uniqueID;
        String visitorId = currentUniqueId != null ? currentUniqueId : emptyId;
        Tuple categoryPair = new Tuple<>("category_id", Integer.valueOf(categoryId));
        Tuple cpfPair = new Tuple<>("cpf", cpf);
        Tuple customerPair = new Tuple<>("customer_id", customerId);
        Tuple neighborhoodPair = new Tuple<>("neighborhood_id", neighborhoodId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Tuple deliveryMethodPair = new Tuple<>("delivery_method_id", deliveryMethodId);
        // Sent as the same constant on every category request, whatever the arguments.
        Tuple originatorPair = new Tuple<>("originator", Integer.valueOf(3));
        Tuple visitorPair = new Tuple<>("visitor_identifier", visitorId);
        // productIds may be null here, unlike in getItemDetails. A null array sends
        // ads_product_ids as null rather than an empty joined string.
        String adsProductIds = productIds != null ? IntArrayUtils.joinToString(productIds, null, null, 62) : null;
        Tuple adsPair = new Tuple<>("ads_product_ids", adsProductIds);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{categoryPair, cpfPair, customerPair, neighborhoodPair,
                        deliveryMethodPair, originatorPair, visitorPair, adsPair,
                        new Tuple<>("only_offers", Boolean.valueOf(onlyOffers)), new Tuple<>("limit", limit)}), 3),
                new ItemsResultHandler(callback, 2));
    }

    @Override
    public final void getItemDetails(int itemId, int[] adsProductIds, int[] productIds, String marketId,
            int relatedItemsQuantity,
            Callback3<? super Product, ? super List<Product>, ? super String, Done> callback) {
        StringBuilder builder = new StringBuilder();
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/items/");
        String url = builder.append(itemId).toString();
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Tuple cpfPair = new Tuple<>("cpf", cpf);
        Tuple customerPair = new Tuple<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Tuple deliveryMethodPair = new Tuple<>("delivery_method_id", deliveryMethodId);
        // A mutable list is needed because product_ids and ads_product_ids may be appended below.
        List params = ArrayListUtils.mutableListOf(new Tuple[]{cpfPair, customerPair, deliveryMethodPair,
                new Tuple<>("related_items_quantity", Integer.valueOf(relatedItemsQuantity)),
                new Tuple<>("neighborhood_id", neighborhoodId)});
        // Both arrays must be non-null because their lengths are read directly; a null throws
        // NullPointerException. Empty arrays omit the parameter instead of sending an empty value.
        if (productIds.length != 0) {
            String joinedIds = IntArrayUtils.joinToString(productIds, null, null, 62);
            params.add(new Tuple("product_ids", joinedIds));
        }
        if (adsProductIds.length != 0) {
            String joinedIds = IntArrayUtils.joinToString(adsProductIds, null, null, 62);
            params.add(new Tuple("ads_product_ids", joinedIds));
        }
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null, params, 3),
                new ProductDetailsHandler(callback));
    }

    @Override
    public final void updateOrderItems(int orderId, ResultCallback callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/update_order_items", builder);
        String cpf = CrmOffersHelper.currentSource;
        Tuple cpfPair = new Tuple<>("cpf", cpf);
        ArrayList items = Cart.Companion.getInstance().getMerconnectEditingFormattedItems();
        // Uses the same nesting as checkOrder, but with the items being edited rather than the
        // plain cart items.
        Map order = SingletonMaps.of(new Tuple<>("order_items_attributes", items));
        Map params = MapBuilders.of(cpfPair, new Tuple<>("order", order));
        // The 406 error path below is reached only when this map is empty. Otherwise the request
        // is sent with the cpf and the nested order items.
        if (!params.isEmpty()) {
            String jsonBody;
            try {
                // Any exception from building the JSON is caught and logged with an empty message
                // when it has none. The method then returns without sending a request and without
                // invoking the callback.
                jsonBody = new JSONObject(params).toString();
            } catch (Exception exception) {
                String message = exception.getMessage();
                Log.e("JSONException", message == null ? "" : message);
                jsonBody = null;
            }
            if (jsonBody == null) {
                return;
            }
            ApiRequest request = PhoneFormatter.buildRequest(url, HttpMethod.POST, jsonBody, null, 4);
            Gson gson = new Gson();
            RequestHandlersKt.registerDeserializedHandler(request, new StateHolder(gson),
                    new ResponseDispatcher(callback, 0));
        } else {
            // Reports the failure straight to the callback on the calling thread with code 406,
            // two null arguments and a user-facing Portuguese message; no request is made.
            callback.onError(406, null, null, "Algo inesperado aconteceu!");
        }
    }

    @Override
    public final void getBrandNotificationAcceptances(int brandId, int customerId, AcceptancesCallback callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(brandId, baseUrlV2, "/brands/", "/brand_notification_acceptances", builder);
        ApiRequest request = PhoneFormatter.buildRequest(url, null, null,
                ListUtils.listOf(new Tuple<>("customer_id", Integer.valueOf(customerId))), 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new AcceptancesConverter(gson, 2),
                new AcceptanceResultHandler(callback, 4));
    }

    @Override
    public final void getDiscounts(String marketId, String couponCode, Integer neighborhoodId, double orderSubtotal,
            double deliveryTax, Integer deliveryMethodId, DiscountsCallback resultCallback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/discount_manager/discounts");
        Tuple marketPair = new Tuple<>("market_id", marketId);
        Tuple deliveryMethodPair = new Tuple<>("delivery_method_id", deliveryMethodId);
        Tuple subtotalPair = new Tuple<>("order_subtotal", Double.valueOf(orderSubtotal));
        Tuple deliveryTaxPair = new Tuple<>("delivery_tax_that_the_customer_will_pay", Double.valueOf(deliveryTax));
        ArrayList orderItems = Cart.Companion.getInstance().getCartItemsSummary();
        Map params = MapBuilders.mutableOf(marketPair, deliveryMethodPair, subtotalPair, deliveryTaxPair,
                new Tuple<>("order_items", orderItems));
        // coupon_code is added only when a code is given. A null code leaves the key out of the
        // body entirely instead of sending null.
        if (couponCode != null) {
            // Upper-cased with a fixed pt-BR locale so the result does not depend on the device's
            // default locale. For example, "promo10" becomes "PROMO10", and under a Turkish
            // default locale "i" would otherwise become a dotted capital.
            String upperCoupon = couponCode.toUpperCase(new Locale("pt", "BR"));
            params.put("coupon_code", upperCoupon);
        }
        // neighborhood_id is likewise added only when present. This differs from the GET methods
        // here, which pass null values along as query pairs.
        if (neighborhoodId != null) {
            params.put("neighborhood_id", neighborhoodId.intValue());
        }
        // The mutable map is converted before serialization. The body is { market_id,
        // delivery_method_id, order_subtotal, delivery_tax_that_the_customer_will_pay,
        // order_items, optional coupon_code, optional neighborhood_id }.
        String jsonBody = new JSONObject(MapBuilders.toMap(params)).toString();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, jsonBody, null, 4),
                new DiscountResultHandler(resultCallback, 2));
    }

    @Override
    public final void createChat(int customerId, String name, String playerId, String marketId,
            ResultListener callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/chats");
        Tuple playerPair = new Tuple<>("player_id", playerId);
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapBuilders.of(playerPair, new Tuple<>("customer_id", Integer.valueOf(customerId)),
                        new Tuple<>("name", name), new Tuple<>("market_id", marketId)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new EntityResponseHandler(callback, 2));
    }

    @Override
    public final void leaveMarketList(int listId, String phoneNumber, LeaveListCallback callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/caltanor_market_lists/leave");
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapBuilders.of(new Tuple<>("id", Integer.valueOf(listId)), new Tuple<>("phone_number", phoneNumber)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new PostActionResponseHandler(callback, 2));
    }

    @Override
    public final void getOperatingDays(Integer deliveryMethodId, Integer neighborhoodId,
            Integer orderIdForReschedule, String marketId,
            Callback3<? super List<OperatingDay>, ? super String, ? super String, Done> callback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/times");
        Map<Integer, Tuple<Product, Integer>> cartItems = Cart.Companion.getInstance().getCart();
        ArrayList itemIds = new ArrayList<>(cartItems.size());
        for (Map.Entry<Integer, Tuple<Product, Integer>> entry : cartItems.entrySet()) {
            // Keys are normalised to Integer through Number before joining. The order of ids
            // follows the cart map's iteration order.
            itemIds.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
        }
        // Joined with an explicit comma. For example, cart keys 12 and 34 give item_ids "12,34".
        String joinedIds = IterableUtils.joinToString(itemIds, ",", null, null, null, 62);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("item_ids", joinedIds),
                        new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("neighborhood_id", neighborhoodId),
                        new Tuple<>("order_id_for_reschedule", orderIdForReschedule)}), 3),
                new OperatingDaysHandler(callback));
    }

    @Override
    public final void getOrder(Integer orderId, OrderCallback callback) {
        // A null orderId is concatenated as the text "null" in the path.
        ApiRequest request = PhoneFormatter.buildRequest(baseUrlV3 + "/orders/" + orderId, null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new GsonConverter(gson, 1),
                new OrderResultHandler(callback, 2));
    }

    @Override
    public final void updateExtraValueRequest(String status, int orderId, int requestId,
            Callback1<? super String, Done> callback) {
        // Both ids are path segments, e.g. orderId 8 and requestId 2 give
        // "/orders/8/customer_extra_value_requests/2". Only the status goes in the PATCH body.
        String url = baseUrlV2 + "/orders/" + orderId + "/customer_extra_value_requests/" + requestId;
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                SingletonMaps.of(new Tuple<>("status", status)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.PATCH, body, null, 4),
                new ExtraValueStatusHandler(callback));
    }

    @Override
    public final void getAppVersion(ResultCallback resultCallback) {
        CaltanorCoreConfig config = ConfigSingleton.loader.get().config;
        NullChecks.checkNotNull(config);
        String applicationId = config.getApplicationId();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/app_version/get"), null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("app", applicationId),
                        new Tuple<>("plataform", "android")}), 3),
                new AppVersionHandler(resultCallback, 1));
    }

    @Override
    public final void getMissingItemsOptions(String marketId, MissingItemsCallback callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/missing_items_options"),
                null, null, null, 7), new MissingItemsHandler(callback, 1));
    }

    @Override
    public final void getBrandCategories(String marketId, BrandCategoriesCallback brandCategoriesCallback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/brand_categories");
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.mutableListOf(new Tuple[]{new Tuple<>("delivery_method_id", deliveryMethodId)}), 3),
                new ResultRouter(brandCategoriesCallback, 2));
    }

    @Override
    public final void saveMarketList(String marketId, Integer listId, String listName, int customerId,
            List<? extends Map<String, ? extends Object>> productsToAdd,
            List<? extends Map<String, ? extends Object>> productsToRemove, boolean shouldOverrideItems,
            Callback1<? super String, Done> callback) {
        // The list name only seeds the URL builder; the name itself is sent in the body.
        String url = UrlAppender.buildUrl(StringUtils.builderFor(listName, "listName"), baseUrlV2,
                "/caltanor_market_lists/save");
        Tuple marketPair = new Tuple<>("market_id", marketId);
        Tuple idPair = new Tuple<>("id", listId);
        Tuple namePair = new Tuple<>("name", listName);
        Tuple customerPair = new Tuple<>("customer_id", Integer.valueOf(customerId));
        // listId may be null, and it is sent as a null id. The add and remove lists go out as
        // given, together with should_override_items.
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapBuilders.of(marketPair, idPair, namePair, customerPair,
                        new Tuple<>("should_override_items", Boolean.valueOf(shouldOverrideItems)),
                        new Tuple<>("products_to_add", productsToAdd),
                        new Tuple<>("products_to_remove", productsToRemove)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new ListSaveHandler(callback));
    }

    @Override
    public final void getAdsProducts(String marketId, int[] productIds, AdsProductsCallback adsProductsCallback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/items/ads_products");
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        // productIds must be non-null here; unlike getCategoryItems there is no null check.
        String joinedIds = IntArrayUtils.joinToString(productIds, null, null, 62);
        Tuple productPair = new Tuple<>("product_ids", joinedIds);
        Tuple cpfPair = new Tuple<>("cpf", cpf);
        Tuple customerPair = new Tuple<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{productPair, cpfPair, customerPair,
                        new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("neighborhood_id", neighborhoodId)}), 3),
                new AdsProductsResponseHandler(adsProductsCallback, 1));
    }

    @Override
    public final void getAutomaticCoupons(String marketId, String cpf, Integer customerId,
            Callback2<? super List<Coupon>, ? super String, Done> callBack) {
        // Without a customer id no request is sent. The callback runs immediately on the caller's
        // thread with an empty list and a null error, so callers see a success with no coupons.
        if (customerId == null) {
            // The empty list is the shared EmptyLists instance, so callers must not try to modify
            // it.
            callBack.invoke(EmptyLists.INSTANCE, null);
            return;
        }
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/discount_coupons/automatic"), null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("customer_id", customerId), new Tuple<>("cpf", cpf),
                        new Tuple<>("market_id", marketId)}), 3), new AutomaticCouponsHandler(callBack));
    }

    @Override
    public final void getMarketBanners(String marketId, Integer customerId, ItemsCallback bannersCallback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/banners/");
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("customer_id", customerId)}), 3), new BannersResultHandler(bannersCallback, 2));
    }

    @Override
    public final void getCards(int customerId, Callback2 callback, String marketId) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/cards");
        Tuple marketPair = new Tuple<>("market_id", marketId);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{marketPair, new Tuple<>("customer_id", Integer.valueOf(customerId))}),
                3), new CardsHandler(callback));
    }

    @Override
    public final void getCurrentCustomer(CurrentCustomerCallback customerCallback) {
        ApiRequest request = PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/customers/me"), null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CustomerConverter(gson, 1),
                new CurrentCustomerHandler(customerCallback));
    }

    @Override
    public final void getItemByBarcode(String marketId, String barcode,
            Callback2<? super Product, ? super String, Done> callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/items/by_barcode");
        String cpf = CrmOffersHelper.currentSource;
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Tuple barcodePair = new Tuple<>("barcode", barcode);
        Tuple cpfPair = new Tuple<>("cpf", cpf);
        Tuple customerPair = new Tuple<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{barcodePair, cpfPair, customerPair,
                        new Tuple<>("delivery_method_id", deliveryMethodId),
                        new Tuple<>("neighborhood_id", neighborhoodId)}), 3), new BarcodeProductHandler(callback));
    }

    @Override
    public final void getCorreiosEstimate(String marketId, String destinyCep, PostalCodeCallback callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV3, "/markets/", marketId, "/correios_estimate");
        ArrayList items = Cart.Companion.getInstance().getFormattedItems();
        Tuple cepPair = new Tuple<>("destiny_cep", destinyCep);
        // The cart travels as a JSON array string inside a query parameter, not as a request body,
        // since this is built as a request without a method or body.
        String cart = new JSONArray(items).toString();
        ApiRequest request = PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.listOf(new Tuple[]{cepPair, new Tuple<>("cart", cart)}), 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new EstimateParser(gson),
                new EstimateResponseHandler(callback, 1));
    }

    @Override
    public final void getActiveAppNotices(String brandId, String marketId, String appScreen,
            ActiveNoticeCallback callback) {
        // brandId is a String here, not an Integer as in getAppNotices, and is passed through
        // unchanged.
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/app_notices/active"), null, null,
                ArrayListUtils.listOf(new Tuple[]{new Tuple<>("brand_id", brandId), new Tuple<>("market_id", marketId),
                        new Tuple<>("app_screen", appScreen)}), 3), new NoticeResultHandler(3, callback));
    }

    @Override
    public final void getOrderItems(int orderId, ItemsCallback callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/order_items", builder), null, null, null, 7),
                new CheckResponseHandler(callback, 1));
    }

    @Override
    public final void inviteToMarketList(int listId, String invitedPhoneNumber, ActionCallback callback) {
        String url = UrlAppender.buildUrl(StringUtils.builderFor(invitedPhoneNumber, "invitedPhoneNumber"),
                baseUrlV2, "/caltanor_market_lists/invite");
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapBuilders.of(new Tuple<>("id", Integer.valueOf(listId)),
                        new Tuple<>("phone_number", invitedPhoneNumber)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new ActionResponseHandler(callback, 2));
    }

    @Override
    public final void getCustomBags(String marketId, CustomBagsCallback callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/custom_bags"), null,
                null, null, 7), new CustomBagsHandler(callback, 1));
    }

    @Override
    public final void getDrivethruMarkets(int brandId,
            Callback2<? super List<SimplifiedMarket>, ? super String, Done> callback) {
        // The brand filter is part of the URL string, so no query list is passed.
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                baseUrlV2 + "/markets/drivethru_markets?brand_id=" + brandId, null, null, null, 7),
                new DrivethruMarketsHandler(callback));
    }

    @Override
    public final void getVisibleReviews(String marketId,
            Callback2<? super List<Review>, ? super String, Done> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/ratings/visible"), null, null, null, 7), new ReviewsHandler(callback));
    }

    @Override
    public final void getMarketsByBrand(int brandId, MarketsCallback callback) {
        // The brand filter is likewise in the URL itself, e.g. brandId 4 gives
        // "/markets?brand_id=4".
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                baseUrlV2 + "/markets?brand_id=" + brandId, null, null, null, 7),
                new EntityResponseHandler(callback, 3));
    }

    @Override
    public final void deleteMarketList(int listId, int customerId, ListDeleteCallback callback) {
        // DELETE with the customer id as a parameter and no body. Only the list id is in the path.
        String url = baseUrlV2 + "/caltanor_market_lists/" + listId;
        List params = ListUtils.listOf(new Tuple<>("customer_id", Integer.valueOf(customerId)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.DELETE, null, params, 2),
                new ActionResponseHandler(callback, 1));
    }

    @Override
    public final void sendCustomReviewAnswers(String marketId, Integer orderId, Integer customerId, List answers,
            Integer customReviewId, ReviewAnswerCallback callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId,
                "/custom_review_answer_sets");
        Tuple orderPair = new Tuple<>("order_id", orderId);
        Tuple customerPair = new Tuple<>("customer_id", customerId);
        Tuple marketPair = new Tuple<>("market_id", marketId);
        Tuple reviewPair = new Tuple<>("custom_review_id", customReviewId);
        // Presized from the answers collection so one map is added per answer.
        ArrayList answerAttributes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(answers));
        // answers must hold Tuple elements whose first value is the question id and second is the
        // answer text. Any other element type throws ClassCastException while iterating.
        for (Tuple answer : (Iterable<Tuple>) answers) {
            Object questionId = answer.first;
            answerAttributes.add(MapBuilders.of(new Tuple<>("custom_review_question_id", questionId),
                    new Tuple<>("answer", answer.second)));
        }
        // Sent nested as { custom_review_answer_set: { order_id, customer_id, market_id,
        // custom_review_id, custom_review_answers_attributes: [ { custom_review_question_id,
        // answer } ] } }.
        Map answerSet = MapBuilders.of(orderPair, customerPair, marketPair, reviewPair,
                new Tuple<>("custom_review_answers_attributes", answerAttributes));
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                SingletonMaps.of(new Tuple<>("custom_review_answer_set", answerSet)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new ReviewAnswerResponseHandler(callback, 1));
    }

    @Override
    public final void suggestProduct(String marketId, String message, SuggestionCallback callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/product_suggestions");
        Tuple marketPair = new Tuple<>("market_id", marketId);
        // The player id is read from settings under "PUSH_USER_ID_KEY", unlike
        // sendProductSuggestion where the caller supplies it. A missing setting sends whatever
        // getString returns for that key.
        String playerId = CoreApplication.Settings.getInstance().getString("PUSH_USER_ID_KEY");
        Map suggestion = MapBuilders.of(marketPair, new Tuple<>("player_id", playerId),
                new Tuple<>("message", message));
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                SingletonMaps.of(new Tuple<>("product_suggestion", suggestion)));
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4),
                new SuggestionResponseHandler(callback, 1));
    }

    @Override
    public final void getExtraValueRequests(String orderId,
            Callback2<? super CaptureUpResponse, ? super String, Done> callback) {
        ApiRequest request = PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(orderId, "orderId"), baseUrlV2, "/orders/", orderId,
                        "/customer_extra_value_requests"), null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CaptureUpConverter(gson),
                new CaptureUpHandler(callback));
    }

    @Override
    public final void createCustomer(Customer customer, CustomerCreationCallback callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/customers");
        Map customerMap = customer.toMap();
        Tuple customerPair = new Tuple<>("customer", customerMap);
        CaltanorCoreConfig config = ConfigSingleton.loader.get().config;
        NullChecks.checkNotNull(config);
        // brand_id is sent as a string here, e.g. 7 becomes "7", while the customer map sits under
        // "customer".
        String brandId = String.valueOf(config.getBrandId());
        Map params = MapBuilders.of(customerPair, new Tuple<>("brand_id", brandId));
        String body = new JSONObject(params).toString();
        ApiRequest request = PhoneFormatter.buildRequest(url, HttpMethod.POST, body, null, 4);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CustomerParser(gson),
                new ResultRouter(callback, 1));
    }

    @Override
    public final void getSubcategories(String marketId, int categoryId, SubcategoriesCallback callback) {
        StringBuilder builder = StringUtils.builderFor(marketId, "marketId");
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/brand_categories/");
        String url = SuffixAppender.finish(builder, categoryId, "/subcategories");
        // The delivery method filter falls back to 0 here too, matching getBrandCategories.
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                ArrayListUtils.mutableListOf(new Tuple[]{new Tuple<>("delivery_method_id", deliveryMethodId)}), 3),
                new ResultRouter(callback, 3));
    }
}
