/*
 * Dialog button handler on the product-detail screen that opens the address screen with an
 * explicit intent, whatever button or item index it receives.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAddressClickListener implements DialogInterface.OnClickListener {
    public final ProductDetailActivity activity;

    public OpenAddressClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The product-detail activity also serves as the Context that builds and starts the
        // intent.
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, AddressActivity.class));
    }
}
