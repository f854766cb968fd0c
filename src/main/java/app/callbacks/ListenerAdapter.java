/*
 * One class serves as Play services task listener, continuation, analytics logger, transfer
 * function and instance provider. Each method casts the stored target to the type it needs and
 * hands the call on. The target must therefore match the interface through which an instance is
 * used, or the cast throws ClassCastException. Only onSuccess reads type, which picks between the
 * sign-in, messaging, App Check token and generic function branches; the other methods ignore it.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.messaging.FirebaseMessaging;

import app.auth.AuthResponse;
import app.colorspace.TransferCurve;
import app.colorspace.TransferFunction;
import app.functions.SingleArgFunction;
import app.handlers.SocialResponseHandler;
import app.inject.InstanceProvider;
import app.messaging.MessagingPayload;
import app.model.AuthErrorMapper;
import app.model.AuthUser;
import app.modules.ServiceModule;
import app.viewmodel.SignInViewModel;

public final class ListenerAdapter implements OnSuccessListener, OnFailureListener, AnalyticsEventLogger, Continuation, TransferFunction, InstanceProvider {
    // Selects which callback this instance stands for
    public final int type;
    public final Object target;

    public ListenerAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Inverse of the curve: power segment above the threshold, linear segment below
    @Override
    public double apply(double d) {
        TransferCurve curve = (TransferCurve) this.target;
        double scale = curve.scale;
        double threshold = curve.threshold;
        double linearScale = curve.linearScale;
        // The cut-off is threshold times linearScale, so threshold 0.5 with linearScale 2 gives
        // 1.0, and d equal to the cut-off takes the power branch. For example, d = 0.5 with
        // linearOffset 0 gives 0.5 / 2 = 0.25. With d = 4, powerOffset 0, gamma 0.5, offset 0 and
        // scale 2, the power branch gives pow(4, 2) / 2 = 8.
        return d >= threshold * linearScale ? (Math.pow(d - curve.powerOffset, 1.0 / curve.gamma) - curve.offset) / scale : (d - curve.linearOffset) / linearScale;
    }

    @Override
    public Object get() {
        ((ServiceModule) this.target).getClass();
        throw null;
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        // The event name and bundle go unchanged to the proxy's static helper, along with the
        // proxy itself.
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, str, bundle);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        // The task exception is turned into a failure result by AuthErrorMapper and given to the
        // handler. This ignores type, so any instance used as a failure listener needs a
        // SocialResponseHandler target.
        AuthErrorMapper<AuthResponse> failure = AuthErrorMapper.forFailure(e);
        ((SocialResponseHandler) this.target).setResult(failure);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Object target = this.target;
        // Types 0, 4 and 7 have their own branches; every other value falls to default, which
        // treats the target as a SingleArgFunction and passes it the raw result.
        switch (this.type) {
            case 0: {
                AuthResult authResult = (AuthResult) obj;
                SignInViewModel handler = (ProviderSignInHandler) target;
                handler.getClass();
                String provider = authResult.getCredential().getProvider();
                String email = authResult.getUser().getEmail();
                // Only the credential's provider and the user's email fill the AuthUser; its other
                // three fields stay null.
                AuthUser user = new AuthUser(provider, email, null, null, null);
                // The handler gets both the built response and the raw AuthResult, so it still has
                // the full result beyond provider and email.
                handler.handleSuccess(new AuthResponse.Builder(user).build(), authResult);
                return;
            }
            case 4:
                FirebaseMessaging.j((FirebaseMessaging) target, (MessagingPayload) obj);
                return;
            case 7:
                AndroidAppCheckTokenProvider.c((TokenProvider.GetTokenCompletionListener) target, (AppCheckTokenResult) obj);
                return;
            default: {
                int hiddenActivityField = HiddenActivity.c;
                SingleArgFunction function = (SingleArgFunction) target;
                function.invoke(obj);
                return;
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The coordinator's helper works out the continuation's value from the finished task, so
        // this adapter can be chained onto a task.
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
    }
}
