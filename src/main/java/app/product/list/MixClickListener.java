/*
 * Reports a tapped mix together with a position to open: the tapped holder's adapter position for
 * mixes with several products, and 0 otherwise.
 */
package app.product.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MixClickListener implements View.OnClickListener {
    public final Function2 onMixClick;

    public final Mix mix;

    public final ProductViewHolder holder;


    public MixClickListener(
            Function2 onMixClick,
            Mix mix,
            ProductViewHolder holder) {
        this.onMixClick = onMixClick;
        this.mix = mix;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        Mix mix = (Mix) this.mix;
        Intrinsics.checkNotNullParameter(mix, "$mix");
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Function2 function;
        if ((function = this.onMixClick) != null) {
            // With two or more products, the holder's position in its adapter is passed, so the
            // third card gives 2; a mix with zero or one product always reports 0.
            int p = this.mix.getProducts().size() > 1 ? holder.getBindingAdapterPosition() : 0;
            function.invoke(mix, p);
        }

    }
    }
