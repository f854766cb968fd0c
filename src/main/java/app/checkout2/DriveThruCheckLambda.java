/*
 * Boolean check for the delivery form. It passes when the drive-thru box is unchecked; when the
 * box is checked, it passes only if the current order's delivery method exists and is drive-thru.
 * For example, a checked box with a null delivery method gives false, and an unchecked box gives
 * true whatever the order holds.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheckLambda extends Lambda implements Function0 {
    public final DeliveryFormFragment this$0;

    public DriveThruCheckLambda(DeliveryFormFragment deliveryFormFragment) {
        super(0);
        this.this$0 = deliveryFormFragment;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        if (this.this$0.getBinding().driveThruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                z = true;
            }
        } else {
            z = true;
        }
        return z;
    }
}
