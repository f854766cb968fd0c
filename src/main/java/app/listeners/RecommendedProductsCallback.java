/*
 * Receives the reply to a recommended-products request made before checkout and closes any loading
 * dialog. With no error and a product list, it shows the products in a bottom sheet whose
 * onComplete is the CartCheckoutAction passed in, then records on the activity that the sheet was
 * shown and marks a pending update. Otherwise it runs the CartCheckoutAction at once.
 */
package app.listeners;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import app.checkout2.SeeMoreBottomSheet;
import kotlin.collections.CollectionsKt;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.tabs.LoadingDialogManager;

import java.util.ArrayList;
import java.util.List;

public final class RecommendedProductsCallback extends Lambda implements Function3 {
    /**
     * The checkout step that runs after the sheet or instead of it. It is typed as Function0 but
     * is only ever set from a CartCheckoutAction.
     */
    public final Function0<Unit> onComplete;
    public final CartActivityV2 activity;

    public RecommendedProductsCallback(CartCheckoutAction checkoutAction, CartActivityV2 cartActivityV2) {
        super(3);
        this.onComplete = checkoutAction;
        this.activity = cartActivityV2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast but never read.
        Product p0 = (Product) obj;
        List p1 = (List) obj2;
        String error = (String) obj3;
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        Function0<Unit> onComplete = this.onComplete;
        // An empty list still opens a sheet with no items. Only a non-null error or a null list
        // skips the sheet.
        if (error == null && p1 != null) {
            Iterable products = (Iterable) p1;
            ArrayList mixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (Product product2 : (Iterable<Product>) products) {
                // Each Mix takes the product id and a one-element list holding that product.
                mixes.add(new Mix(product2.getId(), CollectionsKt.listOf(product2)));
            }
            SeeMoreBottomSheet bottomSheetDialogFragment = new SeeMoreBottomSheet();
            bottomSheetDialogFragment.items.addAll(mixes);
            bottomSheetDialogFragment.onComplete = onComplete;
            CartActivityV2 cartActivityVar = this.activity;
            FragmentManager supportFragmentManager = cartActivityVar.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            String tag = bottomSheetDialogFragment.getTag();
            // The show is skipped if the FragmentManager is destroyed or its state is saved, but
            // the shown flag and pendingUpdate are still set below.
            if (!supportFragmentManager.isDestroyed() && !supportFragmentManager.isStateSaved()) {
                bottomSheetDialogFragment.show(supportFragmentManager, tag);
            }
            Boolean showed = Boolean.TRUE;
            cartActivityVar.service.putBoolean2("SHOWED_RECOMMENDED_CART_PRODUCTS", showed);
            cartActivityVar.pendingUpdate = true;
        } else {
            onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
