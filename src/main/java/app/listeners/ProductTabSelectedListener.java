/*
 * Tab listener on the product detail screen that switches between the related-products list and
 * the info scroll view. It chooses by comparing the selected tab's text with the products_related
 * and details string resources, so the tabs must carry exactly those strings. Unselect and
 * reselect events change nothing.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.R;
import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductTabSelectedListener implements TabLayout.OnTabSelectedListener {
  public final ProductDetailActivityV2 activity;

  public ProductTabSelectedListener(ProductDetailActivityV2 productDetailActivityV2) {
    activity = productDetailActivityV2;
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {}

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    Intrinsics.checkNotNullParameter(tab, "tab");
    CharSequence charSequence = tab.getText();
    ProductDetailActivityV2 activity = this.activity;
    // Related tab: the related list becomes VISIBLE and the info panel becomes GONE. The early
    // return skips the details check.
    if (Intrinsics.areEqual(charSequence, activity.getResources().getString(R.string.products_related))) {
      View relatedProductsView = activity.binding.relatedProductsRecyclerView;
      Intrinsics.checkNotNullExpressionValue(relatedProductsView, "relatedProductsRecyclerView");
      relatedProductsView.setVisibility(0);
      View infoTabView = activity.binding.infoTabScrollView;
      Intrinsics.checkNotNullExpressionValue(infoTabView, "infoTabScrollView");
      infoTabView.setVisibility(8);
      return;
    }
    // The details tab reverses the two visibilities. A tab whose text matches neither string
    // leaves both views as they were.
    if (Intrinsics.areEqual(charSequence, activity.getResources().getString(R.string.details))) {
      View relatedProductsView2 = activity.binding.relatedProductsRecyclerView;
      Intrinsics.checkNotNullExpressionValue(relatedProductsView2, "relatedProductsRecyclerView");
      relatedProductsView2.setVisibility(8);
      View infoTabView2 = activity.binding.infoTabScrollView;
      Intrinsics.checkNotNullExpressionValue(infoTabView2, "infoTabScrollView");
      infoTabView2.setVisibility(0);
    }
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
    Intrinsics.checkNotNullParameter(tab, "tab");
  }
}
