package actions;

import android.content.Intent;

import app.impulse.BrandSession;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callback shared by two screens (R8 merged them); kind picks the use:
 * 1 = mix click in the search results (target ProductsSearchActivity, as Function2 of mix and
 *     position): opens the product detail at that position;
 * 2 = cancel of the customer-info sheet (target InformationActivity, as Function0): nothing to do,
 *     the sheet closes itself.
 */
public final class ActionHandler implements Function0<Unit>, Function2<Mix, Integer, Unit> {
    public final Object target;
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        InformationActivity activity = (InformationActivity) this.target;
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Mix mix, Integer position) {
        ProductsSearchActivity activity = (ProductsSearchActivity) this.target;
        Brand brand = BrandSession.getBrand();
        // ProductDetailActivityV2 only for a brand with the new home, as in the other lists.
        Intent intent = new Intent(activity, (brand == null || !brand.isUseNewHome()) ? ProductDetailActivity.class : ProductDetailActivityV2.class);
        intent.putExtra("mix", mix);
        intent.putExtra("position", position.intValue());
        intent.putExtra("origin", OrderItemOrigin.SEARCHING);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
