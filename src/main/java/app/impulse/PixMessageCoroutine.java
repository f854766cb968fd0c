package app.impulse;

import android.app.Activity;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PixWebSocketResponse;

import app.checkout2.PixDialog;

@Z9.e_2(c = "com.caltanor.core.utils.PixWebSocketListener$onMessage$1", f = "PixWebSocketListener.kt", l = {}, m = "invokeSuspend")
public final class PixMessageCoroutine extends Z9.i_2 implements ga.p_2 {

    public final La.A_2 webSocket;

    public final PixWebSocketResponse response;

    public PixMessageCoroutine(La.A_2 webSocket, PixWebSocketResponse pixWebSocketResponse, X9.d_2<? super PixMessageCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.webSocket = webSocket;
        this.response = pixWebSocketResponse;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new PixMessageCoroutine(this.webSocket, this.response, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PixMessageCoroutine) (Object) create((app.util2.G_2) obj, (X9.d_2) obj2)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        PreferencesStore preferences = CoreApplication.CoreApplicationHolder.getPreferences();
        Integer orderId = 0;
        // Order id 0 and an empty creation time mean no payment is pending. CloseOrResultTask
        // writes the same reset.
        preferences.putInt2(orderId, "LAST_PIX_ORDER_ID");
        preferences.putString2("PIX_CREATED_AT", "");
        Activity activity = CoreApplication.callbacks.activity;
        // With no current activity the dialog is skipped, but the state is still cleared and the
        // socket still closed.
        if (activity != null) {
            new PixDialog(activity, this.response).show();
        }
        this.webSocket.d(1000, "Closed");
        return S9.q_2.a;
    }
}
