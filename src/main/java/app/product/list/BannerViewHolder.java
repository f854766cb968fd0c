/*
 * Holds one banner row's view binding and the callback run when that row's banner is tapped; the
 * binding's root becomes the item view, so it must be a ConstraintLayout.
 */
package app.product.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import views.binding.OverlayBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final OverlayBinding binding;
    @NotNull
    public final Function1<Banner, Unit> onClick;

    public BannerViewHolder(@NotNull OverlayBinding binding,
            @NotNull Function1<? super Banner, Unit> onClick) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.onClick = (Function1<Banner, Unit>) onClick;
    }
}
