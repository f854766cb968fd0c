/*
 * OkHttp listener for the PIX payment socket. On open, it reads the stored PIX creation time and
 * schedules the socket to close when that time is reached. On each text message, it parses the
 * JSON into a PixWebSocketResponse and launches PixMessageCoroutine on the main dispatcher, which
 * clears the stored state, shows the result and closes the socket. Failures are only logged. The
 * stored keys LAST_PIX_ORDER_ID and PIX_CREATED_AT are the state these paths share.
 */
package app.impulse;

import okhttp3.WebSocketListener;
import com.google.gson.GsonBuilder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import android.util.Log;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PixWebSocketResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.WebSocket;

public final class PixWebSocketListener extends WebSocketListener {

    public PixWebSocketListener(boolean z) {
        super();
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, okhttp3.Response response) {
        ha.k_2.f(webSocket, "webSocket");
        Log.i("PixWebSocket", "Error: " + th.getMessage());
    }

    @Override
    public final void onMessage(WebSocket webSocket, String str) {
        ha.k_2.f(webSocket, "webSocket");
        // A new Gson instance is built for each message. Malformed JSON makes fromJson throw
        // inside this callback, so no coroutine is launched.
        Object parsed = new GsonBuilder().create().fromJson(str, PixWebSocketResponse.class);
        ha.k_2.e(parsed, "fromJson(...)");
        PixWebSocketResponse pixWebSocketResponse = (PixWebSocketResponse) parsed;
        // The dialog work is moved to the main dispatcher through GlobalScope, so the coroutine is
        // not tied to any screen's lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PixMessageCoroutine(webSocket, pixWebSocketResponse, null));
    }

    @Override
    public final void onOpen(WebSocket realWebSocket, okhttp3.Response response) {
        ha.k_2.f(realWebSocket, "webSocket");
        Log.i("PixWebSocket", "CONECTED WITH PIX WEB SOCKET");
        PreferencesStore sharedPreferences = CoreApplication.Companion.getPreferences();
        String format = sharedPreferences.getString("PIX_CREATED_AT");
        // The parser is non-lenient and expects a numeric zone offset such as -0300; fields out of
        // range fail instead of rolling over.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("pt", "BR"));
        simpleDateFormat.setLenient(false);
        Date date = null;
        try {
            date = simpleDateFormat.parse(format);
        } catch (Exception e9) {
            e9.printStackTrace();
        }
        Date now = new Date();
        // The delay is the creation time minus now: a time 30 seconds ahead gives 30000 ms, and a
        // past time gives a negative value.
        long j9 = 0;
        if (date != null) {
            // Delay until the stored PIX creation time is reached
            j9 = date.getTime() - now.getTime();
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PixOpenDelayCoroutine(j9, sharedPreferences, realWebSocket, null));
    }
}
