/*
 * Shows benefits in a RecyclerView as rows with an icon and a title. onCreateViewHolder builds a
 * HeaderBinding from the header layout and gives each BenefitViewHolder the adapter's click
 * callback. onBindViewHolder fills in the icon and title and fades the container background. Taps
 * on the container go through PixCopyClickListener with type 1, carrying the benefit and its
 * holder.
 */
package app.product.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.BenefitClickHandler;
import app.pix.PixCopyClickListener;
import app.viewbinding.BindingUtils;
import com.caltanor.core.R;
import com.caltanor.core.products.model.Benefit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import views.binding.HeaderBinding;

public final class BenefitAdapter extends RecyclerView.Adapter {
    public final List<Benefit> benefits;

    /**
     * Declared as a Function1 but filled from a BenefitClickHandler, which must therefore
     * implement Function1<Benefit, Unit> for the assignment to compile.
     */
    public final Function1<Benefit, Unit> onClick;

    public BenefitAdapter(@NotNull ArrayList<Benefit> benefits, BenefitClickHandler onClick) {
        this.benefits = benefits;
        this.onClick = onClick;
    }

    @Override
    public final int getItemCount() {
        return this.benefits.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        BenefitViewHolder benefitViewHolder = (BenefitViewHolder) holder;
        Benefit benefit = (Benefit) this.benefits.get(position);
        Intrinsics.checkNotNullParameter(benefit, "benefit");
        HeaderBinding headerBinding = benefitViewHolder.binding;
        Drawable background = headerBinding.containerGroup.getBackground();
        // Alpha 17 on the 0–255 scale is about 7% opacity, so the background shows only as a light
        // tint behind the icon and title.
        background.setAlpha(17);
        ((ImageView) headerBinding.headerView).setImageResource(benefit.getIcon());
        headerBinding.titleText.setText(benefit.getDisplayName());
        // Set on every bind so that a recycled row reports its current benefit, not the one it
        // last showed.
        headerBinding.containerGroup.setOnClickListener(new PixCopyClickListener(1, benefit, benefitViewHolder));
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.header;
        View inflate = layoutInflater.inflate(layoutId, parent, false);
        // viewId tracks the lookup in progress, so a missing headerView or label is named in the
        // exception message.
        int viewId = R.id.headerView;
        View findViewById = BindingUtils.findViewByIdDeep(inflate, viewId);
        if (findViewById != null) {
            final ImageView imageView = (ImageView) findViewById;
            viewId = R.id.label;
            findViewById = BindingUtils.findViewByIdDeep(inflate, viewId);
            if (findViewById != null) {
                final TextView textView = (TextView) findViewById;
                final HeaderBinding headerBinding;
                headerBinding = new HeaderBinding(
                        imageView,
                        textView,
                        (ConstraintLayout) inflate);

                return new BenefitViewHolder(headerBinding, this.onClick);
            }
        }

        // Thrown when either required view is absent from the header layout.
        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(viewId)));
    }
}
