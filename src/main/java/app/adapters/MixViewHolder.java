/*
 * Holds a mix row's binding, whose root and nested recycler HomeAdapter reads, together with the
 * three callbacks HomeAdapter copies in at creation: a mix click that also takes an integer, a
 * product tap and an add-product tap. On each bind, HomeAdapter passes all three to a new
 * MixAdapter for that row's sponsored mixes.
 */
package app.adapters;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.binding.MixItemBinding;

public final class MixViewHolder extends RecyclerView.ViewHolder {
    public final MixItemBinding binding;
    public final Function1<Product, Unit> onAddProductClick;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick;

    public MixViewHolder(MixItemBinding mixItemBinding, Function2<? super Mix, ? super Integer, Unit> function2, Function1<? super Product, Unit> function1, Function1<? super Product, Unit> function12) {
        super((ConstraintLayout) mixItemBinding.root);
        this.binding = mixItemBinding;
        this.onMixClick = (Function2<Mix, Integer, Unit>) function2;
        this.onProductClick = (Function1<Product, Unit>) function1;
        this.onAddProductClick = (Function1<Product, Unit>) function12;
    }
}
