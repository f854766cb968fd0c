/*
 * Coroutine body launched when the PIX web socket opens. It posts a kind-0 CloseOrResultTask to
 * the main looper after delayMillis, and that task clears the stored PIX order id and creation
 * time and closes the socket. The coroutine itself finishes at once; the wait happens in the
 * Handler queue, not by suspending.
 */
package app.impulse;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.WebSocket;

@DebugMetadata(c = "com.caltanor.core.utils.PixWebSocketListener$onOpen$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
public final class PixOpenDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Milliseconds until the stored PIX creation time. It is 0 when that time is missing or
    // unparsable, and negative once the time has passed.
    public final long delayMillis;

    public final PreferencesStore preferences;

    public final WebSocket webSocket;

    public PixOpenDelayCoroutine(long j9, PreferencesStore preferencesStore, WebSocket webSocket, Continuation<? super PixOpenDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.delayMillis = j9;
        this.preferences = preferencesStore;
        this.webSocket = webSocket;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PixOpenDelayCoroutine(this.delayMillis, this.preferences, this.webSocket, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PixOpenDelayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Handler treats a negative delay as zero, so a creation time already in the past closes
        // the socket as soon as the main looper runs the task. The close happens after the delay
        // whether or not a message has arrived.
        new Handler(Looper.getMainLooper()).postDelayed(new CloseOrResultTask(0, this.preferences, this.webSocket), this.delayMillis);
        return S9.q_2.a;
    }
}
