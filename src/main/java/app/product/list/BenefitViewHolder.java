/*
 * Wraps a benefit row's HeaderBinding, using its containerGroup as the item view, and keeps the
 * callback that taps on the row invoke; passing a null callback makes the constructor throw.
 */
package app.product.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Benefit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import views.binding.HeaderBinding;

public final class BenefitViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final HeaderBinding binding;

    @NotNull
    public final Function1<Benefit, Unit> onClick;

    public BenefitViewHolder(@NotNull HeaderBinding binding,
            @NotNull Function1<? super Benefit, Unit> onClick) {
        super((ConstraintLayout) binding.containerGroup);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = (Function1<Benefit, Unit>) onClick;
    }
}
