package app.products.callbacks;

import android.os.ResultReceiver;

import androidx.credentials.playservices.HiddenActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import resource.AuthErrorMapper;
import auth.AuthError;
import handler.ErrorHandler;
import target.UnsupportedTarget;
import tasks.TaskContinuationCallback;
import credentials.RetryCodes;
import source.ValueSource;
import session.SessionStore;

// Library members that R8 merged into DispatchingCallback: Crashlytics' deferred native component
// and Firebase Database's auth token provider (handle), FirebaseUI's failure relay and
// androidx.credentials' one-tap sign-in failure (onFailure), datatransport's synchronization
// guard (provideValue) and a dead branch (throwUnsupported). No app code creates them; they stay
// out of the build. The app part (the barcode scanner result) stays in DispatchingCallback.
/**
 * One callback object serving several interfaces. Each method casts target to the type it needs,
 * so a target and kind that do not match end in a ClassCastException rather than a silent no-op.
 */
public final class DispatchingCallbackLibraryPart implements ResultCallback, OnFailureListener, Deferred.DeferredHandler, TaskContinuationCallback, SessionStore.Listener {

    public final Object target;
    // Selects which behaviour the shared callback runs
    public final int kind;

    public DispatchingCallbackLibraryPart(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void throwUnsupported() {
        ((UnsupportedTarget) this.target).getClass();
        // This never returns: it always ends in a NullPointerException.
        throw null;
    }

    @Override
    public Object provideValue() {
        return ((ValueSource) this.target).getValue();
    }

    @Override
    public void handle(Provider provider) {
        // Only kind 2 reaches the Crashlytics proxy. Every other kind, including ones not listed,
        // is routed to the auth token provider.
        switch (this.kind) {
            case 2:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) this.target, provider);
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only kind 1 maps to an auth error. Any other kind assumes target is a HiddenActivity.
        switch (this.kind) {
            case 1: {
                AuthErrorMapper<AuthError> failure = AuthErrorMapper.map(e);
                ((ErrorHandler) this.target).handle(failure);
                return;
            }
            default: {
                int i = HiddenActivity.c;
                HiddenActivity hiddenActivity = (HiddenActivity) this.target;
                Intrinsics.checkNotNullParameter(hiddenActivity, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                // Only an ApiException whose status code is in RetryCodes.codes reports
                // GET_INTERRUPTED. Any other exception type or code reports GET_NO_CREDENTIALS.
                String str = e instanceof ApiException && RetryCodes.codes.contains(Integer.valueOf(((ApiException) e).getStatusCode())) ? "GET_INTERRUPTED" : "GET_NO_CREDENTIALS";
                ResultReceiver resultReceiver = hiddenActivity.a;
                // The result receiver must already be set when a failure arrives; otherwise this
                // check throws before anything is reported.
                Intrinsics.checkNotNull(resultReceiver);
                hiddenActivity.a(resultReceiver, str, "During begin sign in, failure response from one tap: " + e.getMessage());
                return;
            }
        }
    }
}
