/*
 * Handles the result of adding a product from the detail screen. It receives a product and an
 * error string, closes the shared loading dialog, then either inserts the product into the
 * activity's pager or shows an alert whose button opens the address screen. On success the order
 * of steps matters: the product list is extended before the pager is rebuilt, and the pager is
 * moved to page 0 before the grid is set up again.
 */
package app.listeners;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;

import app.tabs.LoadingDialogManager;
import views.binding.ProductDetailBinding;

public final class AddProductCallback extends Lambda implements Function2 {
    public final ProductDetailActivityV2 $activity;

    public AddProductCallback(ProductDetailActivityV2 productDetailActivityV2) {
        super(2);
        this.$activity = productDetailActivityV2;
    }

    /**
     * Arguments are the product and an error message; only a null error with a non-null product
     * counts as success, and every other pairing falls through to the alert.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Product product = (Product) obj;
        String str = (String) obj2;
        // The loading dialog is held in a static, so it is dismissed only if one exists and is
        // still showing.
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        ProductDetailActivityV2 productDetailActivityV2 = this.$activity;
        if (str == null && product != null) {
            productDetailActivityV2.products.add(product);
            productDetailActivityV2.configureViewPager();
            ProductDetailBinding productDetailBinding = productDetailActivityV2.binding;
            if (productDetailBinding == null) {
                ha.k_2.m("binding");
                throw null;
            }
            productDetailBinding.viewPager.setCurrentItem(0);
            productDetailActivityV2.setupProductGrid();
        } else {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(productDetailActivityV2);
            alertDialogBuilder.setTitle(2131951669);
            alertDialogBuilder.setMessage(2131952253);
            // The positive button carries AddressRedirectListener, which starts AddressActivity
            // from this same activity.
            alertDialogBuilder.setPositiveButton(2131952202, new AddressRedirectListener(productDetailActivityV2));
            alertDialogBuilder.show();
        }
        return S9.q_2.a;
    }
}
