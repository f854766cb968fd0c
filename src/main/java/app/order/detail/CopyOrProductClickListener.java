/*
 * Handles two kinds of click, picked by the type code given at construction. Type 0 copies a
 * string onto the system clipboard from the order detail screen and confirms with a toast, and any
 * other type passes a product to a holder's add callback and then refreshes that holder's cart
 * controls.
 */
package app.order.detail;

import app.product.list.ProductViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class CopyOrProductClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public CopyOrProductClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0:
                int i = OrderDetailActivity.code;
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) first;
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                ClipboardManager clipboardManager = ContextCompat.getSystemService(orderDetailActivity, ClipboardManager.class);
                // The second object must be a String here; it is stored as plain text under the
                // label "label".
                ClipData newPlainText = ClipData.newPlainText("label", (String) second);
                if (clipboardManager != null) {
                    // When the clipboard service is unavailable nothing is copied, yet the toast
                    // below is still shown.
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // The value 1 passed to makeText is the long toast duration.
                Toast.makeText(orderDetailActivity, "Código copiado para a área de transferência", 1).show();
                return;
            default:

                ProductViewHolder productViewHolder = (ProductViewHolder) first;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Product product = (Product) second;
                Intrinsics.checkNotNullParameter(product, "$product");
                Function1<Product, Unit> onAddClick = productViewHolder.onAddClick;
                if (onAddClick != null) {
                    onAddClick.invoke(product);
                }
                // The cart controls are refreshed even when no add callback is set, so the row
                // always reflects the product after a tap.
                ProductViewHolder.updateCartControls(productViewHolder, product);
                return;
        }
    }
}
