/*
 * Builds the app's HTTP requests to the configured server and hands each one, paired with a
 * response handler, to RequestHandlersKt. Each method puts together a URL under the /mapp/v2 or
 * /mapp/v3 base. It gathers query pairs or a JSON body from its arguments and from shared
 * singletons such as Cart, CurrentOrder, ClientAddresss, the logged-in Customer and
 * CrmOffersHelper. PhoneFormatter.buildRequest turns these into a Fuel Request, and a handler
 * wrapping the caller's Kotlin function delivers the outcome; some calls also pass a Gson-based
 * converter that parses the response first. Values read from the singletons are taken at the
 * moment of the call, so the cart, delivery method and address must already be in the state the
 * request should reflect. No method returns a result directly; callers get results only through
 * the callback they pass.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import appenders.UrlAppender;

import callbacks.AcceptanceResultHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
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

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import checkout.AppVersionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import dates.DateFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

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

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;

import deserializers.CustomerParser;
import deserializers.EstimateParser;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

import helpers.StringConcat;
import helpers.StringConcat;

import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;

import kotlin.jvm.internal.Intrinsics;
import internal.OrderConverter;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.listeners.MissingItemsCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import app.listeners.UniqueIdTabListener;
import app.listeners.UpdateListCallback;

import login.DefaultAudienceConverter;
import login.LoginResultHelper;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import orders.ResponseRelay;

import parsers.CentralWarningParser;

import paths.IdPathBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function2;

import api.ApiService;

import app.impulse.BrandSession;
import app.impulse.CacheResultCallback;
import app.impulse.CrmOffersHelper;
import app.impulse.PreferencesStore;
import app.impulse.RecommendationsResultHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import text.StringUtils;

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
 * Apart from the two base URLs, every value is read from arguments or singletons on each call, so
 * one instance can serve any number of requests. Overriding ApiService methods is what lets
 * callers switch to another implementation.
 */
public final class CaltanorRemoteApi implements ApiService {
    /**
     * Prefix for the v2 endpoint set. It is fixed in the constructor, so a later change to the
     * configured server URL does not reach an existing instance.
     */
    public final String baseUrlV2;
    /**
     * Prefix for the v3 endpoint set, used by the order, customer, discount and notice requests
     * below. It is derived from the same server URL as baseUrlV2.
     */
    public final String baseUrlV3;

    /**
     * Derives both base URLs from the loaded config's server URL. For a server URL S, baseUrlV2
     * becomes "S/mapp/v2" and baseUrlV3 becomes "S/mapp/v3", and every path segment below is
     * appended after these.
     */
    public CaltanorRemoteApi() {
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        // Kotlin's checkNotNull throws a NullPointerException here when the config singleton has
        // not been loaded, so construction fails instead of producing "null/mapp/v2". The same
        // check guards the later config reads.
        Intrinsics.checkNotNull(config);
        String serverUrl = config.getServerUrl();
        baseUrlV2 = serverUrl + "/mapp/v2";
        baseUrlV3 = serverUrl + "/mapp/v3";
    }

    /**
     * Posts one chat message to the chat's send_message path. IdPathBuilder puts the URL together
     * from the v2 base, chatId and the two path segments.
     */
    @Override
    public final void sendChatMessage(int chatId, String messageText, Function1 callback) {
        StringBuilder builder = StringUtils.builderFor(messageText, "messageText");
        String url = IdPathBuilder.build(chatId, baseUrlV2, "/chats/", "/send_message", builder);
        // The body is a single-key JSON object {"text": messageText}. The handler
        // ChatMessageResponseHandler then reports back to callback.
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("text", messageText)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new ChatMessageResponseHandler(callback, 3));
    }

    /**
     * Paged item search within one market. The request sends the query together with the identity,
     * delivery and location context the server needs to price and filter results.
     */
    @Override
    public final void searchItems(String marketId, String query, int page, String medicineKind,
            Function2 callback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(query, "query"), baseUrlV2, "/markets/", marketId,
                "/items/search");
        // These reads happen at call time: the cpf from CrmOffersHelper, the neighborhood from the
        // client address and the customer id from the login state. A search issued before login or
        // address selection therefore carries whatever those singletons hold at that point.
        String cpf = CrmOffersHelper.currentSource;
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Pair queryPair = new Pair<>("query", query);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair pagePair = new Pair<>("page", Integer.valueOf(page));
        Pair medicineKindPair = new Pair<>("medicine_kind", medicineKind);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // When no delivery method has been chosen yet, 0 is sent as delivery_method_id instead of
        // leaving the pair out. Several methods below repeat this fallback.
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Request request = PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{queryPair, cpfPair, pagePair, medicineKindPair, customerPair,
                        new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3);
        // A fresh Gson goes into SearchResultConverter, which parses the response before
        // ResultForwarder passes it to callback.
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new SearchResultConverter(gson, 1),
                new ResultForwarder(callback, 4));
    }

    /**
     * Sends the current cart to the brand's last_carts endpoint, tying it to customerId. The brand
     * id comes from config, not from an argument.
     */
    @Override
    public final void saveLastCart(int customerId, Function1<? super String, Unit> callBack) {
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        Intrinsics.checkNotNull(config);
        int brandId = config.getBrandId();
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(brandId, baseUrlV2, "/brands/", "/last_carts", builder);
        // The cart map is keyed by item id, and each value holds the Product with a second
        // Integer. Only the key and the product's market id are sent; the second value of the pair
        // is not included.
        Map<Integer, Pair<Product, Integer>> cartItems = Cart.Companion.getInstance().getCart();
        ArrayList items = new ArrayList<>(cartItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cartItems.entrySet()) {
            Object itemId = entry.getKey();
            Pair itemPair = new Pair<>("item_id", itemId);
            // One entry per cart line. For a cart {101 -> (product with marketId 7, 2)}, the list
            // becomes [{"item_id":101,"market_id":7}].
            Integer marketId = entry.getValue().getFirst().getMarketId();
            items.add(MapsKt.mapOf(itemPair, new Pair<>("market_id", marketId)));
        }
        Pair itemsPair = new Pair<>("last_cart_items_attributes", items);
        // Final body shape: {"last_cart_items_attributes":[...], "customer_id":customerId},
        // serialized with org.json. The reply goes through registerHandler, not
        // registerResultHandler.
        Map params = MapsKt.mapOf(itemsPair, new Pair<>("customer_id", Integer.valueOf(customerId)));
        String body = new JSONObject(params).toString();
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new LastCartsHandler(callBack));
    }

    /**
     * Fetches specific items of one market by id and hands back a list of Mix through
     * MixesHandler.
     */
    @Override
    public final void getItemsByIds(String marketId, int[] itemIds,
            Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/items");
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        // Kotlin joinToString with limit -1 does not truncate. For itemIds {5, 9} the value is
        // "5,9", sent as the items_ids query pair.
        String joinedIds = ArraysKt.joinToString(itemIds, ",", "", "", -1, "...", null);
        Pair itemsPair = new Pair<>("items_ids", joinedIds);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{itemsPair, cpfPair, customerPair,
                        new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3), new MixesHandler(callback));
    }

    /**
     * Reads the market's custom review definition; no query pairs are sent.
     */
    @Override
    public final void getCustomReview(String marketId,
            Function2<? super CustomReview, ? super String, Unit> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/custom_reviews"), null, null, null, 7), new CustomReviewResultHandler(callback));
    }

    /**
     * Notifies the server that the customer has arrived at the market for this order, using a POST
     * with no body on the v3 orders path.
     */
    @Override
    public final void notifyCustomerArrived(int orderId, Function1 callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/notify_that_customer_arrived_at_market",
                        builder), Method.POST, null, null, 6), new ActionResponseHandler(callback, 3));
    }

    /**
     * Lists the app info entries configured for a market. MarketAppInfosHandler delivers them as a
     * list.
     */
    @Override
    public final void getMarketAppInfos(String marketId,
            Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/market_app_infos"), null, null, null, 7), new MarketAppInfosHandler(callback));
    }

    /**
     * Asks the v3 customers path to send the customer's data mail. The request carries no method,
     * body or query pairs, only the id in the path.
     */
    @Override
    public final void sendDataMail(int customerId, Function1 callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(customerId, baseUrlV3, "/customers/", "/send_data_mail", builder), null, null,
                null, 7), new DataMailResponseHandler(callback, 1));
    }

    /**
     * Lists delivery methods for a market, filtered by mode, neighborhood and cep.
     */
    @Override
    public final void getDeliveryMethods(String marketId, DeliveryType mode, Integer neighborhoodId, String cep,
            Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/delivery_methods");
        // The mode is sent by its codename rather than by its Java enum name. This call
        // dereferences mode, so a null mode throws before any request is made.
        String codename = mode.getCodename();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("mode", codename),
                        new Pair<>("neighborhood_id", neighborhoodId), new Pair<>("cep", cep)}), 3),
                new DeliveryMethodsHandler(callback));
    }

    /**
     * Posts a rating wrapped as {"rating": {...}}, carrying the order number, the three scores and
     * the review text.
     */
    @Override
    public final void rateOrder(String marketId, String orderNumber, String review, int deliveryTime,
            int itemsVariety, int itemsQuality, Function1 callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/ratings");
        Pair orderNumberPair = new Pair<>("order_number", orderNumber);
        // This pair and the later ("review", review) pair share the key "review". Kotlin mapOf
        // keeps the later value for a repeated key, so the serialized review field holds the
        // review argument.
        Pair orderNumberReviewPair = new Pair<>("review", orderNumber);
        Pair deliveryTimePair = new Pair<>("r_delivery_time", Integer.valueOf(deliveryTime));
        Pair itemsQualityPair = new Pair<>("r_items_quality", Integer.valueOf(itemsQuality));
        // Score fields sent: r_delivery_time, r_items_quality and r_items_variety, taken in that
        // order from the method arguments.
        Map rating = MapsKt.mapOf(orderNumberPair, orderNumberReviewPair, deliveryTimePair, itemsQualityPair,
                new Pair<>("r_items_variety", Integer.valueOf(itemsVariety)), new Pair<>("review", review));
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("rating", rating)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new RatingResponseHandler(callback, 1));
    }

    /**
     * Fetches shipping tracking events for an order. TrackingEvent.EventListConverter parses them
     * and OrderResponseHandler passes them to the three-argument callback.
     */
    @Override
    public final void getCorreiosTracking(int orderId, Function3 callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerDeserializedHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/correios_tracking", builder), null, null, null,
                7), new TrackingEvent.EventListConverter(), new OrderResponseHandler(callback, 1));
    }

    /**
     * Loads one market by numeric id; the URL is plain concatenation, for example id 12 gives
     * baseUrlV2 + "/markets/12". MarketConverter parses the response with a fresh Gson.
     */
    @Override
    public final void getMarket(int marketId, Function2<? super Market, ? super String, Unit> callback) {
        Request request = PhoneFormatter.buildRequest(baseUrlV2 + "/markets/" + marketId, null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new MarketConverter(gson), new MarketHandler(callback));
    }

    /**
     * Lists a customer's market lists for a market. Both ids go into the query string itself, not
     * into the parameter list.
     */
    @Override
    public final void getMarketLists(int customerId, Function2 callback, String marketId) {
        StringBuilder builder = new StringBuilder();
        // UrlAppender writes the base, the path with the market_id key, marketId and the
        // customer_id key into builder. The customer id is appended right after that, giving
        // "...?market_id=M&customer_id=C".
        UrlAppender.appendUrl(builder, baseUrlV2, "/caltanor_market_lists?market_id=", marketId, "&customer_id=");
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(builder.append(customerId).toString(),
                null, null, null, 7), new MarketListsHandler(callback));
    }

    /**
     * Creates a chat for an order by posting {"order_id": orderId}. The response is forwarded to
     * callback through ResultForwarder.
     */
    @Override
    public final void createOrderChat(int orderId, Function2 callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/chats/create_order_chat");
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("order_id", Integer.valueOf(orderId))));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new ResultForwarder(callback, 2));
    }

    /**
     * Posts a product suggestion wrapped as {"product_suggestion": {...}}, with the
     * caller-supplied player id. suggestProduct below posts the same shape but reads the player id
     * from preferences.
     */
    @Override
    public final void sendProductSuggestion(String marketId, String playerId, String message,
            Function3 callback) {
        String url = UrlAppender.buildUrl(StringUtils.builderFor(message, "message"), baseUrlV2,
                "/product_suggestions");
        Map suggestion = MapsKt.mapOf(new Pair<>("market_id", marketId), new Pair<>("player_id", playerId),
                new Pair<>("message", message));
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("product_suggestion", suggestion)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new SuggestionResultHandler(3, callback));
    }

    /**
     * Finds markets serving a neighborhood or cep, optionally narrowed by brand. All three filters
     * are passed as query pairs, including null ones.
     */
    @Override
    public final void getMarketsByNeighborhood(String cep, Integer neighborhoodId, Integer brandId,
            Function2<? super List<Market>, ? super String, Unit> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/markets/by_neighborhood"), null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("neighborhood_id", neighborhoodId),
                        new Pair<>("brand_id", brandId), new Pair<>("cep", cep)}), 3),
                new MarketsByNeighborhoodHandler(callback));
    }

    /**
     * Saves the reminder schedule of a market list. The weekday, time_interval and send_time
     * fields go into the body, and any of them may be null.
     */
    @Override
    public final void saveListReminder(int listId, Integer weekday, Integer timeInterval, String sendTime,
            Function3 callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(listId, baseUrlV2, "/caltanor_market_lists/",
                "/market_list_reminders/save", builder);
        // Null arguments are still put into the map, so the handling of null is left to
        // DefaultAudienceConverter's serialization.
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("weekday", weekday), new Pair<>("time_interval", timeInterval),
                        new Pair<>("send_time", sendTime)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new ReminderSaveHandler(callback, 1));
    }

    /**
     * Fetches items belonging to a promotion, excluding one item, in the market held by
     * BrandSession rather than one passed in.
     */
    @Override
    public final void getPromotionItems(int promotionId, int exceptItemId,
            Function2<? super List<Product>, ? super String, Unit> callback) {
        Market market = BrandSession.getCurrentMarket();
        Object marketId;
        // Falls back to market id 0 when there is no current market or it has no id, so the URL
        // becomes ".../markets/0/items/promotion_items".
        if (market == null || (marketId = market.getId()) == null) {
            marketId = 0;
        }
        String url = baseUrlV2 + "/markets/" + marketId + "/items/promotion_items";
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        // Both ids are sent as strings rather than numbers; for example promotion 8 is sent as
        // "8".
        Pair promotionPair = new Pair<>("promotion_id", String.valueOf(promotionId));
        Pair exceptItemPair = new Pair<>("except_item_id", String.valueOf(exceptItemId));
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Request request = PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{promotionPair, exceptItemPair,
                        new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new PromotionItemsConverter(gson),
                new ProductListHandler(callback));
    }

    /**
     * Marks the notification-central warning as seen for one brand customer. The request is a PUT
     * with the ids in the query string and the flag in the body.
     */
    @Override
    public final void markNotificationCentralWarningSeen(int brandId, int customerId, Function3 callback) {
        // Example URL: brandId 4 and customerId 9 give baseUrlV2 +
        // "/brand_customers?customer_id=9&brand_id=4".
        String url = baseUrlV2 + "/brand_customers?customer_id=" + customerId + "&brand_id=" + brandId;
        Map params = MapsKt.mapOf(new Pair<>("notification_central_warning_seen", Boolean.TRUE));
        String body = new JSONObject(params).toString();
        Request request = PhoneFormatter.buildRequest(url, Method.PUT, body, null, 4);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CentralWarningParser(gson),
                new WarningSeenResponseHandler(callback, 2));
    }

    /**
     * Lists the payment types a market offers for a delivery method, passing the method id as the
     * only query pair.
     */
    @Override
    public final void getPaymentTypes(Integer deliveryMethodId, String marketId,
            Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/payment_types"), null, null,
                CollectionsKt.listOf(new Pair<>("delivery_method_id", deliveryMethodId)), 3),
                new PaymentTypesHandler(callback));
    }

    /**
     * Moves an order's delivery window on the v3 orders path, posting the new start and end.
     */
    @Override
    public final void updateDeliveryScheduleTime(int orderId, OperatingTime newOperatingTime,
            Function1 callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/update_delivery_schedule_time", builder);
        // Both ends of the window are formatted with DateFormatter before serializing. The body
        // keys are new_deliver_start_time and new_deliver_end_time.
        Pair startPair = new Pair<>("new_deliver_start_time", DateFormatter.format(newOperatingTime.getStartTime()));
        String endTime = DateFormatter.format(newOperatingTime.getEndTime());
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(startPair, new Pair<>("new_deliver_end_time", endTime)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new ActionResponseHandler(callback, 1));
    }

    /**
     * Loads a brand by id, parsed by BrandConverter with a fresh Gson.
     */
    @Override
    public final void getBrand(int brandId, Function2<? super Brand, ? super String, Unit> callback) {
        Request request = PhoneFormatter.buildRequest(baseUrlV2 + "/brands/" + brandId, null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new BrandConverter(gson), new BrandResultHandler(callback));
    }

    /**
     * Saves the customer's notification acceptances for a brand with a PUT. The customer id is in
     * the query string.
     */
    @Override
    public final void saveBrandNotificationAcceptances(int brandId, int customerId,
            BrandAcceptancesResponse response, Function1<? super String, Unit> callback) {
        String url = baseUrlV2 + "/brands/" + brandId + "/brand_notification_acceptances/save?customer_id="
                + customerId;
        // The body comes entirely from the response object's own toJson, so the field set it sends
        // is decided there and not in this method.
        String body = response.toJson();
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, Method.PUT, body, null, 4),
                new AcceptancesSaveHandler(callback));
    }

    /**
     * Asks for the delivery tax of a full address for one delivery method. The callback receives
     * two Doubles and an error string.
     */
    @Override
    public final void getFullAddressTax(String street, String number, Integer neighborhoodId, String cep,
            String marketId, int deliveryMethodId,
            Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        StringBuilder builder = new StringBuilder();
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/delivery_methods/");
        // SuffixAppender completes the URL that UrlAppender started, appending the delivery method
        // id and "/full_address_tax". Street, number, neighborhood and cep travel as query pairs.
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                SuffixAppender.finish(builder, deliveryMethodId, "/full_address_tax"), null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("neighborhood_id", neighborhoodId),
                        new Pair<>("street", street), new Pair<>("cep", cep), new Pair<>("number", number)}), 3),
                new AddressTaxHandler(callback));
    }

    /**
     * Submits the current order to the market's v3 create endpoint. The five-argument callback is
     * fed through OrderConverter and OrderResponseHandler.
     */
    @Override
    public final void createOrder(String marketId, Function5 callback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV3, "/markets/",
                marketId, "/orders/create");
        // The whole body is CurrentOrder's own JSON, so the order must be fully filled in before
        // calling. The same JSON is also written to the Android info log under the tag "json
        // order".
        JSONObject orderJson = CurrentOrder.Companion.getInstance().toJson();
        Log.i("json order", orderJson.toString());
        String body = orderJson.toString();
        Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new OrderConverter(gson),
                new OrderResponseHandler(callback, 0));
    }

    /**
     * Deletes a saved card. The card id is concatenated into the path, the market and customer ids
     * travel as parameters, and no body is sent.
     */
    @Override
    public final void deleteCard(String cardId, int customerId, String marketId,
            Function1 cardDeleteCallback) {
        String url = baseUrlV2 + "/cards/" + cardId;
        Pair marketPair = new Pair<>("market_id", marketId);
        List params = CollectionsKt.listOf(new Pair[]{marketPair,
                new Pair<>("customer_id", Integer.valueOf(customerId))});
        // Both this and deleteMarketList pass the DELETE method, null body, parameter list and the
        // trailing value 2 to buildRequest.
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.DELETE, null, params, 2),
                new CardDeletionResponseHandler(cardDeleteCallback, 2));
    }

    /**
     * Fetches the global app info notices; no market or brand filter is sent.
     */
    @Override
    public final void getAppInfos(Function2 callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/app_infos"), null, null, null, 7),
                new NoticeResultHandler(2, callback));
    }

    /**
     * Renames a market list or changes its phone number with a PATCH to the list's path. The body
     * carries only phone_number and name.
     */
    @Override
    public final void updateMarketList(int listId, String phoneNumber, String name, Function1 callback) {
        String url = baseUrlV2 + "/caltanor_market_lists/" + listId;
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("phone_number", phoneNumber), new Pair<>("name", name)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.PATCH, body, null, 4),
                new UpdateResponseHandler(callback, 1));
    }

    /**
     * Lists a market's flipbooks through FlipbookListHandler.
     */
    @Override
    public final void getFlipbooks(String marketId, Function2 callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/flipbooks"), null, null, null, 7), new FlipbookListHandler(callback, 1));
    }

    /**
     * Looks up a customer by phone within the configured brand. The phone number is sent under the
     * short query key "q".
     */
    @Override
    public final void findCustomerByPhone(String phone, Function2 callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/customers/by_phone");
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        Intrinsics.checkNotNull(config);
        int brandId = config.getBrandId();
        Pair queryPair = new Pair<>("q", phone);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{queryPair, new Pair<>("brand_id", Integer.valueOf(brandId))}), 3),
                new CustomerLookupHandler(callback));
    }

    /**
     * Loads one flipbook. The id is appended after the "/flipbooks/" segment written by
     * UrlAppender, for example ".../markets/M/flipbooks/17".
     */
    @Override
    public final void getFlipbook(int flipbookId, Function2 callback, String marketId) {
        StringBuilder builder = new StringBuilder();
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/flipbooks/");
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(builder.append(flipbookId).toString(),
                null, null, null, 7), new FlipbookHandler(callback));
    }

    /**
     * Lists orders from the v3 orders path with no filter parameters. Whose orders come back is
     * decided by the request itself, not by any argument here.
     */
    @Override
    public final void getOrders(Function2 callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/orders"), null, null, null, 7),
                new OrderResultHandler(callback, 1));
    }

    /**
     * Validates the current cart against a market and delivery method before checkout. The items
     * come from Cart's formatted list.
     */
    @Override
    public final void checkOrder(String marketId, Integer deliveryMethodId, Function2 callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV3, "/markets/", marketId, "/orders/check");
        ArrayList items = Cart.Companion.getInstance().getMerconnectFormattedItems();
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        Pair deliveryMethodPair = new Pair<>("delivery_method_id", deliveryMethodId);
        Map order = MapsKt.mapOf(new Pair<>("order_items_attributes", items));
        // Body shape: {"cpf":..., "customer_id":..., "delivery_method_id":...,
        // "order":{"order_items_attributes":[...]}}. It is serialized with org.json.
        Map params = MapsKt.mapOf(cpfPair, customerPair, deliveryMethodPair, new Pair<>("order", order));
        JSONObject body = new JSONObject(params);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body.toString(),
                null, 4), new CheckResponseHandler(callback, 2));
    }

    /**
     * Fires a chat push notification. There is no caller callback; the fixed
     * PushNotificationHandler instance receives the response.
     */
    @Override
    public final void sendChatPushNotification(String chatId, String text, String marketId, String playerIds) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/chats/send_push_notification");
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("player_ids", playerIds), new Pair<>("text", text),
                        new Pair<>("chat_id", chatId), new Pair<>("market_id", marketId)));
        // Because registerHandler gets a shared handler instance, the caller cannot observe
        // success or failure of this request.
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                PushNotificationHandler.INSTANCE);
    }

    /**
     * Loads one market list by id from its plain concatenated path.
     */
    @Override
    public final void getMarketList(int listId, Function2 callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                baseUrlV2 + "/caltanor_market_lists/" + listId, null, null, null, 7),
                new MarketListResponseHandler(callback, 1));
    }

    /**
     * Lists grouped payment types for a market and delivery method. The response is parsed by
     * GsonConverter in its mode 0.
     */
    @Override
    public final void getPaymentTypeGroups(Integer deliveryMethodId, String marketId, Function2 callback) {
        Request request = PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/payment_type_groups"), null, null,
                CollectionsKt.listOf(new Pair<>("delivery_method_id", deliveryMethodId)), 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new GsonConverter(gson, 0),
                new PaymentGroupsHandler(callback, 1));
    }

    /**
     * Asks for the friend-campaign credit applicable to an order subtotal. The subtotal may be
     * null and is sent as given.
     */
    @Override
    public final void getFriendCampaignCredit(String marketId, int customerId, Double orderSubtotal,
            Function2 callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/friend_campaigns/credit");
        Pair subtotalPair = new Pair<>("order_subtotal", orderSubtotal);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{subtotalPair,
                        new Pair<>("customer_id", Integer.valueOf(customerId)),
                        new Pair<>("market_id", marketId)}), 3),
                new UpdateResponseHandler(callback, 0));
    }

    /**
     * Posts a log message attached to an order under the "order_log" key. Like the push
     * notification, the response goes to a fixed handler and not to the caller.
     */
    @Override
    public final void createOrderLog(int orderId, String message) {
        String url = UrlAppender.buildUrl(StringUtils.builderFor(message, "message"), baseUrlV2, "/order_logs");
        Map orderLog = MapsKt.mapOf(new Pair<>("order_id", Integer.valueOf(orderId)),
                new Pair<>("message", message));
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("order_log", orderLog)));
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                OrderLogHandler.INSTANCE);
    }

    /**
     * Reads an order's antifraud status. AntifraudStatusHandler maps the reply onto the
     * three-argument callback.
     */
    @Override
    public final void getOrderStatus(int orderId,
            Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/status", builder), null, null, null, 7),
                new AntifraudStatusHandler(callback));
    }

    /**
     * Loads one banner of a market. The banner id is appended after "/banners/", and the pairs
     * carry the usual identity and location context.
     */
    @Override
    public final void getBanner(String marketId, int bannerId, Function2 callback) {
        StringBuilder builder = new StringBuilder();
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/banners/");
        String url = builder.append(bannerId).toString();
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{cpfPair, customerPair,
                        new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3), new BannerResponseHandler(callback, 1));
    }

    /**
     * Lists the users sharing a market list, forwarding the raw result to callback.
     */
    @Override
    public final void getMarketListUsers(int listId, Function2 callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(listId, baseUrlV2, "/caltanor_market_lists/", "/users", builder), null, null,
                null, 7), new ResultForwarder(callback, 3));
    }

    /**
     * Fetches app notices for a market and brand. When a customer id is given, it is added so the
     * server can take the customer into account.
     */
    @Override
    public final void getAppNotices(String marketId, Integer brandId, Integer customerId, Function2 callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/app_notices");
        List params;
        // With customerId null, only market_id and brand_id are sent. For customerId 5, a third
        // pair ("customer_id", 5) is added.
        if (customerId != null) {
            int customerIdValue = customerId.intValue();
            Pair marketPair = new Pair<>("market_id", marketId);
            Pair brandPair = new Pair<>("brand_id", brandId);
            params = CollectionsKt.listOf(new Pair[]{marketPair, brandPair,
                    new Pair<>("customer_id", Integer.valueOf(customerIdValue))});
        } else {
            params = CollectionsKt.listOf(new Pair[]{new Pair<>("market_id", marketId),
                    new Pair<>("brand_id", brandId)});
        }
        Request request = PhoneFormatter.buildRequest(url, null, null, params, 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new NoticeConverter(gson, 2),
                new CheckResponseHandler(callback, 0));
    }

    /**
     * Lists discount coupons for a customer in a market, passing the cpf as a query pair.
     */
    @Override
    public final void getDiscountCoupons(int customerId, String marketId, String cpf,
            Function2<? super List<Coupon>, ? super String, Unit> callback) {
        String url = UrlAppender.buildUrl(StringUtils.builderFor(cpf, "cpf"), baseUrlV2, "/discount_coupons");
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("customer_id", Integer.valueOf(customerId)),
                        new Pair<>("cpf", cpf), new Pair<>("market_id", marketId)}), 3),
                new CouponsHandler(callback));
    }

    /**
     * Cancels an order with a textual reason. Only cancellation_reason is put into the body.
     */
    @Override
    public final void cancelOrder(int orderId, String cancellationReason, int reasonIndex, Function1 callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/cancel", builder);
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("cancellation_reason", cancellationReason)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new PostActionResponseHandler(callback, 3));
    }

    /**
     * Fetches the next available delivery times for a market, delivery method and neighborhood.
     */
    @Override
    public final void getNextAvailableTimes(Integer deliveryMethodId, Integer neighborhoodId, String marketId,
            Function2 callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/next_available_times"), null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3), new ResponseRelay(callback, 1));
    }

    /**
     * Reads a market list's reminder settings. The reply goes through ResponseDispatcher in mode
     * 1; updateOrderItems uses mode 0 of the same class.
     */
    @Override
    public final void getListReminder(int listId, Function2 callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(listId, baseUrlV2, "/caltanor_market_lists/", "/get_reminder", builder), null,
                null, null, 7), new ResponseDispatcher(callback, 1));
    }

    /**
     * Updates the logged-in customer with a PUT to the v3 customers path, sending the customer's
     * own map under "customer".
     */
    @Override
    public final void updateCustomer(Customer customer, Function2<? super Customer, ? super String, Unit> callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/customers");
        Map<String, Object> customerMap = customer.toMap();
        Map params = MapsKt.mapOf(new Pair<>("customer", customerMap));
        String body = new JSONObject(params).toString();
        Request request = PhoneFormatter.buildRequest(url, Method.PUT, body, null, 4);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CustomerUpdateConverter(gson),
                new CustomerUpdateHandler(callback));
    }

    /**
     * Loads one page of club offers for a market, with the delivery and neighborhood context.
     */
    @Override
    public final void getClubOffers(int page, Function2 callback, String marketId) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/items/club_offers");
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Pair pagePair = new Pair<>("page", Integer.valueOf(page));
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{pagePair, new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3), new ClubOffersHandler(callback));
    }

    /**
     * Loads items for a category. Special categories map onto dedicated endpoints, and any other
     * id falls through to the generic "/items" path.
     */
    @Override
    public final void getCategoryItems(String marketId, int[] productIds, int categoryId, boolean onlyOffers,
            Integer limit, Function2 callback) {
        // Each branch compares categoryId with the id of a synthetic category built on the spot.
        // For example, a categoryId equal to createOffers().getId() selects "/items/offers", and a
        // categoryId matching none of them keeps "/items". The last branch compares with a
        // Category built inline with a fixed id.
        int offersId = Category.Companion.createOffers().getId();
        String url = StringConcat.concat(baseUrlV2, "/markets/", marketId,
                categoryId == offersId ? "/items/offers"
                : categoryId == Category.Companion.createRecommended().getId() ? "/items/top_most_purchased_items"
                : categoryId == Category.Companion.createHighlights().getId() ? "/items/highlighted_items"
                : categoryId == Category.Companion.createPublicity().getId() ? "/items/publicity_items"
                : categoryId == Category.Companion.createFreeShipping().getId() ? "/items/free_delivery_items"
                : categoryId == new Category(-5325123, "Compre mais com menos", "Compre mais com menos", null, null,
                false, null).getId() ? "/items/items_with_promotion" : "/items");
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        String uniqueId = CoreApplication.uniqueID;
        String emptyId = "";
        if (uniqueId == null) {
            // Stores the current device id when none has been saved yet
            String storedId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
            if (storedId == null || storedId.length() == 0) {
                PreferencesStore preferences = CoreApplication.Companion.getPreferences();
                String currentId = CoreApplication.uniqueID;
                preferences.putString("UNIQUE_DEVICE_ID", currentId == null ? "" : currentId);
            }
        }
        String currentUniqueId = CoreApplication.uniqueID;
        // The visitor identifier is CoreApplication.uniqueID when set and otherwise emptyId. It is
        // read again after the preference step above, so it reflects the value held at this point.
        String visitorId = currentUniqueId != null ? currentUniqueId : emptyId;
        Pair categoryPair = new Pair<>("category_id", Integer.valueOf(categoryId));
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        Pair neighborhoodPair = new Pair<>("neighborhood_id", neighborhoodId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Pair deliveryMethodPair = new Pair<>("delivery_method_id", deliveryMethodId);
        // The originator is a fixed value of 3 on every call from this method.
        Pair originatorPair = new Pair<>("originator", Integer.valueOf(3));
        Pair visitorPair = new Pair<>("visitor_identifier", visitorId);
        // ads_product_ids is null when productIds is null. Otherwise it is the comma-joined ids,
        // for example [3, 8] gives "3,8".
        String adsProductIds = productIds != null ? ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null) : null;
        Pair adsPair = new Pair<>("ads_product_ids", adsProductIds);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{categoryPair, cpfPair, customerPair, neighborhoodPair,
                        deliveryMethodPair, originatorPair, visitorPair, adsPair,
                        new Pair<>("only_offers", Boolean.valueOf(onlyOffers)), new Pair<>("limit", limit)}), 3),
                new ItemsResultHandler(callback, 2));
    }

    /**
     * Loads one item plus related items. The callback receives the product, the related list and
     * an error string.
     */
    @Override
    public final void getItemDetails(int itemId, int[] adsProductIds, int[] productIds, String marketId,
            int relatedItemsQuantity,
            Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        StringBuilder builder = new StringBuilder();
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/items/");
        String url = builder.append(itemId).toString();
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Pair deliveryMethodPair = new Pair<>("delivery_method_id", deliveryMethodId);
        List params = CollectionsKt.mutableListOf(new Pair[]{cpfPair, customerPair, deliveryMethodPair,
                new Pair<>("related_items_quantity", Integer.valueOf(relatedItemsQuantity)),
                new Pair<>("neighborhood_id", neighborhoodId)});
        // Optional id lists are added only when non-empty, which is why params is mutable. An
        // empty productIds array leaves product_ids out entirely instead of sending "".
        if (productIds.length != 0) {
            String joinedIds = ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null);
            params.add(new Pair("product_ids", joinedIds));
        }
        if (adsProductIds.length != 0) {
            String joinedIds = ArraysKt.joinToString(adsProductIds, ",", "", "", -1, "...", null);
            params.add(new Pair("ads_product_ids", joinedIds));
        }
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null, params, 3),
                new ProductDetailsHandler(callback));
    }

    /**
     * Resubmits the items of an order being edited, using Cart's editing-formatted items and the
     * current cpf.
     */
    @Override
    public final void updateOrderItems(int orderId, Function4 callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/update_order_items", builder);
        String cpf = CrmOffersHelper.currentSource;
        Pair cpfPair = new Pair<>("cpf", cpf);
        ArrayList items = Cart.Companion.getInstance().getMerconnectEditingFormattedItems();
        Map order = MapsKt.mapOf(new Pair<>("order_items_attributes", items));
        Map params = MapsKt.mapOf(cpfPair, new Pair<>("order", order));
        // params always holds two entries here, so the else branch is not reached from this code
        // path.
        if (!params.isEmpty()) {
            String jsonBody;
            try {
                jsonBody = new JSONObject(params).toString();
            } catch (Exception exception) {
                String message = exception.getMessage();
                Log.e("JSONException", message == null ? "" : message);
                jsonBody = null;
            }
            // When org.json throws, the message is logged, jsonBody stays null and the method
            // returns without sending anything or calling callback.
            if (jsonBody == null) {
                return;
            }
            Request request = PhoneFormatter.buildRequest(url, Method.POST, jsonBody, null, 4);
            Gson gson = new Gson();
            RequestHandlersKt.registerDeserializedHandler(request, new StateHolder(gson),
                    new ResponseDispatcher(callback, 0));
        } else {
            callback.invoke(406, null, null, "Algo inesperado aconteceu!");
        }
    }

    /**
     * Loads a customer's notification acceptances for a brand. AcceptancesConverter parses them
     * before AcceptanceResultHandler delivers them.
     */
    @Override
    public final void getBrandNotificationAcceptances(int brandId, int customerId, Function2 callback) {
        StringBuilder builder = new StringBuilder();
        String url = IdPathBuilder.build(brandId, baseUrlV2, "/brands/", "/brand_notification_acceptances", builder);
        Request request = PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair<>("customer_id", Integer.valueOf(customerId))), 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new AcceptancesConverter(gson, 2),
                new AcceptanceResultHandler(callback, 4));
    }

    /**
     * Asks the v3 discount manager for applicable discounts, given the market, delivery method,
     * subtotal, delivery tax and current cart summary.
     */
    @Override
    public final void getDiscounts(String marketId, String couponCode, Integer neighborhoodId, double orderSubtotal,
            double deliveryTax, Integer deliveryMethodId, Function2 resultCallback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/discount_manager/discounts");
        Pair marketPair = new Pair<>("market_id", marketId);
        Pair deliveryMethodPair = new Pair<>("delivery_method_id", deliveryMethodId);
        Pair subtotalPair = new Pair<>("order_subtotal", Double.valueOf(orderSubtotal));
        Pair deliveryTaxPair = new Pair<>("delivery_tax_that_the_customer_will_pay", Double.valueOf(deliveryTax));
        ArrayList orderItems = Cart.Companion.getInstance().getCartItemsSummary();
        // A mutable map is used so the optional coupon and neighborhood can be added only when
        // present.
        Map params = MapsKt.mutableMapOf(marketPair, deliveryMethodPair, subtotalPair, deliveryTaxPair,
                new Pair<>("order_items", orderItems));
        // The coupon code is upper-cased with the pt-BR locale, so "promo10" is sent as "PROMO10".
        // A null code leaves coupon_code out.
        if (couponCode != null) {
            String upperCoupon = couponCode.toUpperCase(new Locale("pt", "BR"));
            params.put("coupon_code", upperCoupon);
        }
        if (neighborhoodId != null) {
            params.put("neighborhood_id", neighborhoodId.intValue());
        }
        // The mutable map is copied with toMap before org.json serializes it.
        String jsonBody = new JSONObject(MapsKt.toMap(params)).toString();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, jsonBody, null, 4),
                new DiscountResultHandler(resultCallback, 2));
    }

    /**
     * Creates a chat for a customer in a market, posting the player id, customer id, name and
     * market id.
     */
    @Override
    public final void createChat(int customerId, String name, String playerId, String marketId,
            Function2 callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/chats");
        Pair playerPair = new Pair<>("player_id", playerId);
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(playerPair, new Pair<>("customer_id", Integer.valueOf(customerId)),
                        new Pair<>("name", name), new Pair<>("market_id", marketId)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new EntityResponseHandler(callback, 2));
    }

    /**
     * Removes a phone number from a market list by posting the list id and the phone number to the
     * leave endpoint.
     */
    @Override
    public final void leaveMarketList(int listId, String phoneNumber, Function1 callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/caltanor_market_lists/leave");
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("id", Integer.valueOf(listId)), new Pair<>("phone_number", phoneNumber)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new PostActionResponseHandler(callback, 2));
    }

    /**
     * Lists operating days for a market, taking into account the items currently in the cart and,
     * for a reschedule, the existing order.
     */
    @Override
    public final void getOperatingDays(Integer deliveryMethodId, Integer neighborhoodId,
            Integer orderIdForReschedule, String marketId,
            Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/times");
        // Only the cart's keys, the item ids, are collected. For example, a cart keyed {101, 205}
        // produces item_ids "101,205".
        Map<Integer, Pair<Product, Integer>> cartItems = Cart.Companion.getInstance().getCart();
        ArrayList itemIds = new ArrayList<>(cartItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cartItems.entrySet()) {
            itemIds.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
        }
        String joinedIds = CollectionsKt.joinToString(itemIds, ",", "", "", -1, "...", null);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("item_ids", joinedIds),
                        new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId),
                        new Pair<>("order_id_for_reschedule", orderIdForReschedule)}), 3),
                new OperatingDaysHandler(callback));
    }

    /**
     * Loads one v3 order by id. A null orderId is concatenated as the text "null" in the path.
     */
    @Override
    public final void getOrder(Integer orderId, Function2 callback) {
        Request request = PhoneFormatter.buildRequest(baseUrlV3 + "/orders/" + orderId, null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new GsonConverter(gson, 1),
                new OrderResultHandler(callback, 2));
    }

    /**
     * Answers an extra-value request on an order by PATCHing its status. The URL nests the request
     * id under the order id.
     */
    @Override
    public final void updateExtraValueRequest(String status, int orderId, int requestId,
            Function1<? super String, Unit> callback) {
        String url = baseUrlV2 + "/orders/" + orderId + "/customer_extra_value_requests/" + requestId;
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("status", status)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.PATCH, body, null, 4),
                new ExtraValueStatusHandler(callback));
    }

    /**
     * Checks the app version registered for this application id on the android platform.
     */
    @Override
    public final void getAppVersion(Function3 resultCallback) {
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        Intrinsics.checkNotNull(config);
        String applicationId = config.getApplicationId();
        // The parameter key is spelled "plataform" in the request; changing the spelling changes
        // the key the server receives.
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/app_version/get"), null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("app", applicationId),
                        new Pair<>("plataform", "android")}), 3),
                new AppVersionHandler(resultCallback, 1));
    }

    /**
     * Lists the options offered for handling missing items in a market.
     */
    @Override
    public final void getMissingItemsOptions(String marketId, Function2 callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/missing_items_options"),
                null, null, null, 7), new MissingItemsHandler(callback, 1));
    }

    /**
     * Lists a market's brand categories for the current delivery method, which falls back to 0
     * when none is chosen.
     */
    @Override
    public final void getBrandCategories(String marketId, Function2 brandCategoriesCallback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/brand_categories");
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.mutableListOf(new Pair[]{new Pair<>("delivery_method_id", deliveryMethodId)}), 3),
                new ResultRouter(brandCategoriesCallback, 2));
    }

    /**
     * Creates or updates a market list in one POST. A null listId is sent as an id of null, and
     * the add and remove lists are sent as given.
     */
    @Override
    public final void saveMarketList(String marketId, Integer listId, String listName, int customerId,
            List<? extends Map<String, ? extends Object>> productsToAdd,
            List<? extends Map<String, ? extends Object>> productsToRemove, boolean shouldOverrideItems,
            Function1<? super String, Unit> callback) {
        String url = UrlAppender.buildUrl(StringUtils.builderFor(listName, "listName"), baseUrlV2,
                "/caltanor_market_lists/save");
        Pair marketPair = new Pair<>("market_id", marketId);
        Pair idPair = new Pair<>("id", listId);
        Pair namePair = new Pair<>("name", listName);
        Pair customerPair = new Pair<>("customer_id", Integer.valueOf(customerId));
        // should_override_items is sent with the add and remove lists, so one call can both add
        // and remove products.
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(marketPair, idPair, namePair, customerPair,
                        new Pair<>("should_override_items", Boolean.valueOf(shouldOverrideItems)),
                        new Pair<>("products_to_add", productsToAdd),
                        new Pair<>("products_to_remove", productsToRemove)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new ListSaveHandler(callback));
    }

    /**
     * Fetches sponsored products for a market. The product ids are comma-joined just like in
     * getItemsByIds.
     */
    @Override
    public final void getAdsProducts(String marketId, int[] productIds, Function2 adsProductsCallback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/items/ads_products");
        String cpf = CrmOffersHelper.currentSource;
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        String joinedIds = ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null);
        Pair productPair = new Pair<>("product_ids", joinedIds);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{productPair, cpfPair, customerPair,
                        new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3),
                new AdsProductsResponseHandler(adsProductsCallback, 1));
    }

    /**
     * Lists the coupons applied automatically for a customer in a market.
     */
    @Override
    public final void getAutomaticCoupons(String marketId, String cpf, Integer customerId,
            Function2<? super List<Coupon>, ? super String, Unit> callBack) {
        // Without a customer id, no request is made and callBack receives an empty list with no
        // error right away, before returning.
        if (customerId == null) {
            callBack.invoke(CollectionsKt.emptyList(), null);
            return;
        }
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/discount_coupons/automatic"), null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("customer_id", customerId), new Pair<>("cpf", cpf),
                        new Pair<>("market_id", marketId)}), 3), new AutomaticCouponsHandler(callBack));
    }

    /**
     * Lists a market's banners for the current delivery method. customerId may be null and is
     * still sent as a pair.
     */
    @Override
    public final void getMarketBanners(String marketId, Integer customerId, Function2 bannersCallback) {
        String url = UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/",
                marketId, "/banners/");
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("customer_id", customerId)}), 3), new BannersResultHandler(bannersCallback, 2));
    }

    /**
     * Lists a customer's saved cards for a market, with both ids as query pairs.
     */
    @Override
    public final void getCards(int customerId, Function2 callback, String marketId) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/cards");
        Pair marketPair = new Pair<>("market_id", marketId);
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{marketPair, new Pair<>("customer_id", Integer.valueOf(customerId))}),
                3), new CardsHandler(callback));
    }

    /**
     * Loads the logged-in customer from the v3 "customers/me" path, parsed by CustomerConverter.
     */
    @Override
    public final void getCurrentCustomer(Function2 customerCallback) {
        Request request = PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/customers/me"), null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CustomerConverter(gson, 1),
                new CurrentCustomerHandler(customerCallback));
    }

    /**
     * Looks up a product by barcode in a market, sending the same identity and location pairs as
     * the other item queries.
     */
    @Override
    public final void getItemByBarcode(String marketId, String barcode,
            Function2<? super Product, ? super String, Unit> callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/items/by_barcode");
        String cpf = CrmOffersHelper.currentSource;
        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        Pair barcodePair = new Pair<>("barcode", barcode);
        Pair cpfPair = new Pair<>("cpf", cpf);
        Pair customerPair = new Pair<>("customer_id", customerId);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{barcodePair, cpfPair, customerPair,
                        new Pair<>("delivery_method_id", deliveryMethodId),
                        new Pair<>("neighborhood_id", neighborhoodId)}), 3), new BarcodeProductHandler(callback));
    }

    /**
     * Estimates shipping from the market to a destination cep for the current cart.
     */
    @Override
    public final void getCorreiosEstimate(String marketId, String destinyCep, Function2 callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV3, "/markets/", marketId, "/correios_estimate");
        ArrayList items = Cart.Companion.getInstance().getMerconnectFormattedItems();
        Pair cepPair = new Pair<>("destiny_cep", destinyCep);
        // The cart is sent as a JSON array string inside a parameter pair rather than as a request
        // body.
        String cart = new JSONArray(items).toString();
        Request request = PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.listOf(new Pair[]{cepPair, new Pair<>("cart", cart)}), 3);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new EstimateParser(gson),
                new EstimateResponseHandler(callback, 1));
    }

    /**
     * Lists the app notices active for a brand, market and screen, all passed as strings.
     */
    @Override
    public final void getActiveAppNotices(String brandId, String marketId, String appScreen,
            Function2 callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/app_notices/active"), null, null,
                CollectionsKt.listOf(new Pair[]{new Pair<>("brand_id", brandId), new Pair<>("market_id", marketId),
                        new Pair<>("app_screen", appScreen)}), 3), new NoticeResultHandler(3, callback));
    }

    /**
     * Lists the items of an order through CheckResponseHandler in mode 1, the same class
     * checkOrder uses in mode 2.
     */
    @Override
    public final void getOrderItems(int orderId, Function2 callback) {
        StringBuilder builder = new StringBuilder();
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(orderId, baseUrlV3, "/orders/", "/order_items", builder), null, null, null, 7),
                new CheckResponseHandler(callback, 1));
    }

    /**
     * Invites a phone number to a market list by posting the list id and the number to the invite
     * endpoint.
     */
    @Override
    public final void inviteToMarketList(int listId, String invitedPhoneNumber, Function1 callback) {
        String url = UrlAppender.buildUrl(StringUtils.builderFor(invitedPhoneNumber, "invitedPhoneNumber"),
                baseUrlV2, "/caltanor_market_lists/invite");
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("id", Integer.valueOf(listId)),
                        new Pair<>("phone_number", invitedPhoneNumber)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new ActionResponseHandler(callback, 2));
    }

    /**
     * Lists the custom bag options of a market.
     */
    @Override
    public final void getCustomBags(String marketId, Function2 callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId, "/custom_bags"), null,
                null, null, 7), new CustomBagsHandler(callback, 1));
    }

    /**
     * Lists a brand's drive-through markets, with brand_id written straight into the query string.
     */
    @Override
    public final void getDrivethruMarkets(int brandId,
            Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                baseUrlV2 + "/markets/drivethru_markets?brand_id=" + brandId, null, null, null, 7),
                new DrivethruMarketsHandler(callback));
    }

    /**
     * Lists a market's publicly visible ratings as Review objects.
     */
    @Override
    public final void getVisibleReviews(String marketId,
            Function2<? super List<Review>, ? super String, Unit> callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(marketId, "marketId"), baseUrlV2, "/markets/", marketId,
                        "/ratings/visible"), null, null, null, 7), new ReviewListHandler(callback));
    }

    /**
     * Lists all markets of a brand, with brand_id in the query string.
     */
    @Override
    public final void getMarketsByBrand(int brandId, Function2 callback) {
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                baseUrlV2 + "/markets?brand_id=" + brandId, null, null, null, 7),
                new EntityResponseHandler(callback, 3));
    }

    /**
     * Deletes a market list. The customer id travels as a parameter since DELETE carries no body
     * here.
     */
    @Override
    public final void deleteMarketList(int listId, int customerId, Function1 callback) {
        String url = baseUrlV2 + "/caltanor_market_lists/" + listId;
        List params = CollectionsKt.listOf(new Pair<>("customer_id", Integer.valueOf(customerId)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.DELETE, null, params, 2),
                new ActionResponseHandler(callback, 1));
    }

    /**
     * Posts the answers to a market's custom review for an order, wrapped as
     * {"custom_review_answer_set": {...}}.
     */
    @Override
    public final void sendCustomReviewAnswers(String marketId, Integer orderId, Integer customerId, List answers,
            Integer customReviewId, Function2 callback) {
        String url = UrlBuilder.buildUrl(new StringBuilder(), baseUrlV2, "/markets/", marketId,
                "/custom_review_answer_sets");
        Pair orderPair = new Pair<>("order_id", orderId);
        Pair customerPair = new Pair<>("customer_id", customerId);
        Pair marketPair = new Pair<>("market_id", marketId);
        Pair reviewPair = new Pair<>("custom_review_id", customReviewId);
        // collectionSizeOrDefault only presizes the list, using 10 when answers is not a
        // Collection.
        ArrayList answerAttributes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
        // Every element of answers must be a kotlin Pair of (question id, answer), or the cast
        // throws ClassCastException. For example, (3, "yes") becomes
        // {"custom_review_question_id":3, "answer":"yes"}.
        for (Pair answer : (Iterable<Pair>) answers) {
            Object questionId = answer.getFirst();
            answerAttributes.add(MapsKt.mapOf(new Pair<>("custom_review_question_id", questionId),
                    new Pair<>("answer", answer.getSecond())));
        }
        Map answerSet = MapsKt.mapOf(orderPair, customerPair, marketPair, reviewPair,
                new Pair<>("custom_review_answers_attributes", answerAttributes));
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("custom_review_answer_set", answerSet)));
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new ReviewAnswerResponseHandler(callback, 1));
    }

    /**
     * Posts a product suggestion for a market on behalf of the current device.
     */
    @Override
    public final void suggestProduct(String marketId, String message, Function1 callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV2, "/product_suggestions");
        Pair marketPair = new Pair<>("market_id", marketId);
        // The player id is taken from stored preferences under "PUSH_USER_ID_KEY" rather than from
        // the caller.
        String playerId = CoreApplication.Companion.getPreferences().getString("PUSH_USER_ID_KEY");
        Map suggestion = MapsKt.mapOf(marketPair, new Pair<>("player_id", playerId),
                new Pair<>("message", message));
        String body = DefaultAudienceConverter.toJsonString("toString(...)",
                MapsKt.mapOf(new Pair<>("product_suggestion", suggestion)));
        RequestHandlersKt.registerHandler(PhoneFormatter.buildRequest(url, Method.POST, body, null, 4),
                new SuggestionResponseHandler(callback, 1));
    }

    /**
     * Lists the extra-value requests on an order. The order id is a string here, whereas
     * updateExtraValueRequest takes an int.
     */
    @Override
    public final void getExtraValueRequests(String orderId,
            Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        Request request = PhoneFormatter.buildRequest(
                UrlBuilder.buildUrl(StringUtils.builderFor(orderId, "orderId"), baseUrlV2, "/orders/", orderId,
                        "/customer_extra_value_requests"), null, null, null, 7);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CaptureUpConverter(gson),
                new CaptureUpHandler(callback));
    }

    /**
     * Registers a new customer through the v3 customers path, sending the customer map and the
     * configured brand.
     */
    @Override
    public final void createCustomer(Customer customer, Function2 callback) {
        String url = UrlAppender.buildUrl(new StringBuilder(), baseUrlV3, "/customers");
        Map customerMap = customer.toMap();
        Pair customerPair = new Pair<>("customer", customerMap);
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        Intrinsics.checkNotNull(config);
        // The brand id is sent as a string, for example brand 4 as "4", unlike updateCustomer,
        // which sends no brand at all.
        String brandId = String.valueOf(config.getBrandId());
        Map params = MapsKt.mapOf(customerPair, new Pair<>("brand_id", brandId));
        String body = new JSONObject(params).toString();
        Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
        Gson gson = new Gson();
        RequestHandlersKt.registerDeserializedHandler(request, new CustomerParser(gson),
                new ResultRouter(callback, 1));
    }

    /**
     * Lists the subcategories of a brand category. SuffixAppender appends the category id and
     * "/subcategories" after the path UrlAppender writes.
     */
    @Override
    public final void getSubcategories(String marketId, int categoryId, Function2 callback) {
        StringBuilder builder = StringUtils.builderFor(marketId, "marketId");
        UrlAppender.appendUrl(builder, baseUrlV2, "/markets/", marketId, "/brand_categories/");
        String url = SuffixAppender.finish(builder, categoryId, "/subcategories");
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(url, null, null,
                CollectionsKt.mutableListOf(new Pair[]{new Pair<>("delivery_method_id", deliveryMethodId)}), 3),
                new ResultRouter(callback, 3));
    }

    // Names the checkout dialogs and sheets call (app.checkout2), delegating to the requests they name.






    /** getListReminder in the form the reminder screen reads: (weekday, time interval, send time, error). */
    @Override
    public final void loadReminderSettings(int listId, Function4 callback) {
        StringBuilder builder = new StringBuilder();
        // The URL is the same as in getListReminder, and only the handler differs. A change to the
        // reminder endpoint has to be made in both methods.
        RequestHandlersKt.registerResultHandler(PhoneFormatter.buildRequest(
                IdPathBuilder.build(listId, baseUrlV2, "/caltanor_market_lists/", "/get_reminder", builder), null,
                null, null, 7), new app.api.callbacks.ChainedCallback(callback, 0));
    }













}
