/*
 * Runs the older chat path over a REST API and a WebSocket. The constructor requests a chat from
 * the API: createOrderChat when an order id is given, and otherwise createChat with the stored
 * customer, push user id and market id. Each request passes its result to a ChatIdCallback that
 * wraps a callback holding this view model. connectWebSocket builds the socket URL from orderId,
 * so orderId must be set before it runs. Incoming frames fill the lazily created LiveData list
 * through LegacyChatSocketListener.
 */
package chat.viewmodel;
import S9.q_2;
import app.util.k_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import api.ApiService;

import app.checkout2.MultiActionCallback;

import chat.ChatModel;

import app.checkout.ViewModelCallback;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.chat.activities.SendResultHandler;
import okhttp3.WebSocket;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;

import okhttp3.OkHttpClient;


import okhttp3.Request;

import kotlin.LazyKt;

import services.AppServices;

import app.impulse.BrandSession;

public final class LegacyChatViewModel extends ViewModel implements ChatModel {
    public final String chatId;
    public final Lazy messagesState;
    /**
     * This is set outside this class. connectWebSocket puts it in the URL path, and sendMessage
     * falls back to 0 while it is null.
     */
    public Integer orderId;
    /**
     * connectWebSocket assigns this. LegacyOnMessageCoroutine replies on it and disconnect closes
     * it.
     */
    public WebSocket webSocket;

    public LegacyChatViewModel(Integer num, String str) {
        this.chatId = str;
        this.messagesState = LazyKt.lazy(LegacyMessagesLiveDataFactory.instance);
        AppServices apiProviderCompanion = AppServices.INSTANCE;
        Unit unit;
        // unit only records which branch ran. It is non-null after the order request and null when
        // no order id was given, which sends control to the customer chat request below.
        if (num != null) {
            apiProviderCompanion.getApiService().createOrderChat(num, new ChatIdCallback(new ViewModelCallback(this, 2)));
            unit = q_2.a;
        } else {
            unit = null;
        }
        if (unit == null) {
            Customer.Companion.getClass();
            Customer loadFromStorage = Customer.Companion.loadFromStorage();
            String name = loadFromStorage.getName();
            if (name == null) {
                name = "";
            }
            Number id = loadFromStorage.getId();
            // Without a stored customer id, no chat request is made at all.
            if (id != null) {
                int intValue = id.intValue();
                CoreApplication.Companion.getClass();
                String pushUserId = CoreApplication.Companion.getPreferences().getString("PUSH_USER_ID_KEY");
                Market market = BrandSession.getMarket();
                String marketId;
                // A missing market, or a market without an id, becomes an empty string.
                if (market == null || (marketId = market.getId()) == null) {
                    marketId = "";
                }
                apiProviderCompanion.getApiService().createChat(intValue, name, pushUserId, marketId, new ChatIdCallback(new MultiActionCallback(this, 3)));
            }
        }
    }

    /**
     * Example: a server URL starting with https and orderId 7 becomes the same URL with wss and
     * "/websockets/chats/7" appended, and routeWebSocket then maps it. The replacement is
     * case-sensitive and changes every "https" in the string. Each call creates a new OkHttpClient
     * and overwrites webSocket.
     */
    public static final void connectWebSocket(LegacyChatViewModel legacyChatViewModel) {
        legacyChatViewModel.getClass();
        CaltanorCoreConfig config = ConfigSingleton.Companion.getInstance().config;
        k_2.c(config);
        String url = StringsKt.replace(config.getServerUrl() + "/websockets/chats/" + legacyChatViewModel.orderId, "https", "wss", false);
        Request.Builder builder = new Request.Builder();
        builder.url(CoreApplication.routeWebSocket(url));
        Request request = builder.build();
        legacyChatViewModel.webSocket = new OkHttpClient().newWebSocket(request, new LegacyChatSocketListener(legacyChatViewModel));
    }

    @Override // chat.ChatModel
    public final void sendMessage(String str, SendResultHandler sendResultHandler) {
        int intValue;
        k_2.f(str, "message");
        ApiService apiService = AppServices.INSTANCE.getApiService();
        Integer num = this.orderId;
        if (num != null) {
            intValue = num.intValue();
        } else {
            intValue = 0;
        }
        apiService.sendChatMessage(intValue, str, sendResultHandler);
    }

    @Override // chat.ChatModel
    public final MutableLiveData getMessages() {
        return (MutableLiveData) this.messagesState.getValue();
    }

    @Override // chat.ChatModel
    public final String getOrderNumber() {
        // Returns the chatId given to the constructor, not orderId.
        return this.chatId;
    }

    @Override // chat.ChatModel
    public final void disconnect() {
        WebSocket webSocket = this.webSocket;
        if (webSocket == null) {
            return;
        }
        // 1000 is the normal closure code. This line is reached only if a socket was opened;
        // otherwise the null check above returns.
        webSocket.close(1000, "Activity Stopped");
    }
}
