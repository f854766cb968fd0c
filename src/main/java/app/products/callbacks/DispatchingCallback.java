package app.products.callbacks;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.ResultReceiver;
import android.view.View;

import androidx.credentials.playservices.HiddenActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.caltanor.core.products.activities.ProductsSearchActivity;

import resource.AuthErrorMapper;
import auth.AuthError;
import handler.ErrorHandler;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import target.UnsupportedTarget;
import tasks.TaskContinuationCallback;
import credentials.RetryCodes;
import source.ValueSource;
import session.SessionStore;
import views.binding.ProductsSearchBinding;

/**
 * One callback object serving several interfaces. Each method casts target to the type it needs,
 * so a target and kind that do not match end in a ClassCastException rather than a silent no-op.
 */
public final class DispatchingCallback implements ResultCallback, OnFailureListener, Deferred.DeferredHandler, TaskContinuationCallback, SessionStore.Listener {

    public final Object target;
    // Selects which behaviour the shared callback runs
    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleBarcodeResult(Object result) {
        ScanResult scanResult = (ScanResult) result;
        int flags = ProductsSearchActivity.NO_FLAGS;
        ProductsSearchActivity zero = (ProductsSearchActivity) this.target;
        Intrinsics.checkNotNullParameter(zero, "this$0");
        Intent resultData = scanResult.data;
        ProductsSearchBinding progressProducts = zero.binding;
        String failedBarcode = null;
        // The binding must be initialized before a scan result arrives; otherwise this throws.
        if (progressProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View progressProducts2 = progressProducts.productsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(progressProducts2, "productsRecyclerView");
        // 8 is View.GONE and 0 is View.VISIBLE: the product list is hidden and the suggestions are
        // shown.
        progressProducts2.setVisibility(8);
        ProductsSearchBinding progressProducts3 = zero.binding;
        if (progressProducts3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View progressProducts4 = progressProducts3.suggestionContainer;
        Intrinsics.checkNotNullExpressionValue(progressProducts4, "suggestionContainer");
        progressProducts4.setVisibility(0);
        // With no result data or no extras, failedBarcode stays null, so any earlier value on the
        // activity is cleared.
        if (resultData != null) {
            BaseBundle extras = resultData.getExtras();
            if (extras != null) {
                failedBarcode = extras.getString("failed_barcode");
            }
        }
        zero.failedBarcode = failedBarcode;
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
