package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;

public final class AddressRedirectListener implements DialogInterface.OnClickListener {
    public final ProductDetailActivityV2 activity;

    public AddressRedirectListener(ProductDetailActivityV2 productDetailActivityV2) {
        this.activity = productDetailActivityV2;
    }

    /**
     * Ignores which button was pressed and which dialog fired; the stored activity serves as the
     * context for the new activity.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.activity;
        ha.k_2.f(context, "this$0");
        context.startActivity(new Intent(context, (Class<?>) AddressActivity.class));
    }
}
