/*
 * Reacts to a 401 during order creation by sending the user back to sign-in.
 * CreateOrderSuspendLambda launches it on the main dispatcher. It reads the current activity from
 * CoreApplication.callbacks, and only when that activity is an AuthActivity does it start sign-in
 * and show a long toast, replacing any toast held in ToastHolder. With any other current activity,
 * or none, nothing happens.
 */
package app.api.callbacks;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.toast.ToastHolder;
import com.caltanor.core.CoreApplication;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import login2.AuthActivity;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class InvalidLoginHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The int is the lambda's arity. create always passes 2, matching the two-argument invoke.
    public InvalidLoginHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InvalidLoginHandler(2, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InvalidLoginHandler) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoreApplication.Companion companion = CoreApplication.Companion;
        companion.getClass();
        Activity activity = CoreApplication.callbacks.currentActivity;
        // A null or non-AuthActivity current activity yields null, which skips both the sign-in
        // and the toast.
        AuthActivity authActivity = activity instanceof AuthActivity ? (AuthActivity) activity : null;
        if (authActivity != null) {
            authActivity.startSignIn();
        }
        if (authActivity != null) {
            Log.d("A", "Login inválido, refaça seu login");
            // Cancels and clears the previous toast first, so repeated 401 responses do not stack
            // messages. The new toast is then stored so the next call can replace it.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast makeText = Toast.makeText(authActivity, "Login inválido, refaça seu login", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
