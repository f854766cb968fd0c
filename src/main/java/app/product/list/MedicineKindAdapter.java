/*
 * Renders medicine kinds in a RecyclerView as selectable labels and highlights the one whose id
 * matches selectedKind. onCreateViewHolder gives each MedicineKindViewHolder the adapter's
 * selection callback. On bind, ItemClickListener with type 0 sends a tapped kind to that callback.
 * selectedKind is mutable but read only while binding, so after changing it the caller must
 * trigger a rebind for the highlight to move.
 */
package app.product.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.customer.MultiActionLambda;
import app.viewbinding.BindingUtils;
import com.caltanor.core.R;
import com.caltanor.core.products.model.MedicineKind;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import views.medicine.MedicineKindBinding;

public final class MedicineKindAdapter extends RecyclerView.Adapter {

    @NotNull
    public final List<MedicineKind> medicineKinds;
    @Nullable
    public MedicineKind selectedKind;
    @NotNull
    public final Function1<MedicineKind, Unit> onKindSelected;

    public MedicineKindAdapter(@NotNull List<MedicineKind> medicineKindList,
            @Nullable MedicineKind selectedKind,
            @NotNull MultiActionLambda onKindSelected) {
        Intrinsics.checkNotNullParameter(medicineKindList, "medicineKinds");
        this.medicineKinds = medicineKindList;
        this.selectedKind = selectedKind;
        this.onKindSelected = onKindSelected;
    }

    @Override
    public final int getItemCount() {
        return this.medicineKinds.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MedicineKindViewHolder medicineKindViewHolder = (MedicineKindViewHolder) holder;
        MedicineKind medicineKind = (MedicineKind)this.medicineKinds.get(position);

        MedicineKind selectedKind1 = this.selectedKind;
        Intrinsics.checkNotNullParameter(medicineKind, "medicineKind");
        View.OnClickListener listener = new ItemClickListener(
                0, medicineKindViewHolder, medicineKind);

        medicineKindViewHolder.itemView.setOnClickListener(listener);
        // Compares ids, not objects: with a selectedKind of id 4, a row whose kind has id 4 is
        // highlighted even if it is a different instance. With no selection the left side is null,
        // so only a kind whose own id is null would match.
        boolean isSelectedKind = Intrinsics.areEqual((Object) (selectedKind1 != null
                ? selectedKind1.getId()
                : null), (Object) medicineKind.getId());

        MedicineKindBinding binding = medicineKindViewHolder.binding;
        TextView label;
        int drawableID;
        // Each branch sets the background, so a recycled label drops the selected style when it is
        // rebound to another kind.
        if (isSelectedKind) {
            label = (TextView) binding.label;
            drawableID = R.drawable.custom_button_selected;
            label.setBackgroundResource(drawableID);
        } else {
            label = (TextView) binding.label;
            drawableID = R.drawable.custom_button;
            label.setBackgroundResource(drawableID);
        }

        ((TextView) binding.label).setText(medicineKind.getLabel());
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.medicine_kind, parent, false);

        View id = BindingUtils.findViewByIdDeep(view, R.id.label);
        // The layout must contain a view with id label; without it no holder can be built, and the
        // exception names the missing id.
        if(id == null){
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.label)));
        }
        TextView label = (TextView) id;
        MedicineKindBinding binding = new MedicineKindBinding((ConstraintLayout)view, label);
        return new MedicineKindViewHolder(binding, this.onKindSelected);
    }
}
