package app.impulse;

import android.os.Handler;
import android.os.Looper;

@Z9.e_2(c = "com.caltanor.core.utils.PixWebSocketListener$onOpen$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
public final class PixOpenDelayCoroutine extends Z9.i_2 implements ga.p_2 {

    public final long delayMillis;

    public final PreferencesStore preferences;

    public final La.A_2 webSocket;

    public PixOpenDelayCoroutine(long j9, PreferencesStore preferencesStore, La.A_2 webSocket, X9.d_2<? super PixOpenDelayCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.delayMillis = j9;
        this.preferences = preferencesStore;
        this.webSocket = webSocket;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new PixOpenDelayCoroutine(this.delayMillis, this.preferences, this.webSocket, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PixOpenDelayCoroutine) (Object) create((app.util2.G_2) obj, (X9.d_2) obj2)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        // Handler treats a negative delay as zero. A creation time already past therefore closes
        // the socket immediately.
        new Handler(Looper.getMainLooper()).postDelayed(new CloseOrResultTask(0, this.preferences, this.webSocket), this.delayMillis);
        return S9.q_2.a;
    }
}
