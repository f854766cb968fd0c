/*
 * Redraws BannerSheet's product list in full and then updates its cart label. With no adapter set,
 * only the label update runs.
 */
package app.checkout2;

import androidx.recyclerview.widget.RecyclerView;

import views.binding.BannerProductsBinding;

public final class ProductsRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final BannerSheet owner;

   public ProductsRefreshAction(BannerSheet owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      BannerSheet sheet = this.owner;
      BannerProductsBinding binding = sheet.binding;
      if (binding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      RecyclerView.Adapter adapter = binding.productsRecyclerView.getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

      // The label is updated after the list refresh, so one call brings both up to date.
      sheet.updateCartLabel();
      return S9.q_2.a;
   }
}
