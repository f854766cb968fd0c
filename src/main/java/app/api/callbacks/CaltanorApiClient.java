/*
 * Implements the app's ApiService by turning each call into a request to the configured server or,
 * for several endpoints, into a read of a bundled JSON asset under mocks/. A network call builds
 * its URL from the /mapp/v2 or /mapp/v3 base fixed in the constructor. It adds query pairs or a
 * request body made from its arguments and from shared singletons such as the cart, the current
 * order, the logged-in customer id and CrmOffersHelper.currentSource (sent as cpf), then registers
 * a handler object that wraps the caller's callback and delivers the outcome. Asset-backed calls
 * go through loadMockResponse, which reads the file in a coroutine on the default dispatcher and
 * passes the text to a parser that calls back. A few calls answer at once with fixed values, some
 * start their own coroutines, and three forward to a fresh CaltanorRemoteApi.
 */
package app.api.callbacks;

import android.content.res.AssetManager;
import android.util.Log;


import api.ApiService;
import app.checkout.CreateOrderCallback;
import app.checkout.PaymentTypeHandler;
import app.checkout.ProductListHandler;
import app.checkout2.MultiActionCallback;
import app.checkout2.ReviewSubmitCallback;
import app.catalog.ui.ResponseCallback;
import app.viewmodel.ReviewDispatchLambda;
import app.crm2.CashbackResponseHandlerFactory;
import app.crm2.CashbackResultHandler;
import app.crm2.CrmBranchLambda;
import app.handlers.CurrentCustomerResultHandler;
import app.handlers.CustomerResultHandlerAlias;
import callbacks.DiscountResultHandler;
import app.handlers.OrderChatResultHandler;
import app.handlers.ResultHandlerPair;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;
import json.JsonText;
import app.listeners.CustomBagsListHandler;
import app.listeners.MissingItemsCallback;
import app.listeners.PrivacyPolicyLoadHandler;
import app.listeners.ProductListErrorHandler;
import app.listeners.ReminderSettingsLambda;
import app.listeners.UpdateListCallback;
import app.ui.handlers.ActivityResultLambda;
import app.customer.CustomerSelectionCallback;
import app.marketlists.MarketListResultHandler;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.orders.DeliveryTimeSelector;
import app.orders.OrderDialogHandler;
import app.catalog.ui.ActionHandler;
import app.impulse.BrandSession;
import app.impulse.CrmOffersHelper;
import app.tracing.Tracer;
import dates.DateFormatter;
import login.DefaultAudienceConverter;
import login.LoginResultHelper;
import selection.gesture.SelectionHelpers;
import app.text.StringUtils;
import app.util.UrlBuilder;

import com.google.gson.Gson;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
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
import com.caltanor.core.model.ShippingMethod;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import app.api.CaptureUpConverter;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import app.api.CaltanorRemoteApi;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tracking.TrackingEvent;

/**
 * Holds only the two base URLs; everything else a call needs comes from its arguments or from
 * global singletons read at the moment the call is made.
 */
public final class CaltanorApiClient implements ApiService {

  /**
   * Used only by the Correios tracking and estimate calls and by getCurrentCustomer; both bases
   * are fixed at construction, so a later change of server URL in the config is not seen by an
   * existing client.
   */
  public final String apiV3Url;
  public final String apiV2Url;

  /**
   * Requires the configuration to be loaded already: checkNotNull throws if ConfigSingleton holds
   * no config. Example: a server URL S gives S/mapp/v2 and S/mapp/v3; the strings are plainly
   * concatenated, so a trailing slash in S would stay and produce a double slash.
   */
  public CaltanorApiClient() {
    CaltanorCoreConfig caltanorConfig = ConfigSingleton.loader.getInstance().config;
    Intrinsics.checkNotNull(caltanorConfig);

    String baseUrl = caltanorConfig.getServerUrl();
    this.apiV2Url = baseUrl + "/mapp/v2";
    this.apiV3Url = baseUrl + "/mapp/v3";
  }

  /**
   * Posts the order context to /discount_manager/discounts and lets DiscountResultHandler turn the
   * response into the two-argument callback call.
   */
  @Override
  public void getDiscounts(
    String marketId,
    String couponCode,
    Integer neighborhoodId,
    double orderSubtotal,
    double deliveryTax,
    Integer deliveryMethodId,
    Function2 callback
  ) {
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/discount_manager/discounts");
    // A LinkedHashMap keeps the keys in insertion order while the map is filled; MapsKt.toMap
    // copies it before JSONObject serializes it.
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("market_id", marketId);
    params.put("delivery_method_id", deliveryMethodId);
    params.put("order_subtotal", orderSubtotal);
    params.put("delivery_tax_that_the_customer_will_pay", deliveryTax);
    // The cart summary is taken from the Cart singleton when the body is built, so it reflects the
    // cart at call time, not at send time.
    params.put("order_items", Cart.Companion.getInstance().getCartItemsSummary());
    // Coupon codes are upper-cased with the pt-BR locale, so "promo10" is sent as "PROMO10"; with
    // a null coupon the coupon_code key is left out entirely.
    if (couponCode != null) {
      params.put("coupon_code", couponCode.toUpperCase(new Locale("pt", "BR")));
    }
    // neighborhood_id is added only when one is given, unboxed to a plain int.
    if (neighborhoodId != null) {
      params.put("neighborhood_id", neighborhoodId.intValue());
    }
    String body = new JSONObject(MapsKt.toMap(params)).toString();
    Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
    final DiscountResultHandler handler = new DiscountResultHandler(callback, 1);
    RequestHandlersKt.registerResultHandler(request, handler);
  }

  @Override
  public void getAppInfos(
    Function2 callback
  ) {
    // Requests /app_infos with no parameters or body; ResultDispatcherThree receives the outcome
    // and calls the callback.
    Request request = PhoneFormatter.buildRequest(UrlBuilder.build(new StringBuilder(), apiV2Url, "/app_infos"), null, null, null, 7);
    final ResultDispatcherThree handler = new ResultDispatcherThree(callback, 0);
    RequestHandlersKt.registerResultHandler(request, handler);
  }

  @Override
  public void getAutomaticCoupons(String marketId, String cpf, final Integer customerId, final Function2<? super List<Coupon>, ? super String, Unit> callBack) {
    // marketId, cpf and callBack must be non-null or checkNotNullParameter throws before any
    // request is built; customerId may be null and is passed through as a query value.
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    Intrinsics.checkNotNullParameter(cpf, "cpf");
    Intrinsics.checkNotNullParameter(callBack, "callBack");
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/discount_coupons/automatic");
    // The three values go out as query pairs rather than a body.
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(new Pair[]{
        new Pair<>("customer_id", customerId),
        new Pair<>("cpf", cpf),
        new Pair<>("market_id", marketId)
    }), 3);
    final CouponsResultHandler resultHandler = new CouponsResultHandler(callBack);
    RequestHandlersKt.registerResultHandler(apiRequest, resultHandler);
  }

  @Override
  public void getBanner(String marketId, int brandId, Function2 callback) {
    // The brand id is appended after the pieces UrlBuilder.appendTo wrote, so it ends the path
    // after "/banners/".
    StringBuilder sb = new StringBuilder();
    UrlBuilder.appendTo(sb, apiV2Url, "/markets/", marketId, "/banners/");
    sb.append(brandId);
    String url = sb.toString();
    // cpf and customer_id are read from CrmOffersHelper.currentSource and from LoginResultHelper
    // on each call, so a change of login or source takes effect on the next request.
    String cpf = CrmOffersHelper.currentSource;
    Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
    Pair[] pairs = {
        new Pair<>("cpf", cpf),
        new Pair<>("customer_id", customerId)
    };
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(pairs), 3);
    ResultHandlerPair resultHandler = new ResultHandlerPair(callback, 1);
    RequestHandlersKt.registerResultHandler(apiRequest, resultHandler);
  }

  @Override
  public void getCards(int customerId, Function2 callback, String marketId) {
    // Unlike most lookups here, market and customer ids travel as a body built by
    // DefaultAudienceConverter.toJsonString rather than as query pairs; CardsResultHandler
    // delivers the result.
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/cards");
    Pair marketPair = new Pair<>("market_id", marketId);
    String json = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(marketPair, new Pair<>("customer_id", customerId)));
    Request apiRequest = PhoneFormatter.buildRequest(url, null, json, null, 5);
    CardsResultHandler handler = new CardsResultHandler(callback);
    RequestHandlersKt.registerResultHandler(apiRequest, handler);
  }

  @Override
  public void updateCustomer(final Customer customer, final Function2<? super Customer, ? super String, Unit> callback) {
    Intrinsics.checkNotNullParameter(customer, "customer");
    Integer id = customer.getId();
    int customerId = id != null ? id.intValue() : 0;
    String url = apiV2Url + "/customers/" + customerId;

    Map<String, Object> params = customer.toMap();
    Map map2 = MapsKt.mapOf(
      new Pair<>("customer", params)
    );
    String body = new JSONObject(map2).toString();
    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");

    Request request = PhoneFormatter.buildRequest(url, Method.PUT, body, null, 4);
    final CustomerResultHandlerCallback handler = new CustomerResultHandlerCallback(callback);
    RequestHandlersKt.registerResultHandler(request, handler);
  }

  @Override
  public void getItemByBarcode(String marketId, String barcode, final Function2<? super Product, ? super String, Unit> callBack) {
    // Builds /markets/<marketId>/items/by_barcode and sends the barcode together with the current
    // cpf and customer id as query pairs; ProductCallback delivers one Product or an error.
    String url = UrlBuilder.format(
      new StringBuilder(),
      apiV2Url,
      "/markets/", marketId, "/items/by_barcode"
    );
    String cpf = CrmOffersHelper.currentSource;
    Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
    Pair[] pairs = new Pair[]{
      new Pair<>("barcode", barcode),
      new Pair<>("cpf", cpf),
      new Pair<>("customer_id", customerId)
    };
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(pairs), 3);
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new ProductCallback(callBack)
    );
  }

  @Override
  public void createOrder(
    String marketId,
    Function5 callback
  ) {
    String url = UrlBuilder.format(StringUtils.toBuilder(marketId, "marketId"), apiV2Url, "/markets/", marketId, "/orders/create");
    CurrentOrder instance = CurrentOrder.Companion.getInstance();
    JSONObject json = instance.toJson();
    // The full order JSON is written to the info log under the tag "json order" before sending.
    Log.i("json order", json.toString());
    String jsonString = json.toString();
    Request request = PhoneFormatter.buildRequest(url, Method.POST, jsonString, null, 4);
    Gson someGSON = new Gson();
    // The raw response passes through GsonRawConverter before ChainedCallback splits it into the
    // five arguments of the callback.
    RequestHandlersKt.registerDeserializedHandler(
      request,
      new GsonRawConverter(someGSON, 1),
      new ChainedCallback(callback, 2)
    );
  }

  @Override
  public void updateDeliveryScheduleTime(int orderId, OperatingTime newOperatingTime, Function1 callback) {
    Intrinsics.checkNotNullParameter(newOperatingTime, "newOperatingTime");
    StringBuilder sb = new StringBuilder();
    String url = SelectionHelpers.appendAll(orderId, apiV2Url, "/orders/", "/update_delivery_schedule_time", sb);
    String startTime = DateFormatter.formatTime(newOperatingTime.getStartTime());
    Pair<String, String> startTime2 = new Pair<>("new_deliver_start_time", startTime);
    String endTime = DateFormatter.formatTime(newOperatingTime.getEndTime());
    Map<String, String> pair = MapsKt.mapOf(
      startTime2,
      new Pair<String, String>("new_deliver_end_time", endTime)
    );
    String jsonString = DefaultAudienceConverter.toJsonString("toString(...)", pair);
    Request request = PhoneFormatter.buildRequest(url, Method.POST, jsonString, null, 4);
    // MarketsResultDispatcher reports the outcome through the one-argument callback.
    final MarketsResultDispatcher handler = new MarketsResultDispatcher(callback, 1);
    RequestHandlersKt.registerResultHandler(request, handler);
  }

  @Override
  public void getMarketLists(int customerId, Function2 callback, String lastRecordId) {
    launchDefault(
      GlobalScope.INSTANCE,
      Dispatchers.getDefault(),
      null,
      new ProductListsLoader(callback, null),
      2,
      null
    );
  }

  @Override
  public void sendCustomReviewAnswers(String marketId, Integer orderId, Integer customerId, List answerValues, Integer customReviewId, Function2 callback) {
    // Builds one answer set for a custom review and posts it to
    // /markets/<marketId>/custom_review_answer_sets.
    String url = UrlBuilder.format(new StringBuilder(), apiV2Url, "/markets/", marketId, "/custom_review_answer_sets");
    Pair orderId2 = new Pair<>("order_id", orderId);
    Pair customerId2 = new Pair<>("customer_id", customerId);
    Pair marketId2 = new Pair<>("market_id", marketId);
    Pair r = new Pair<>("custom_review_id", customReviewId);
    // Every element of answerValues must be a kotlin Pair of (question id, answer); any other
    // element type fails with a ClassCastException in the loop.
    Iterable list = (Iterable) answerValues;
    ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    // Each pair becomes a small map; for example (3, "yes") turns into
    // {"custom_review_question_id": 3, "answer": "yes"}, and the list keeps the input order.
    for (Pair value : (Iterable<Pair>) list) {
      Object questionId = value.getFirst();
      list2.add(MapsKt.mapOf(
        new Pair<>("custom_review_question_id", questionId),
        new Pair<>("answer", value.getSecond())
      ));
    }
    // The ids and the answer list are nested under "custom_review_answer_set", giving a body of
    // the form {"custom_review_answer_set": {"order_id": ..., "custom_review_answers_attributes":
    // [...]}}.
    Map answerSet = MapsKt.mapOf(
      orderId2,
      customerId2,
      marketId2,
      r,
      new Pair<>("custom_review_answers_attributes", list2)
    );
    String body = DefaultAudienceConverter.toJsonString(
      "toString(...)",
      MapsKt.mapOf(
        new Pair<>("custom_review_answer_set", answerSet)
      )
    );
    Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
    // ResultHandlerCallback receives the server response and calls the two-argument callback.
    ResultHandlerCallback handler = new ResultHandlerCallback(callback, 2);
    RequestHandlersKt.registerResultHandler(request, handler);
  }

  @Override
  public void updateMarketList(int listId, String phoneNumber, String name, Function1 callback) {
    // For example, listId 15 gives ".../caltanor_market_lists/15"; the PATCH body holds only
    // phone_number and name.
    String url = apiV2Url + "/caltanor_market_lists/" + listId;
    String body = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(
      new Pair<>("phone_number", phoneNumber),
      new Pair<>("name", name)
    ));
    Request request = PhoneFormatter.buildRequest(url, Method.PATCH, body, null, 4);
    // ResultHandler reports the PATCH outcome through the one-argument callback.
    ResultHandler handler = new ResultHandler(callback, 2);
    RequestHandlersKt.registerResultHandler(request, handler);
  }

  @Override
  public void createCustomer(Customer customer, Function2 callback) {
    Intrinsics.checkNotNullParameter(customer, "customer");
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/customers");

    String body = new JSONObject(MapsKt.mapOf(new Pair<>("customer", customer.toMap()))).toString();
    Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
    Gson someGSON = new Gson();
    GsonResponseConverter converter = new GsonResponseConverter(someGSON, 0);
    final ResultErrorHandler handler = new ResultErrorHandler(callback, 0);
    RequestHandlersKt.registerDeserializedHandler(request, converter, handler);
  }

  @Override
  public void getDiscountCoupons(int marketId, String brandId, String cpf, final Function2<? super List<Coupon>, ? super String, Unit> callback) {
    Intrinsics.checkNotNullParameter(cpf, "cpf");
    String path = "discount.json";
    loadMockResponse(path, new CouponsLoader(callback));
  }

  @Override
  public void getAppNotices(String marketId, Integer brandId, Integer customerId, Function2 callback) {
    Request request = PhoneFormatter.buildRequest(UrlBuilder.build(new StringBuilder(), apiV2Url, "/app_notices"), null, null,
      CollectionsKt.listOf(
        new Pair[]{
          new Pair<>("customer_id", customerId),
          new Pair<>("market_id", marketId),
          new Pair<>("brand_id", brandId)
        }
      ), 3);
    Gson someGSON = new Gson();
    GsonListConverter parser = new GsonListConverter(someGSON);
    final CashbackResultHandler handler = new CashbackResultHandler(1, callback);
    RequestHandlersKt.registerDeserializedHandler(
      request,
      parser,
      handler
    );
  }

  @Override
  public void getItemsByIds(String marketId, int[] itemsIds, Function2<? super List<Mix>, ? super String, Unit> callback) {
    String url = UrlBuilder.format(new StringBuilder(), apiV2Url, "/markets/", marketId, "/items");
    String cpf = CrmOffersHelper.currentSource;
    Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
    // joined with the default ", " separator
    String itemsIdsString = ArraysKt.joinToString(itemsIds, ", ", "", "", -1, "...", null);
    Pair[] pairs = {
      new Pair<>("items_ids", itemsIdsString),
      new Pair<>("cpf", cpf),
      new Pair<>("customer_id", customerId)
    };
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(pairs), 3);
    // MixesCallback delivers the decoded list of Mix objects, or an error string, to the callback.
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new MixesCallback(callback)
    );
  }

  @Override
  public void deleteMarketList(int brandId, int customerId, Function1 callback) {
    Tracer.begin();
    launchDefault(
      GlobalScope.INSTANCE,
      Dispatchers.getDefault(),
      null,
      new DeleteListCoroutine(this, brandId, callback, null),
      2,
      null
    );
  }

  @Override
  public void markNotificationCentralWarningSeen(int brandId, int customerId, Function3 callback) {
    String url = apiV2Url + "/brand_customers?customer_id=" + customerId + "&brand_id=" + brandId;
    Map data = MapsKt.mapOf(new Pair<>("notification_central_warning_seen", Boolean.TRUE));
    String json = new JSONObject(data).toString();
    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
    Request request = PhoneFormatter.buildRequest(
      url,
      Method.PUT,
      json,
      null,
      4
    );
    Gson someGSON = new Gson();
    GsonRawConverter converter = new GsonRawConverter(someGSON, 2);
    // GsonRawConverter decodes the reply and ResultBranchHandler calls the three-argument callback
    // with it.
    final ResultBranchHandler handler = new ResultBranchHandler(2, callback);
    RequestHandlersKt.registerDeserializedHandler(request, converter, handler);
  }

  @Override
  public void saveBrandNotificationAcceptances(int brandId, int customerId, BrandAcceptancesResponse acceptances, Function1<? super String, Unit> callback) {
    String url = apiV2Url +
      "/brands/"
      + brandId
      + "/brand_notification_acceptances/save?" +
      "customer_id=" +
      customerId;
    String body = acceptances.toJson();
    Request request = PhoneFormatter.buildRequest(
      url,
      Method.PUT,
      body,
      null,
      4
    );
    Gson someGSON = new Gson();
    GsonResponseConverter converter = new GsonResponseConverter(someGSON, 2);
    final StringCallback handler = new StringCallback(callback);
    RequestHandlersKt.registerDeserializedHandler(request, converter, handler);
  }

  @Override
  public void getActiveAppNotices(String brandId, String marketId, String appScreen, Function2 callback) {
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/app_notices/active");
    Pair[] params = {
      new Pair<>("brand_id", brandId),
      new Pair<>("market_id", marketId),
      new Pair<>("app_screen", appScreen)
    };
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(params), 3);
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new ResultDispatcherTwoAlias(callback, 1)
    );
  }

  @Override
  public void sendChatPushNotification(String chatId, String text, String marketId, String playerIds) {
    Intrinsics.checkNotNullParameter(chatId, "chatId");
    Intrinsics.checkNotNullParameter(text, "text");
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/chats/send_push_notification");
    Map<String, ?> params = MapsKt.mapOf(
      new Pair<>("player_ids", playerIds),
      new Pair<>("text", text),
      new Pair<>("chat_id", chatId),
      new Pair<>("market_id", marketId)
    );
    String jsonString = DefaultAudienceConverter.toJsonString("toString(...)", params);

    Request request = PhoneFormatter.buildRequest(url, Method.POST, jsonString, null, 4);
    IgnoringResultHandler handler = IgnoringResultHandler.INSTANCE;
    RequestHandlersKt.registerHandler(request, handler);
  }

  @Override
  public void cancelOrder(
    int orderId,
    String reason,
    int customerId,
    final Function1 callback
  ) {
    StringBuilder sb = new StringBuilder();
    String url = SelectionHelpers.appendAll(orderId, apiV2Url, "/orders/", "/cancel", sb);
    Pair<String, String> first = new Pair<>("cancellation_reason", reason);
    Pair<String, Integer> second = new Pair<>("customer_id", customerId);
    Map<String, ?> params = MapsKt.mapOf(first, second);
    String jsonString = DefaultAudienceConverter.toJsonString("toString(...)", params);
    Request request = PhoneFormatter.buildRequest(
      url,
      Method.POST,
      jsonString,
      null,
      4
    );
    RequestHandlersKt.registerResultHandler(request,
      new ResultDispatcherTwo(callback, 0)
    );
  }

  @Override
  public void getBrandCategories(String marketId, Function2 callback) {
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    String path = "categories.json";
    loadMockResponse(path, new CategoriesHandler(callback));
  }

  @Override
  public void getSubcategories(String marketId, int categoryId, Function2 callback) {
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    loadMockResponse("subcategories.json", new SubCategoriesResponseHandler(callback));
  }

  @Override
  public void getCustomBags(String marketId, Function2 callback) {
    Request request = PhoneFormatter.buildRequest(
      UrlBuilder.format(
        new StringBuilder(),
        apiV2Url,
        "/markets/", marketId, "/custom_bags"
      ),
      null,
      null,
      null,
      7
    );
    RequestHandlersKt.registerResultHandler(
      request,
      new SubcategoryLoaderAlias(callback, 0)
    );
  }

  @Override
  public void getAdsProducts(String marketId, int[] ids, Function2 callback) {
    String url = UrlBuilder.format(
      StringUtils.toBuilder(marketId, "marketId"),
      apiV2Url,
      "/markets/", marketId, "/items/ads_products"
    );
    String cpf = CrmOffersHelper.currentSource;
    Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
    String idsString = ArraysKt.joinToString(ids, ", ", "", "", -1, "...", null);
    Pair[] params = new Pair[]{
      new Pair<>("product_ids", idsString),
      new Pair<>("cpf", cpf),
      new Pair<>("customer_id", customerId)
    };
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(params), 3);
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new ResultDispatcher(callback, 0)
    );
  }

  @Override
  public void getOrders(
    final Function2 callback
  ) {
    String testOrders = CoreApplication.Companion.getPreferences().getString("ORDERS_TEST_LIST");
    Tracer.begin();
    if (testOrders.length() > 0) {
      // TEST LIST
      List orders = Order.Companion.parseOrdersFromJson(testOrders);
      launchDefault(
        GlobalScope.INSTANCE,
        Dispatchers.getMain(),
        null,
        new CustomerOrdersCoroutine(callback, orders, null),
        2,
        null
      );
    } else {
      loadMockResponse("orders.json", new OrdersArrayCallback(callback));
    }
    Tracer.end();
  }

  @Override
  public void getOrderItems(int orderId, Function2 callback) {
    String testOrders = CoreApplication.Companion.getPreferences().getString("ORDERS_TEST_LIST");
    Tracer.begin();
    if (testOrders.length() > 0) {
      // TEST LIST
      List orders = Order.Companion.parseOrdersFromJson(testOrders);
      launchDefault(
        GlobalScope.INSTANCE,
        Dispatchers.getMain(),
        null,
        new OrderItemsCoroutine(callback, orders, null),
        2,
        null
      );
    } else {
      loadMockResponse("order_items.json", new OrderItemsHandler(callback));
    }
    Tracer.end();
  }

  @Override
  public void getOrder(Integer orderId, Function2 callback) {
    String url = apiV2Url + "/orders/" + orderId;
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, null, 7);
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new ResultDispatcherTwoAlias(
        callback,
        2
      )
    );
  }

  @Override
  public void getPaymentTypes(Integer deliveryMethodId, String marketId, Function2<? super List<PaymentType>, ? super String, Unit> callback) {
    String url = UrlBuilder.format(
      StringUtils.toBuilder(marketId, "marketId"),
      apiV2Url,
      "/markets/", marketId, "/payment_types"
    );
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(new Pair<>("delivery_method_id", deliveryMethodId)), 3);
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new PaymentTypesCallback(callback)
    );
  }

  @Override
  public void getPaymentTypeGroups(Integer deliveryMethodId, String marketId, Function2 callback) {
    Request apiRequest = PhoneFormatter.buildRequest(
      UrlBuilder.format(
        StringUtils.toBuilder(marketId, "marketId"),
        apiV2Url,
        "/markets/", marketId, "/payment_type_groups"
      ),
      null,
      null,
      CollectionsKt.listOf(
        new Pair<>("delivery_method_id", deliveryMethodId)
      ),
      3
    );
    GsonResponseConverter converter = new GsonResponseConverter(new Gson(), 1);
    PairedRequestBatch handler = new PairedRequestBatch(callback, 0);
    RequestHandlersKt.registerDeserializedHandler(apiRequest, converter, handler);
  }

  @Override
  public void getNextAvailableTimes(Integer deliveryMethodId, Integer neighborhoodId, String marketId, Function2 callback) {
    Request apiRequest = PhoneFormatter.buildRequest(
      UrlBuilder.format(
        StringUtils.toBuilder(marketId, "marketId"),
        apiV2Url,
        "/markets/", marketId, "/next_available_times"
      ),
      null,
      null,
      CollectionsKt.listOf(
        new Pair[]{
          new Pair<>("delivery_method_id", deliveryMethodId),
          new Pair<>("neighborhood_id", neighborhoodId)
        }
      ),
      3
    );
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new CrmBranchLambda(callback, 1)
    );
  }

  @Override
  public void getCategoryItems(String marketId, int[] ids, int page, boolean someBoolean, Integer categoryId, Function2 callback) {
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    loadMockResponse("products.json", new MixesParser(callback));
  }

  @Override
  public void getMarketBanners(String marketId, Integer brandId, Function2 callback) {
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    String path = "banners.json";
    loadMockResponse(path, new BannersResponseHandler(callback));
  }

  @Override
  public void getItemDetails(int itemId, int[] adsProductIds, int[] productIds, String marketId, int relatedItemsQuantity, Function3<? super Product, ? super List<Product>, ? super String, Unit> relatedFetchSuccessCallback) {
    StringBuilder sb2 = new StringBuilder();
    UrlBuilder.appendTo(sb2,
      apiV2Url,
      "/markets/",
      marketId,
      "/items/"
    );
    sb2.append(itemId);
    String url = sb2.toString();
    String cpf = CrmOffersHelper.currentSource;
    Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
    Pair<String, String> first = new Pair<>("cpf", cpf);
    Pair<String, Integer> second = new Pair<>("customer_id", customerId);
    DeliveryMethod newDeliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
    // Without a delivery method on the current order, 0 is sent as delivery_method_id.
    Integer deliveryMethodId = newDeliveryMethod != null ? newDeliveryMethod.getId() : 0;
    Pair<String, Integer> third = new Pair<>("delivery_method_id", deliveryMethodId);
    Pair<String, Integer> fourth = new Pair<>("related_items_quantity", relatedItemsQuantity);
    // A mutable list is used because the two id lists are appended only when they are non-empty.
    List pairs = CollectionsKt.mutableListOf(
      new Pair[]{
        first,
        second,
        third,
        fourth
      }
    );
    String idX;
    // Example: productIds {4, 9} adds product_ids "4, 9"; an empty array adds no key at all, and
    // adsProductIds follows the same rule.
    if (productIds.length != 0) {
      idX = ArraysKt.joinToString(productIds, ", ", "", "", -1, "...", null);
      pairs.add(new Pair<>("product_ids", idX));
    }
    if (adsProductIds.length != 0) {
      idX = ArraysKt.joinToString(adsProductIds, ", ", "", "", -1, "...", null);
      pairs.add(new Pair<>("ads_product_ids", idX));
    }
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, pairs, 3);
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new ProductWithListCallback(relatedFetchSuccessCallback)
    );
  }

  @Override
  public void getMarketListUsers(int listId, Function2 callback) {
    StringBuilder sb = new StringBuilder();
    Request request = PhoneFormatter.buildRequest(
      SelectionHelpers.appendAll(listId, apiV2Url, "/caltanor_market_lists/", "/users", sb),
      null,
      null,
      null,
      7
    );
    RequestHandlersKt.registerResultHandler(
      request,
      new ResultDispatcherTwoAlias(callback, 3)
    );
  }

  @Override
  public void getFlipbooks(String marketId, Function2 callback) {
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    String path = "flipbooks.json";
    loadMockResponse(path, new FlipbooksResponseHandler(callback));
  }

  @Override
  public void getFlipbook(int flipbookId, Function2 callback, String marketId) {
    StringBuilder sb3 = new StringBuilder();
    UrlBuilder.appendTo(sb3,
      apiV2Url,
      "/markets/",
      marketId,
      "/flipbooks/"
    );
    sb3.append(flipbookId);
    String url = sb3.toString();
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, null, 7);
    FlipbookResultHandler handler = new FlipbookResultHandler(callback);
    RequestHandlersKt.registerResultHandler(apiRequest, handler);
  }

  public void fetchCustomerOrderData(final int marketId, final Function2 callback) {
    // Not part of ApiService: launches CustomerOrderDataCoroutine on the main dispatcher with this
    // client and the callback, so the coroutine can issue further calls on the same client.
    Tracer.begin();
    launchDefault(
      GlobalScope.INSTANCE,
      Dispatchers.getMain(),
      null,
      new CustomerOrderDataCoroutine(this, callback, null),
      2,
      null
    );
    Tracer.end();
  }

  @Override
  public void findCustomerByPhone(String phone, Function2 callback) {
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/customers/by_phone");
    CaltanorCoreConfig caltanorConfig = ConfigSingleton.loader.getInstance().config;
    Intrinsics.checkNotNull(caltanorConfig);
    int brandId = caltanorConfig.getBrandId();
    Pair[] pairs = {
      new Pair<>("q", phone),
      new Pair<>("brand_id", brandId)
    };
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(pairs), 3);
    CustomerFetchStep customer = new CustomerFetchStep(callback);
    RequestHandlersKt.registerResultHandler(apiRequest, customer);
  }

  @Override
  public void sendDataMail(int customerId, Function1 callback) {
    StringBuilder sb = new StringBuilder();
    String url = SelectionHelpers.appendAll(customerId, apiV2Url, "/customers/", "/send_data_mail", sb);
    Request request = PhoneFormatter.buildRequest(url, null, null, null, 7);
    ResultDispatcherFour handler = new ResultDispatcherFour(callback, 0);
    RequestHandlersKt.registerResultHandler(request, handler);
  }

  @Override
  public void getAppVersion(Function3 callback) {
    Boolean res = Boolean.FALSE;
    callback.invoke(
      res,
      res,
      null
    );
  }

  @Override
  public void sendProductSuggestion(String marketId, String playerId, String message, Function3 callback) {
    String url = UrlBuilder.build(StringUtils.toBuilder(message, "message"), apiV2Url, "/product_suggestions");
    Map<String, ?> params = MapsKt.mapOf(
      new Pair<>("market_id", marketId),
      new Pair<>("player_id", playerId),
      new Pair<>("message", message)
    );
    String jsonData = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(
      new Pair<>("product_suggestion", params)
    ));
    Request request = PhoneFormatter.buildRequest(url, Method.POST, jsonData, null, 4);
    ResultHandler handler = new ResultHandler(callback, 3);
    RequestHandlersKt.registerResultHandler(request, handler);
  }

  @Override
  public void saveListReminder(int listId, Integer dayOfWeek, Integer timesPerWeek, String sendTime, Function3 callback) {
    StringBuilder sb = new StringBuilder();
    String url = SelectionHelpers.appendAll(listId, apiV2Url, "/caltanor_market_lists/", "/market_list_reminders/save", sb);
    Pair<String, Integer> first = new Pair<>("weekday", dayOfWeek);
    Pair<String, Integer> second = new Pair<>("time_interval", timesPerWeek);
    Pair<String, String> third = new Pair<>("send_time", sendTime);
    Map<String, ?> params = MapsKt.mapOf(first, second, third);
    String body = DefaultAudienceConverter.toJsonString("toString(...)", params);
    Request request = PhoneFormatter.buildRequest(
      url,
      Method.POST,
      body,
      null,
      4
    );
    ResultBranchHandler callbackResult = new ResultBranchHandler(1, callback);
    RequestHandlersKt.registerResultHandler(request, callbackResult);
  }

  @Override
  public void getListReminder(int listId, Function2 callback) {
    StringBuilder sb = new StringBuilder();
    String url = SelectionHelpers.appendAll(listId, apiV2Url, "/caltanor_market_lists/", "/get_reminder", sb);
    Request request = PhoneFormatter.buildRequest(url, null, null, null, 7);
    RequestHandlersKt.registerResultHandler(
      request,
      new ChainedCallback(callback, 0)
    );
  }

  @Override
  public void saveLastCart(int customerId, Function1<? super String, Unit> callBack) {
    Intrinsics.checkNotNullParameter(callBack, "callBack");
    CaltanorCoreConfig caltanorConfig = ConfigSingleton.loader.getInstance().config;
    Intrinsics.checkNotNull(caltanorConfig);
    int brandId = caltanorConfig.getBrandId();
    StringBuilder sb = new StringBuilder();
    // The brand id comes from the config rather than from a parameter, so the config must be
    // loaded.
    String url = SelectionHelpers.appendAll(brandId, apiV2Url, "/brands/", "/last_carts", sb);
    Market market = BrandSession.getMarket();
    // With no market in BrandSession, market_id is null in every item.
    String marketId = market != null ? market.getId() : null;
    Map<Integer, Pair<Product, Integer>> itemsList = Cart.Companion.getInstance().getCart();
    List destination = new ArrayList<>(itemsList.size());
    // Only the cart keys are sent. For example, a cart keyed 11 and 42 in market "7" gives
    // [{"item_id": 11, "market_id": "7"}, {"item_id": 42, "market_id": "7"}]; an empty cart gives
    // an empty list.
    for (Map.Entry<Integer, Pair<Product, Integer>> entry : itemsList.entrySet()) {
      Object itemId = entry.getKey();
      destination.add(MapsKt.mapOf(new Pair<>("item_id", itemId), new Pair<>("market_id", marketId)));
    }

    Pair first3 = new Pair<>("last_cart_items_attributes", destination);
    Pair second3 = new Pair<>("customer_id", customerId);
    Map someMap = MapsKt.mapOf(first3, second3);

    JSONObject jsonObject = new JSONObject(someMap);
    String jsonString = jsonObject.toString();
    Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");

    Request request = PhoneFormatter.buildRequest(url, Method.POST, jsonString, null, 4);
    Gson someGSON = new Gson();
    LastCartsDeserializer converter = new LastCartsDeserializer(someGSON);
    StringErrorHandler handler = new StringErrorHandler(callBack);
    RequestHandlersKt.registerDeserializedHandler(request, converter, handler);
  }

  @Override
  public void sendChatMessage(final int chatId, final String messageText, Function1 callback) {
    StringBuilder sb = StringUtils.toBuilder(messageText, "messageText");
    String url = SelectionHelpers.appendAll(chatId, apiV2Url, "/chats/", "/send_message", sb);
    String jsonData = DefaultAudienceConverter.toJsonString(
      "toString(...)",
      MapsKt.mapOf(new Pair<>("text", messageText))
    );
    Request request = PhoneFormatter.buildRequest(url, Method.POST, jsonData, null, 4);
    ResultErrorHandlerFactory resultHandler = new ResultErrorHandlerFactory(callback, 3);
    RequestHandlersKt.registerResultHandler(request, resultHandler);
  }

  @Override
  public void getOperatingDays(Integer day, Integer neighborhoodId, Integer customerId, String marketId, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    String path = "operating_times.json";
    loadMockResponse(path, new OperatingTimesCallback(callback));
  }

  @Override
  public void getDeliveryMethods(String marketId, DeliveryType mode, Integer _merchantId, String _pageId, Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    String path = "delivery_methods.json";
    loadMockResponse(path, new DeliveryMethodsLoader(callback));
  }

  @Override
  public void getVisibleReviews(String marketId, Function2<? super List<Review>, ? super String, Unit> callback) {
    String url = UrlBuilder.format(StringUtils.toBuilder(marketId, "marketId"), apiV2Url, "/markets/", marketId, "/ratings/visible");
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, null, 7);
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new ReviewsCallback(callback)
    );
  }

  @Override
  public void getMissingItemsOptions(String marketId, Function2 callback) {
    Request apiRequest = PhoneFormatter.buildRequest(
      UrlBuilder.format(
        new StringBuilder(),
        apiV2Url,
        "/markets/", marketId, "/missing_items_options"
      ),
      null,
      null,
      null,
      7
    );
    RequestHandlersKt.registerResultHandler(
      apiRequest,
      new CustomerResultHandlerAlias(callback, 1)
    );
  }

  @Override
  public void getDrivethruMarkets(int customerId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
    String path = "drivethru_markets.json";
    loadMockResponse(
      path,
      new SimplifiedMarketsLoader(callback)
    );
  }

  /**
   * Reads the same drivethru_markets.json as getDrivethruMarkets but hands the text to
   * SimplifiedMarketsParser instead.
   */
  public void fetchDriveThruMarketsRaw(int customerId, final Function2 callback) {
    String path = "drivethru_markets.json";
    loadMockResponse(path, new SimplifiedMarketsParser(callback));
  }

  @Override
  public void getMarket(int invalidMarketId, final Function2<? super Market, ? super String, Unit> callback) {
    String path = "market_3.json";
    loadMockResponse(
      path,
      new app.api.callbacks.MarketLoader(callback)
    );
  }

  @Override
  public void getCustomReview(String marketId, final Function2<? super CustomReview, ? super String, Unit> callback) {
    Request request = PhoneFormatter.buildRequest(
      UrlBuilder.format(
        StringUtils.toBuilder(marketId, "marketId"),
        apiV2Url,
        "/markets/", marketId, "/custom_reviews"
      ),
      null,
      null,
      null,
      7
    );
    RequestHandlersKt.registerResultHandler(
      request,
      new CustomReviewsResultHandler(callback)
    );
  }

  @Override
  public void createChat(int customerId, String name, String playerId, String marketId, Function2 callback) {
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/chats");
    Pair[] pairs = new Pair[]{
      new Pair<>("player_id", playerId),
      new Pair<>("customer_id", customerId),
      new Pair<>("name", name),
      new Pair<>("market_id", marketId)
    };
    Map params = MapsKt.mapOf(pairs);
    String jsonData = DefaultAudienceConverter.toJsonString("toString(...)", params);

    Request request = PhoneFormatter.buildRequest(url, Method.POST, jsonData, null, 4);
    ResultDispatcherTwoAlias resultHandler = new ResultDispatcherTwoAlias(callback, 0);
    RequestHandlersKt.registerResultHandler(request, resultHandler);
  }

  @Override
  public void getPromotionItems(int promotionId, int exceptItemId, Function2<? super List<Product>, ? super String, Unit> callback) {
    StringBuilder sb2 = new StringBuilder();
    String url = UrlBuilder.build(sb2,
      apiV2Url,
      "/items/promotion_items"
    );
    String promotionId2 = String.valueOf(promotionId);
    Pair<String, String> first = new Pair<>("promotion_id", promotionId2);
    String exceptItemId2 = String.valueOf(exceptItemId);
    Pair<String, String> second = new Pair<>("except_item_id", exceptItemId2);
    List pairs = CollectionsKt.listOf(new Pair[] {
      first,
      second
    });
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null, pairs, 3);
    Gson someGSON = new Gson();
    GsonResponseParser converter = new GsonResponseParser(someGSON);
    ProductsCallback handler = new ProductsCallback(callback);
    RequestHandlersKt.registerDeserializedHandler(apiRequest, converter, handler);
  }

  @Override
  public void getBrand(int invalidMarketId, final Function2<? super Brand, ? super String, Unit> callback) {
    String path = "brand_67.json";
    loadMockResponse(
      path,
      new BrandLoader(callback)
    );
  }

  @Override
  public void saveMarketList(String marketId, Integer _merchantId, String listName, int _category, List<? extends Map<String, ? extends Object>> additions, List<? extends Map<String, ? extends Object>> removals, boolean activate, Function1<? super String, Unit> callback) {
    Intrinsics.checkNotNullParameter(listName, "listName");
    Tracer.begin();
    launchDefault(
      GlobalScope.INSTANCE,
      Dispatchers.getDefault(),
      null,
      new SaveProductsListAction(
        _merchantId,
        listName,
        this,
        callback,
        null
      ),
      2,
      null
    );
  }

  @Override
  public void inviteToMarketList(int listId, String invitedPhoneNumber, Function1 callback) {
    String url = UrlBuilder.build(StringUtils.toBuilder(invitedPhoneNumber, "invitedPhoneNumber"), apiV2Url, "/caltanor_market_lists/invite");
    Map<String, ?> params = MapsKt.mapOf(
      new Pair<>("id", listId),
      new Pair<>("phone_number", invitedPhoneNumber)
    );
    String jsonData = DefaultAudienceConverter.toJsonString("toString(...)", params);
    Request request = PhoneFormatter.buildRequest(url, Method.POST, jsonData, null, 4);
    ResultErrorHandlerFactory handler = new ResultErrorHandlerFactory(callback, 0);
    RequestHandlersKt.registerResultHandler(request, handler);
  }

  @Override
  public void getMarketList(int listId, Function2 callback) {
    Request request = PhoneFormatter.buildRequest(
      apiV2Url + "/caltanor_market_lists/" + listId,
      null, null, null, 7
    );
    RequestHandlersKt.registerResultHandler(request, new MarketListResultHandler(callback, 2));
  }

  @Override
  public void getCorreiosTracking(int orderId, Function3 callback) {
    StringBuilder sb = new StringBuilder();
    String url = SelectionHelpers.appendAll(orderId, apiV3Url, "/orders/", "/correios_tracking", sb);
    Request request = PhoneFormatter.buildRequest(url, null, null, null, 7);
    TrackingEvent.EventListConverter converter = new TrackingEvent.EventListConverter();
    OrderActionResultHandler handler = new OrderActionResultHandler(callback, 0);
    RequestHandlersKt.registerDeserializedHandler(request, converter, handler);
  }

  @Override
  public void getCorreiosEstimate(String marketId, String destinyCep, Function2 callback) {
    String url = UrlBuilder.format(
      new StringBuilder(),
      apiV3Url,
      "/markets/", marketId, "/correios_estimate"
    );
    ArrayList cartItems = Cart.Companion.getInstance().getMerconnectFormattedItems();
    Pair first = new Pair<>("destiny_cep", destinyCep);
    String cartJson = new JSONArray(cartItems).toString();
    Pair second = new Pair<>("cart", cartJson);
    List pairs = CollectionsKt.listOf(new Pair[] { first, second });
    Request request = PhoneFormatter.buildRequest(url, null, null, pairs, 3);
    // ShippingMethod.ListDeserializer turns the reply into shipping methods for ResultHandler.
    ShippingMethod.ListDeserializer deserializer = new ShippingMethod.ListDeserializer();
    ResultHandler handler = new ResultHandler(callback, 1);
    RequestHandlersKt.registerDeserializedHandler(request, deserializer, handler);
  }

  @Override
  public void searchItems(String marketId, String query, int page, String searchOrigin, Function2 callback) {
    String url = UrlBuilder.format(StringUtils.toBuilder(query, "query"), apiV2Url, "/markets/", marketId, "/items/search");
    String cpf = CrmOffersHelper.currentSource;
    Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
    Pair queryPair = new Pair<>("query", query);
    Pair cpfPair = new Pair<>("cpf", cpf);
    Request apiRequest = PhoneFormatter.buildRequest(url, null, null,
      CollectionsKt.listOf(new Pair[]{queryPair, cpfPair, new Pair<>("page", page), new Pair<>("customer_id", customerId)}),
      3);
    RequestHandlersKt.registerResultHandler(apiRequest, new ResultDispatcher(callback, 1));
  }

  @Override
  public void notifyCustomerArrived(int orderId, Function1 callback) {
    StringBuilder sb = new StringBuilder();
    Request request = PhoneFormatter.buildRequest(
      SelectionHelpers.appendAll(orderId, apiV2Url, "/orders/", "/notify_that_customer_arrived_at_market", sb),
      Method.POST, null, null, 6);
    RequestHandlersKt.registerResultHandler(request, new OrderActionResultHandler(callback, 1));
  }

  @Override
  public void getMarketAppInfos(String marketId, Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
    Request request = PhoneFormatter.buildRequest(
      UrlBuilder.format(StringUtils.toBuilder(marketId, "marketId"), apiV2Url, "/markets/", marketId, "/market_app_infos"),
      null, null, null, 7);
    RequestHandlersKt.registerResultHandler(request, new MarketAppInfoResultHandler(callback));
  }

  @Override
  public void rateOrder(String marketId, String orderNumber, String review, int deliveryTimeRating, int itemsVarietyRating, int itemsQualityRating, Function1 callback) {
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
    String url = UrlBuilder.format(new StringBuilder(), apiV2Url, "/markets/", marketId, "/ratings");
    Pair orderPair = new Pair<>("order_number", orderNumber);
    Pair orderReviewPair = new Pair<>("review", orderNumber);
    Pair deliveryTimePair = new Pair<>("r_delivery_time", deliveryTimeRating);
    Pair itemsQualityPair = new Pair<>("r_items_quality", itemsQualityRating);
    // the later "review" entry replaces the earlier one in the map
    Map rating = MapsKt.mapOf(orderPair, orderReviewPair, deliveryTimePair, itemsQualityPair,
      new Pair<>("r_items_variety", itemsVarietyRating), new Pair<>("review", review));
    String body = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(new Pair<>("rating", rating)));
    Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
    RequestHandlersKt.registerResultHandler(request, new PostResultHandler(callback, 0));
  }

  @Override
  public void createOrderChat(int orderId, Function2 callback) {
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/chats/create_order_chat");
    String body = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(new Pair<>("order_id", orderId)));
    Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
    RequestHandlersKt.registerResultHandler(request, new OrderChatResultHandler(callback, 1));
  }

  @Override
  public void getMarketsByNeighborhood(String neighborhood, Integer cityId, Integer brandId, Function2<? super List<Market>, ? super String, Unit> callback) {
    loadMockResponse("by_neighborhood_one_market.json", new MarketsListLoader(callback));
  }

  @Override
  public void getFullAddressTax(String marketId, String address, Integer neighborhoodId, String cep, String city, int customerId,
      Function3<? super Double, ? super Double, ? super String, Unit> callback) {
    callback.invoke(10.0, 0.0, null);
  }

  @Override
  public void deleteCard(String cardId, int customerId, String marketId, Function1 callback) {
    Intrinsics.checkNotNullParameter(cardId, "cardId");
    Intrinsics.checkNotNullParameter(marketId, "marketId");
    Request request = PhoneFormatter.buildRequest(
      UrlBuilder.build(new StringBuilder(), apiV2Url, "/cards/" + cardId),
      Method.DELETE, null, null, 6);
    RequestHandlersKt.registerResultHandler(request, new MarketsResultDispatcher(callback, 0));
  }

  /**
   * Makes no request: the callback runs at once with (null, null).
   */
  public void fetchCustomerByMarket(String marketId, Integer customerId, Function2 callback) {
    callback.invoke(null, null);
  }

  @Override
  public void getFriendCampaignCredit(String marketId, int customerId, Double orderSubtotal, Function2 callback) {
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/friend_campaigns/credit");
    Pair subtotalPair = new Pair<>("order_subtotal", orderSubtotal);
    Request request = PhoneFormatter.buildRequest(url, null, null,
      CollectionsKt.listOf(new Pair[]{subtotalPair, new Pair<>("customer_id", customerId), new Pair<>("market_id", marketId)}),
      3);
    RequestHandlersKt.registerResultHandler(request, new ResultHandlerFunction(callback, 0));
  }

  @Override
  public void createOrderLog(int orderId, String message) {
    String url = UrlBuilder.build(StringUtils.toBuilder(message, "message"), apiV2Url, "/order_logs");
    Map log = MapsKt.mapOf(new Pair<>("order_id", orderId), new Pair<>("message", message));
    String body = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(new Pair<>("order_log", log)));
    Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
    RequestHandlersKt.registerHandler(request, OrderLogResultHandler.INSTANCE);
  }

  @Override
  public void getOrderStatus(int orderId, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
    StringBuilder sb = new StringBuilder();
    Request request = PhoneFormatter.buildRequest(
      SelectionHelpers.appendAll(orderId, apiV2Url, "/orders/", "/status", sb), null, null, null, 7);
    RequestHandlersKt.registerResultHandler(request, new AntifraudStatusCallback(callback));
  }

  @Override
  public void getClubOffers(int page, Function2 callback, String marketId) {
    String url = UrlBuilder.format(StringUtils.toBuilder(marketId, "marketId"), apiV2Url, "/markets/", marketId, "/items/club_offers");
    Request request = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(new Pair<>("page", page)), 3);
    RequestHandlersKt.registerResultHandler(request, new ClubOffersCallback(callback));
  }

  @Override
  public void getBrandNotificationAcceptances(int brandId, int customerId, Function2 callback) {
    StringBuilder sb = new StringBuilder();
    String url = SelectionHelpers.appendAll(brandId, apiV2Url, "/brands/", "/brand_notification_acceptances", sb);
    Request request = PhoneFormatter.buildRequest(url, null, null, CollectionsKt.listOf(new Pair<>("customer_id", customerId)), 3);
    Gson gson = new Gson();
    RequestHandlersKt.registerDeserializedHandler(request, new GsonResponseConverter(gson, 2), new ResultHandlerCallback(callback, 0));
  }

  @Override
  public void leaveMarketList(int listId, String phoneNumber, Function1 callback) {
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/caltanor_market_lists/leave");
    String body = DefaultAudienceConverter.toJsonString("toString(...)",
      MapsKt.mapOf(new Pair<>("id", listId), new Pair<>("phone_number", phoneNumber)));
    Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
    RequestHandlersKt.registerResultHandler(request, new ResultHandlerCallback(callback, 1));
  }

  @Override
  public void updateExtraValueRequest(String status, int orderId, int requestId, Function1<? super String, Unit> callback) {
    String url = apiV2Url + "/orders/" + orderId + "/customer_extra_value_requests/" + requestId;
    String body = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(new Pair<>("status", status)));
    Request request = PhoneFormatter.buildRequest(url, Method.PATCH, body, null, 4);
    RequestHandlersKt.registerResultHandler(request, new ExtraValueRequestCallback(callback));
  }

  @Override
  public void suggestProduct(String marketId, String message, Function1 callback) {
    String url = UrlBuilder.build(new StringBuilder(), apiV2Url, "/product_suggestions");
    Pair marketPair = new Pair<>("market_id", marketId);
    String playerId = CoreApplication.Companion.getPreferences().getString("PUSH_USER_ID_KEY");
    Map params = MapsKt.mapOf(marketPair, new Pair<>("player_id", playerId), new Pair<>("message", message));
    String body = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(new Pair<>("product_suggestion", params)));
    Request request = PhoneFormatter.buildRequest(url, Method.POST, body, null, 4);
    RequestHandlersKt.registerHandler(request, new PostResultHandler(callback, 2));
  }

  @Override
  public void getExtraValueRequests(String orderId, Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
    Request request = PhoneFormatter.buildRequest(
      UrlBuilder.format(StringUtils.toBuilder(orderId, "orderId"), apiV2Url, "/orders/", orderId, "/customer_extra_value_requests"),
      null, null, null, 7);
    Gson gson = new Gson();
    RequestHandlersKt.registerDeserializedHandler(request, new CaptureUpConverter(gson), new CaptureUpResultHandler(callback));
  }

  @Override
  public void getCurrentCustomer(Function2 callback) {
    Request request = PhoneFormatter.buildRequest(UrlBuilder.build(new StringBuilder(), apiV3Url, "/customers/me"), null, null, null, 7);
    Gson gson = new Gson();
    RequestHandlersKt.registerDeserializedHandler(request, new JsonConverter(gson, 0), new CurrentCustomerResultHandler(callback, 1));
  }

  // Reads assets/mocks/<fileName> off the main thread and hands its content to the callback.
  public static void loadMockResponse(final String fileName, final Function1 callback) {
    // Tracer.begin runs on the caller's thread, while the matching Tracer.end runs inside the
    // coroutine only after the callback returns normally; a failing read or callback never reaches
    // it.
    Tracer.begin();
    // The coroutine body that does the read; it captures fileName and callback from the enclosing
    // call, so each call gets its own instance.
    @DebugMetadata(
      c = "com.caltanor.core.api.mock.MerconnectApiMock$getMockForEndpoint$1",
      f = "MerconnectApiMock.kt",
      l = {},
      m = "invokeSuspend"
    )
    final class MockEndpointLoader extends SuspendLambda implements Function2<Object, Object, Object> {
      // Arity 2 matches the (scope, continuation) shape that launch invokes.
      public MockEndpointLoader(Continuation<? super MockEndpointLoader> completion) {
        super(2, (Continuation) completion);
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create ignores the value argument and builds a fresh loader for the given continuation.
        return (Continuation) new MockEndpointLoader((Continuation) completion);
      }

      @Override
      public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs its body directly with Unit as the resumed result.
        return ((MockEndpointLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        try {
          // Rethrows any failure carried in the incoming result before reading.
          ResultKt.throwOnFailure(result);
          AssetManager assets = CoreApplication.Companion.getInstance().getAssets();
          Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
          // Every asset lives under mocks/; for example "orders.json" opens mocks/orders.json, and
          // a missing file makes open throw.
          String path = "mocks/" + fileName;
          InputStream open = assets.open(path);
          Intrinsics.checkNotNullExpressionValue(open, "open(...)");
          Charset charset = Charsets.UTF_8;
          InputStreamReader inputReader = new InputStreamReader(open, charset);
          BufferedReader bufferedReader;
          // An InputStreamReader is never a BufferedReader, so the else branch always wraps it
          // with an 8192-character buffer.
          if ((Object) inputReader instanceof BufferedReader) {
            bufferedReader = (BufferedReader) (Object) inputReader;
          } else {
            bufferedReader = new BufferedReader(inputReader, 8192);
          }
          String output;
          // When reading fails, closeFinally closes the reader with the error attached and the
          // error then propagates; on success the reader is closed after the text is complete.
          try {
            output = TextStreamsKt.readText(bufferedReader);
          } catch (Throwable error) {
            try {
              throw error;
            } finally {
              CloseableKt.closeFinally(bufferedReader, error);
            }
          }
          CloseableKt.closeFinally(bufferedReader, null);
          // The whole file content is logged at debug level under the tag "MOCKING".
          Log.d("MOCKING", "Using mock: ".concat(output));
          JsonText json = new JsonText(output);
          // The callback runs on a default-dispatcher thread, not on the main thread, so parsers
          // that touch the UI must switch threads themselves.
          callback.invoke(json);
          Tracer.end();
          return Unit.INSTANCE;
        } catch (Throwable error) {
          // Lets any Throwable leave invokeSuspend unchanged instead of being wrapped.
          throw rethrow$(error);
        }
      }

      // The unchecked cast to T lets a checked exception be thrown from a method that declares
      // none.
      private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
    // Launched on GlobalScope, so the read is tied to no screen lifecycle and keeps going even if
    // the caller goes away.
    launchDefault(
      GlobalScope.INSTANCE,
      Dispatchers.getDefault(),
      null,
      new MockEndpointLoader(null),
      2,
      null
    );
  }

  // Kotlin's launch(scope, context) with the default start, in the argument form of its $default
  // bridge (mask and marker unused), which Java code cannot call directly.
  private static void launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
    // A null start falls back to CoroutineStart.DEFAULT; every caller here passes null.
    BuildersKt.launch(scope, context, start != null ? start : CoroutineStart.DEFAULT, block);
  }

  // The calls below have no mock: like the other network calls they go to the server, through
  // the network implementation.
  @Override
  public void checkOrder(String marketId, Integer deliveryMethodId, Function2 callback) {
    // A new CaltanorRemoteApi is created on each call and the callback is handed over unchanged.
    new CaltanorRemoteApi().checkOrder(marketId, deliveryMethodId, callback);
  }

  @Override
  public void updateOrderItems(int orderId, Function4 callback) {
    // Delegates with a new CaltanorRemoteApi, passing the four-argument callback through
    // unchanged.
    new CaltanorRemoteApi().updateOrderItems(orderId, callback);
  }

  @Override
  public void getMarketsByBrand(int brandId, Function2 callback) {
    // Delegates with a new CaltanorRemoteApi, passing the brand id and callback through unchanged.
    new CaltanorRemoteApi().getMarketsByBrand(brandId, callback);
  }

    // Names the checkout dialogs and sheets call (app.checkout2), delegating to the requests they name.






  /** getListReminder in the form the reminder screen reads: (weekday, time interval, send time, error). */
  @Override
  public void loadReminderSettings(int listId, Function4 callback) {
    StringBuilder sb = new StringBuilder();
    // Builds the same get_reminder request as getListReminder, and also unpacks it with
    // ChainedCallback in mode 0, here wrapping a four-argument callback.
    String url = SelectionHelpers.appendAll(listId, apiV2Url, "/caltanor_market_lists/", "/get_reminder", sb);
    Request request = PhoneFormatter.buildRequest(url, null, null, null, 7);
    RequestHandlersKt.registerResultHandler(request, new ChainedCallback(callback, 0));
  }













}
