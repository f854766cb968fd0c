/*
 * No-argument callback that asks the product detail activity to redraw its product views.
 * ProductQuantityWatcher hands it to the cart together with each amount change.
 */
package app.listeners;

import com.caltanor.core.activities.ProductDetailActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailUpdateLambda extends Lambda implements Function0 {
  public final ProductDetailActivityV2 activity;

  public ProductDetailUpdateLambda(ProductDetailActivityV2 productDetailActivityV2) {
    super(
        0);
    activity = productDetailActivityV2;
  }

  @Override
  public final Object invoke() {
    activity.updateProductViews();
    return Unit.INSTANCE;
  }
}
