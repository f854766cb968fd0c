/*
 * Click listener shared by two row types and chosen by kind. Kind 0 treats the holder as a
 * ProductViewHolder2 and the item as a Product, and calls the holder's onDecrease. Any other kind
 * treats them as a CardViewHolder2 and a card, and calls onCardClick. CardListAdapter builds it
 * with kind 1.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public ItemClickListener2(RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The casts depend on kind, so a holder or item of the other type throws
        // ClassCastException. A null holder or item fails the non-null checks. The callback is
        // read at click time, and a null one makes the click do nothing.
        switch (this.kind) {
            case 0: {
                ProductViewHolder2 this_itemClickListener2 = (ProductViewHolder2) this.holder;
                Intrinsics.checkNotNullParameter(this_itemClickListener2, "this$0");
                Product $product = (Product) this.item;
                Intrinsics.checkNotNullParameter($product, "$product");
                Function1<Product, Unit> function1 = this_itemClickListener2.onDecrease;
                if (function1 != null) {
                    function1.invoke($product);
                }
                return;
            }
            default: {
                CardViewHolder2 this_itemClickListener2 = (CardViewHolder2) this.holder;
                Intrinsics.checkNotNullParameter(this_itemClickListener2, "this$0");
                PagarMeCard $card = (PagarMeCard) this.item;
                Intrinsics.checkNotNullParameter($card, "$card");
                Function1<PagarMeCard, Unit> function1 = this_itemClickListener2.onCardClick;
                if (function1 != null) {
                    function1.invoke($card);
                }
                return;
            }
        }
    }
}
