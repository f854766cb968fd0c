/*
 * Feeds a list of medicine kinds into the horizontal kinds row. The first call, while the row has
 * no adapter, sets a horizontal linear layout and a MedicineKindAdapter over this list, seeded
 * with the view model's selected kind. Later calls ignore their argument and only tell the
 * existing adapter to rebind everything. New content therefore shows only through the list object
 * handed over on the first call.
 */
package app.products.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.MedicineKind;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.customer.MultiActionLambda;
import app.product.list.MedicineKindAdapter;
import views.binding.ProductsSearchBinding;

public final class SuggestionListUpdater extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public SuggestionListUpdater(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ProductsSearchActivity productsSearchActivity = this.activity;
        ProductsSearchBinding productsSearchBinding = productsSearchActivity.binding;
        if (productsSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (productsSearchBinding.medicineKindsRecyclerView.getAdapter() == null) {
            // A null list throws here on the first call only; on later calls the argument is
            // unread, so null passes unnoticed.
            Intrinsics.checkNotNull(list);
            ProductsSearchBinding productsSearchBinding2 = productsSearchActivity.binding;
            if (productsSearchBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Orientation 0 is horizontal, and false keeps items in normal order, not reversed.
            productsSearchBinding2.medicineKindsRecyclerView.setLayoutManager(new LinearLayoutManager(productsSearchActivity, 0, false));
            ProductsSearchBinding productsSearchBinding3 = productsSearchActivity.binding;
            if (productsSearchBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The selected kind is read once at creation and may be null if the view model has
            // none yet; later changes reach the adapter through MedicineKindSelectionHandler.
            MedicineKindAdapter medicineKindAdapter = new MedicineKindAdapter(list, (MedicineKind) productsSearchActivity.getSearchViewModel().getSelectedKind().getValue(), new MultiActionLambda(productsSearchActivity, 1));
            productsSearchBinding3.medicineKindsRecyclerView.setAdapter(medicineKindAdapter);
        } else {
            ProductsSearchBinding productsSearchBinding4 = productsSearchActivity.binding;
            if (productsSearchBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = productsSearchBinding4.medicineKindsRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
