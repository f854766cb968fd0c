/*
 * Keeps a medicine-kind row's binding, whose ConstraintLayout root is the item view, and the
 * optional selection callback; when the callback is null, ItemClickListener skips it on tap.
 */
package app.product.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.MedicineKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import views.medicine.MedicineKindBinding;

public final class MedicineKindViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final MedicineKindBinding binding;
    @Nullable
    public final Function1<MedicineKind, Unit> onClick;

    public MedicineKindViewHolder(@NotNull MedicineKindBinding binding,
            @Nullable Function1<? super MedicineKind, Unit> onClick) {
        super((ConstraintLayout)binding.root);
        this.binding = binding;
        this.onClick = (Function1<MedicineKind, Unit>) onClick;
    }
}
