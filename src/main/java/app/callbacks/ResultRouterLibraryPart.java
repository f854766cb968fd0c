package app.callbacks;

import app.listeners.ProductQuantityConfirmListener;
import app.listeners.DialogCancelListener3;

import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.z_2;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;

import app.menu.ActionPopupMenu;

import app.account.UserSession;
import app.auth.AuthResponse;
import app.colorspace.TransferCurve;
import app.colorspace.TransferFunction;
import app.credentials.RetryableErrors;
import app.databinding.ProductDetailBinding;
import app.dialogs.AlertDialogBuilder;
import app.inject.InstanceProvider;
import app.model.AuthErrorMapper;
import app.modules.ServiceModule;
import app.ui.ToastHolder;

/**
 * Same pattern as ListenerAdapter: type picks the branch, and every method casts target to its own
 * expected type.
 */
// Library members that R8 merged into ResultRouter: Compose's colour-space transfer function (apply),
// a Dagger-style provider (get), Crashlytics' deferred analytics proxy (handle), FirebaseUI's sign-in
// failure, Firebase Database's App Check token failure and androidx.credentials' one-tap failure
// (onFailure), Firebase Messaging's token continuation and Crashlytics' task relay (then). No app code
// creates them; they stay out of the build. The app part (the product detail menu) stays in ResultRouter.
public final class ResultRouterLibraryPart implements OnFailureListener, Deferred.DeferredHandler, Continuation, SuccessContinuation, TransferFunction, InstanceProvider {
    // Selects which callback this instance stands for
    public final int type;
    public final Object target;

    public ResultRouterLibraryPart(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Power segment above the threshold, linear segment below
    @Override
    public double apply(double d) {
        TransferCurve curve = (TransferCurve) this.target;
        double scale = curve.scale;
        // Worked numbers with scale 1, offset 0, gamma 2, threshold 0.5 and linearScale 0.5: d =
        // 0.6 gives 0.36, and d = 0.4 gives 0.2.
        return d >= curve.threshold ? Math.pow(scale * d + curve.offset, curve.gamma) : d * curve.linearScale;
    }

    @Override
    public Object get() {
        ((ServiceModule) this.target).getClass();
        throw null;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Object target = this.target;
        // Type 0 is a sign-in failure and type 7 an App Check token failure. Every other type
        // treats target as HiddenActivity.
        switch (this.type) {
            case 0: {
                AuthErrorMapper<AuthResponse> failure = AuthErrorMapper.forFailure(exc);
                ((ProviderSignInHandler) target).setResult(failure);
                return;
            }
            case 7:
                AndroidAppCheckTokenProvider.a((TokenProvider.GetTokenCompletionListener) target, exc);
                return;
            default: {
                int hiddenActivityField = HiddenActivity.c;
                HiddenActivity activity = (HiddenActivity) target;
                // GET_INTERRUPTED applies only to an ApiException whose status code is in
                // RetryableErrors.CODES. Every other exception, API or not, reports
                // GET_NO_CREDENTIALS.
                String errorType = exc instanceof ApiException
                        && RetryableErrors.CODES.contains(Integer.valueOf(((ApiException) exc).getStatusCode()))
                        ? "GET_INTERRUPTED" : "GET_NO_CREDENTIALS";
                ResultReceiver receiver = activity.a;
                // A null exception message is concatenated as the text "null".
                activity.a(receiver, errorType, "During get sign-in intent, failure response from one tap: " + exc.getMessage());
                return;
            }
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Here target is the String passed through to FirebaseMessaging.g.
        return FirebaseMessaging.g((String) this.target, (z_2) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Here target is a TaskCompletionSource.
        return Utils.d((TaskCompletionSource) this.target, task);
    }
}
