/*
 * Reacts to the product pager settling on a new page. It logs an analytics product view for the
 * product at that position and runs ProductViewTracker when the brand has the CRM module. It then
 * refreshes the product info and cart controls. Related products are loaded by the activity itself
 * when the brand has neither the ADS nor the CRM module; otherwise recommendations are requested
 * with a ProductDetailLoader as the callback.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.crm2.AnalyticsEvents;
import app.impulse.BrandSession;
import app.impulse.ProductViewTracker;
import app.impulse.RecommendationsRequest;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.internal.Intrinsics;
import views.binding.ProductDetailBinding;

public final class ProductPageChangeCallback extends ViewPager2.OnPageChangeCallback {
   public final ProductDetailActivityV2 activity;

   public ProductPageChangeCallback(ProductDetailActivityV2 activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageSelected(int position) {
       String devKey = AnalyticsEvents.appsFlyerDevKey;
       ProductDetailActivityV2 activity = this.activity;
      AnalyticsEvents.logProductView(activity, (Product)activity.products.get(position));
      Product product = (Product)activity.products.get(position);
      Intrinsics.checkNotNullParameter(product, "product");
      ProductViewTracker tracker = new ProductViewTracker(product);
      Module crmModule = Module.CRM;
      if (BrandSession.hasModule(crmModule)) {
         tracker.invoke();
      }

      // Info and cart controls are refreshed before related content is requested, so they update
      // even if that request is slow or fails.
      activity.updateProductInfo();
      activity.updateCartControls();
      if (!BrandSession.hasModule(Module.ADS) && !BrandSession.hasModule(crmModule)) {
         activity.loadRelatedProducts();
      } else {
         ProductDetailBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The recommendation lookup reads the product at the pager's current item and uses
         // getProductId, while the lines above index by position.
         Integer productId = ((Product)activity.products.get(binding.pager.getCurrentItem())).getProductId();
         RecommendationsRequest.requestRecommendations(productId, new ProductDetailLoader(activity));
      }

   }
}
