package actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.impulse.BrandSession;

import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Product;

/**
 * Add button of a product card in the club offers list (kind 4 is the only one in use): opens the
 * product's detail screen through the barcode deep link, as the offer cards do.
 */
public final class ProductActionListener implements View.OnClickListener {
    public final Product product;
    public final int kind;

    public ProductActionListener(Product product, int kind) {
        this.product = product;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Brand brand = BrandSession.getBrand();
        Intent intent = new Intent(context, (brand != null && brand.isUseNewHome()) ? ProductDetailActivityV2.class : ProductDetailActivity.class);
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        if (config == null) {
            throw new NullPointerException("config");
        }
        // The market id goes in as a string extra, not an int.
        intent.putExtra("deeplink_market_id", String.valueOf(config.getMarketId()));
        intent.putExtra("deeplink_barcode", this.product.getBarcode());
        context.startActivity(intent);
    }
}
