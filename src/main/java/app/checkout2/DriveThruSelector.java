/*
 * Callback after a drive-thru market lookup in DeliveryMethodDialog. It closes the shared loading
 * dialog. When a market arrives and the second argument is null, it picks the next DRIVETHRU step
 * from the market's restriction flags.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;

import app.tabs.LoadingDialogManager;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.Cart;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DriveThruSelector extends Lambda<Unit> implements Function2<Market, String, Unit> {
    public final DeliveryMethodDialog this$0;

    public DriveThruSelector(DeliveryMethodDialog deliveryMethodDialog) {
        super(2);
        this.this$0 = deliveryMethodDialog;
    }

    @Override
    public final Unit invoke(Market market, String str) {
        Context context;
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing() && (dialog = LoadingDialogManager.dialog) != null) {
            dialog.dismiss();
        }
        // A non-null second argument or a null market stops here, with only the loading dialog
        // closed.
        if (str == null && market != null) {
            // Document restriction takes precedence over person-type restriction. Otherwise
            // wholesale mode is switched off and delivery methods load directly.
            if (market.getRestrictDeliveryMethodsByDocument()) {
                DeliveryMethodDialog deliveryMethodDialog = this.this$0;
                context = deliveryMethodDialog.context;
                new CpfDialog(context, new DocumentSubmitAction(deliveryMethodDialog, DeliveryType.DRIVETHRU, market)).show();
            } else if (market.getRestrictDeliveryMethodsByPersonType()) {
                this.this$0.confirmCartReplacement(DeliveryType.DRIVETHRU, market);
            } else {
                Cart.Companion.getInstance().setWholeSaleMode(false);
                this.this$0.loadDeliveryMethods(DeliveryType.DRIVETHRU, market);
            }
        }
        return Unit.INSTANCE;
    }
}
