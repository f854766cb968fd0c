package chat.viewmodel;

import La.r_2;
import La.t_2;

import S9.l_2;
import S9.q_2;

import androidx.lifecycle.N_2;
import androidx.lifecycle.u_2;

import api.ApiService;

import app.checkout2.MultiActionCallback;

import chat.ChatModel;

import app.checkout.ViewModelCallback;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;

import app.util.k_2;

import handlers.MessageSentCallback;

import qa.j_2;

import app.util2.K_2;

import services.AppServices;

import app.impulse.BrandSession;

/**
 * Chat served by the REST API and a websocket. When an order id is given, the order chat is
 * fetched; otherwise a customer chat is created.
 */
public final class LegacyChatViewModel extends N_2 implements ChatModel {
    public final String chatId;
    public final l_2 messagesState;
    public Integer orderId;
    public Xa.d_2 webSocket;

    public LegacyChatViewModel(Integer num, String str) {
        this.chatId = str;
        this.messagesState = K_2.s(LegacyMessagesLiveDataFactory.instance);
        AppServices.ApiProviderCompanion apiProviderCompanion = AppServices.Companion;
        q_2 unit;
        if (num != null) {
            apiProviderCompanion.getApi().fetchOrderChat(num, new ViewModelCallback(this, 2));
            unit = q_2.a;
        } else {
            unit = null;
        }
        // unit stays null only when no order id was passed, so at most one of the two requests is
        // made.
        if (unit == null) {
            Customer.Companion.getClass();
            Customer loadFromStorage = Customer.Companion.loadFromStorage();
            String name = loadFromStorage.getName();
            if (name == null) {
                name = "";
            }
            Number id = loadFromStorage.getId();
            // If the stored customer has no id, neither request is sent.
            if (id != null) {
                int intValue = id.intValue();
                CoreApplication.Companion.getClass();
                String pushUserId = CoreApplication.ApplicationProvider.getPreferences().getString("PUSH_USER_ID_KEY");
                Market market = BrandSession.getMarket();
                String marketId;
                if (market == null || (marketId = market.getId()) == null) {
                    marketId = "";
                }
                apiProviderCompanion.getApi().createCustomerChat(intValue, name, pushUserId, marketId, new MultiActionCallback(this, 3));
            }
        }
    }

    /**
     * Replaces webSocket without closing an earlier one, so a second call leaves the first socket
     * open.
     */
    public static final void connectWebSocket(LegacyChatViewModel legacyChatViewModel) {
        legacyChatViewModel.getClass();
        CaltanorCoreConfig config = ConfigSingleton.Companion.getInstance().config;
        k_2.c(config);
        // The URL is built from the server URL, with https and wss passed to j_2.q. An orderId of
        // 42 gives a path ending in /websockets/chats/42; a null orderId puts null there.
        String url = j_2.q(config.getServerUrl() + "/websockets/chats/" + legacyChatViewModel.orderId, "https", "wss");
        t_2.a_2 builder = new t_2.a_2();
        builder.d(url);
        t_2 request = builder.a();
        legacyChatViewModel.webSocket = new r_2().a(request, new LegacyChatSocketListener(legacyChatViewModel));
    }

    @Override // chat.ChatModel
    public final void sendMessage(String str, ChatActivity.SendResultHandler sendResultHandler) {
        int intValue;
        k_2.f(str, "message");
        ApiService apiService = AppServices.Companion.getApi();
        Integer num = this.orderId;
        if (num != null) {
            intValue = num.intValue();
        } else {
            // Without an orderId, the message is sent for order 0.
            intValue = 0;
        }
        apiService.sendChatMessage(intValue, str, new MessageSentCallback(6, sendResultHandler));
    }

    @Override // chat.ChatModel
    public final u_2 getMessages() {
        return (u_2) this.messagesState.getValue();
    }

    @Override // chat.ChatModel
    public final String getOrderNumber() {
        return this.chatId;
    }

    @Override // chat.ChatModel
    public final void disconnect() {
        Xa.d_2 webSocket = this.webSocket;
        if (webSocket == null) {
            k_2.m("webSocket");
            throw null;
        }
        // 1000 is the normal closure code. This line is reached only if a socket was opened;
        // otherwise the null check above throws.
        webSocket.d(1000, "Activity Stopped");
    }
}
