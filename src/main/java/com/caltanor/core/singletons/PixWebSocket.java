/*
 * Keeps a single websocket for the order id stored under LAST_PIX_ORDER_ID. connect does nothing
 * unless that id is positive. Otherwise it builds the URL from the id, passes it through
 * CoreApplication.routeWebSocket, closes the socket it opened earlier, and opens a new one with
 * PixWebSocketListener.
 */
package com.caltanor.core.singletons;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import text.StringUtils;

import app.impulse.PixWebSocketListener;
import app.impulse.PreferencesStore;

import com.caltanor.core.CoreApplication;

public final class PixWebSocket {
    public static final int $stable = 0;

    public static final class Shared {
        public static final Shared INSTANCE;
        private static WebSocket webSocket;
        public static final int $stable;

        static {
            INSTANCE = new PixWebSocket.Shared();
            $stable = 8;
        }

        public static void connect() {
            PreferencesStore preferences = CoreApplication.Companion.getPreferences();
            if (preferences.getInt("LAST_PIX_ORDER_ID") <= 0) {
                return;
            }
            String string2 = StringUtils.concat(
                    preferences.getInt("LAST_PIX_ORDER_ID"),
                    "https://orders.shop.example/websockets/orders/"
            );
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(CoreApplication.routeWebSocket(string2));
            Request request = requestBuilder.build();
            // Close code 1000 is the WebSocket normal closure. Only the latest socket is kept in
            // the static field.
            WebSocket webSocket = PixWebSocket.Shared.webSocket;
            if (webSocket != null) {
                webSocket.close(1000, "Starting another");
            }
            // A new OkHttpClient is created on every connect.
            OkHttpClient client = new OkHttpClient();
            PixWebSocket.Shared.webSocket = client.newWebSocket(request, new PixWebSocketListener(false));
        }
    }
}
