package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.binding.MixItemBinding;

/**
 * Mixes row of a HomeAdapter section. It keeps the three callbacks that each bind hands on to a
 * new nested MixAdapter.
 */
public final class MixViewHolder extends RecyclerView.ViewHolder {
    public final MixItemBinding binding;
    public final ga.l_2<Product, S9.q_2> onAddProductClick;
    public final ga.p_2<Mix, Integer, S9.q_2> onMixClick;
    public final ga.l_2<Product, S9.q_2> onProductClick;

    /**
     * The callbacks arrive in the order mix click, product click, add-product click. HomeAdapter
     * passes them in that order.
     */
    public MixViewHolder(MixItemBinding mixItemBinding, ga.p_2<? super Mix, ? super Integer, S9.q_2> function2, ga.l_2<? super Product, S9.q_2> function1, ga.l_2<? super Product, S9.q_2> function12) {
        super((ConstraintLayout) mixItemBinding.root);
        this.binding = mixItemBinding;
        this.onMixClick = (ga.p_2<Mix, Integer, S9.q_2>) function2;
        this.onProductClick = (ga.l_2<Product, S9.q_2>) function1;
        this.onAddProductClick = (ga.l_2<Product, S9.q_2>) function12;
    }
}
