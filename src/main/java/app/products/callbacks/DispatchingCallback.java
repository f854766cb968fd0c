package app.products.callbacks;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.products.activities.ProductsSearchActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import views.binding.ProductsSearchBinding;

/**
 * One callback object serving several interfaces. Each method casts target to the type it needs,
 * so a target and kind that do not match end in a ClassCastException rather than a silent no-op.
 */
// The library members R8 merged into this class (Crashlytics, Firebase Database, FirebaseUI,
// androidx.credentials, datatransport) are in DispatchingCallbackLibraryPart, out of the build.
public final class DispatchingCallback implements ActivityResultCallback<ActivityResult> {

    public final Object target;
    // Selects which behaviour the shared callback runs
    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The scanner result (ActivityResultContracts.StartActivityForResult) of the search screen.
    @Override
    public void onActivityResult(ActivityResult result) {
        handleBarcodeResult(result);
    }

    public void handleBarcodeResult(Object result) {
        ActivityResult scanResult = (ActivityResult) result;
        int flags = ProductsSearchActivity.NO_FLAGS;
        ProductsSearchActivity zero = (ProductsSearchActivity) this.target;
        Intrinsics.checkNotNullParameter(zero, "this$0");
        Intent resultData = scanResult.getData();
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
}
