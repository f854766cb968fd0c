/*
 * Coroutine body run when a customer update is rejected as unauthorized. If the foreground
 * activity is the auth screen, it restarts sign-in and shows a toast asking the user to log in
 * again. UpdateCustomerCoroutine launches it on the main dispatcher, which the Toast calls here
 * need. The body never suspends, so invoke finishes it in one pass.
 */
package app.api;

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

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class InvalidLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public InvalidLoginCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return (Continuation) (new InvalidLoginCoroutine(2, completion));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((InvalidLoginCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with.
        ResultKt.throwOnFailure(result);

        // Any other foreground activity, or none at all, leaves activity null, and the coroutine
        // then does nothing.
        Activity currentActivity = CoreApplication.callbacks.currentActivity;
        AuthActivity activity;
        if (currentActivity instanceof AuthActivity) {
            activity = (AuthActivity) currentActivity;
        } else {
            activity = null;
        }

        if (activity != null) {
            activity.startSignIn();
        }

        if (activity != null) {
            Log.d("A", "Login inválido, refaça seu login");
            // ToastHolder.toast is shared state. The previous toast is cancelled and cleared
            // first, so a new message replaces an old one rather than queueing behind it.
            Toast localToast = ToastHolder.toast;
            if (localToast != null) {
                localToast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(activity, "Login inválido, refaça seu login", 1);
            localToast = ToastHolder.toast;
            if (localToast != null) {
                localToast.show();
            }
        }

        return Unit.INSTANCE;
    }
}
