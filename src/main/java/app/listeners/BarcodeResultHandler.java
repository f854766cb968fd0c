package app.listeners;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.core.UiActionRunnable;
import app.impulse.BrandSession;
import app.tabs.LoadingDialogManager;

public final class BarcodeResultHandler extends Lambda implements Function2 {
    public final BarScannerActivity $activity;
    /**
     * Kept so that a failed lookup can report which code was scanned.
     */
    public final String $barcode;

    public BarcodeResultHandler(BarScannerActivity barScannerActivity, String str) {
        super(2);
        this.$activity = barScannerActivity;
        this.$barcode = str;
    }

    /**
     * The first argument is the looked-up product and the second an error message; a null error
     * selects the success path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj2;
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        final BarScannerActivity barScannerActivity = this.$activity;
        if (str == null) {
            Product product = (Product) obj;
            ha.k_2.c(product);
            int i = BarScannerActivity.DEFAULT_VALUE;
            barScannerActivity.getClass();
            // Wraps the single product in a Mix with count 1 and pairs it with an empty category,
            // so the detail screen shows it at position 0 of a one-item mix.
            Mix mix = new Mix(1, CollectionsKt.listOf(product));
            Category.Companion.getClass();
            Category category = Category.Companion.createEmpty();
            Brand brand = BrandSession.getBrand();
            // The newer detail activity is used only when a brand is in session and it has the new
            // home enabled; a null brand falls back to ProductDetailActivity.
            Intent intent = new Intent(barScannerActivity, (Class<?>) (brand != null && brand.isUseNewHome() ? ProductDetailActivityV2.class : ProductDetailActivity.class));
            intent.putExtra("mix", mix);
            intent.putExtra("position", 0);
            intent.putExtra("category", category);
            intent.putExtra("origin", OrderItemOrigin.SEARCHING);
            barScannerActivity.startActivity(intent);
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("failed_barcode", this.$barcode);
            // Result code 0 is Activity.RESULT_CANCELED; the caller gets the scanned barcode under
            // "failed_barcode".
            barScannerActivity.setResult(0, intent2);
            barScannerActivity.finish();
        }
        // Posted with a 1500 ms delay, so it runs after either branch has started the detail
        // screen or finished this activity.
        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(barScannerActivity, 1), 1500L);
        return S9.q_2.a;
    }
}
