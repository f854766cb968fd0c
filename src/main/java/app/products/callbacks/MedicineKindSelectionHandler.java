/*
 * Runs when a medicine kind is chosen: copies the view model's selected kind into the kinds
 * adapter and rebinds the whole kinds row so the highlight moves. The argument is cast to
 * MedicineKind but never read. The selection comes from the view model's selected-kind live data
 * instead, so that value must already hold the new kind when this runs. Nothing happens until
 * SuggestionListUpdater has installed the row's adapter.
 */
package app.products.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.MedicineKind;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.product.list.MedicineKindAdapter;
import views.binding.ProductsSearchBinding;

public final class MedicineKindSelectionHandler extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public MedicineKindSelectionHandler(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MedicineKind medicineKind = (MedicineKind) obj;
        ProductsSearchActivity productsSearchActivity = this.activity;
        ProductsSearchBinding productsSearchBinding = productsSearchActivity.binding;
        if (productsSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Before the first kinds list arrives, the row has no adapter and the call returns without
        // any work.
        if (productsSearchBinding.medicineKindsRecyclerView.getAdapter() != null) {
            ProductsSearchBinding productsSearchBinding2 = productsSearchActivity.binding;
            if (productsSearchBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = productsSearchBinding2.medicineKindsRecyclerView.getAdapter();
            // If the adapter is not a MedicineKindAdapter, the selection copy is skipped, but the
            // adapter is still told to rebind below.
            MedicineKindAdapter medicineKindAdapter = adapter instanceof MedicineKindAdapter ? (MedicineKindAdapter) adapter : null;
            if (medicineKindAdapter != null) {
                medicineKindAdapter.selectedKind = (MedicineKind) productsSearchActivity.getSearchViewModel().getSelectedKind().getValue();
            }
            ProductsSearchBinding productsSearchBinding3 = productsSearchActivity.binding;
            if (productsSearchBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter2 = productsSearchBinding3.medicineKindsRecyclerView.getAdapter();
            if (adapter2 != null) {
                // Rebinding every item redraws both the previously selected kind and the newly
                // selected kind.
                adapter2.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
