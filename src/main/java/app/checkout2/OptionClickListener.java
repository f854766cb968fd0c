package app.checkout2;

import android.view.View;

/**
 * First button of the delivery method sheet (DeliveryMethodBottomSheet, kind 3): looks up the
 * market's drive-thru methods and offers those the person type allows; DialogClickListener2's
 * DeliveryMethodBottomSheet kind does exactly this.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final DialogClickListener2 listener;

    public OptionClickListener(DeliveryMethodBottomSheet sheet, int kind) {
        this.listener = new DialogClickListener2(sheet, kind);
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
    }
}
