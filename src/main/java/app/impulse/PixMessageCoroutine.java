/*
 * Coroutine body run on the main dispatcher when a PIX web socket message arrives. It clears the
 * stored last PIX order id and creation time, shows a PixDialog with the parsed response over the
 * current activity if there is one, and then closes the socket with the normal-closure code 1000.
 * create builds a fresh copy for each launch, and invoke starts that copy with Unit.
 */
package app.impulse;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PixWebSocketResponse;

import app.checkout2.PixDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.WebSocket;

@DebugMetadata(c = "com.caltanor.core.utils.PixWebSocketListener$onMessage$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
public final class PixMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebSocket webSocket;

    public final PixWebSocketResponse response;

    public PixMessageCoroutine(WebSocket webSocket, PixWebSocketResponse pixWebSocketResponse, Continuation<? super PixMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.webSocket = webSocket;
        this.response = pixWebSocketResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PixMessageCoroutine(this.webSocket, this.response, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PixMessageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any stored state
        // is touched.
        ResultKt.throwOnFailure(obj);
        PreferencesStore preferences = CoreApplication.Companion.getPreferences();
        // With the creation time set to an empty string, a later onOpen in PixWebSocketListener
        // fails to parse it and schedules its close with zero delay.
        Integer orderId = 0;
        preferences.putInt(orderId, "LAST_PIX_ORDER_ID");
        preferences.putString("PIX_CREATED_AT", "");
        Activity activity = CoreApplication.callbacks.activity;
        // With no current activity the dialog is skipped, but the preferences are still cleared
        // and the socket is still closed.
        if (activity != null) {
            new PixDialog(activity, this.response).show();
        }
        this.webSocket.close(1000, "Closed");
        return S9.q_2.a;
    }
}
