package callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;

import com.caltanor.core.products.activities.ProductsSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import views.binding.ProductsSearchBinding;

/**
 * Callback shared by two screens; kind picks the use:
 * 0 = the barcode scanner result of the search screen (target ProductsSearchActivity): the product
 *     list gives way to the suggestion box, and a barcode the scanner could not find is kept;
 * 3 = the answer to a sent custom review (target the review dialog, as Function2): the dialog
 *     closes.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult>, Function2<Object, Object, Unit> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ProductsSearchActivity activity = (ProductsSearchActivity) this.target;
        ProductsSearchBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        binding.productsRecyclerView.setVisibility(View.GONE);
        binding.suggestionContainer.setVisibility(View.VISIBLE);
        Intent data = result.getData();
        Bundle extras = data != null ? data.getExtras() : null;
        activity.failedBarcode = extras != null ? extras.getString("failed_barcode") : null;
    }

    @Override
    public final Unit invoke(Object answer, Object error) {
        if (this.target instanceof DialogFragment) {
            ((DialogFragment) this.target).dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
