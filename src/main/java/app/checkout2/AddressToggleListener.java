/*
 * Mirrors the address checkbox of the payment form sheet: checking it hides the address block and
 * fills the address fields from the sheet, unchecking shows the block again and clears the fields.
 */
package app.checkout2;

import android.view.View;
import android.widget.CompoundButton;

public final class AddressToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentFormSheet fragment;

    public AddressToggleListener(PaymentFormSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        PaymentFormSheet fragment = this.fragment;
        View addressInfoLayout = fragment.getBinding().addressInfoLayout;
        int visibility;
        // 8 is View.GONE and 0 is View.VISIBLE, so the address layout is hidden exactly while the
        // box is checked.
        if (checked) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        addressInfoLayout.setVisibility(visibility);
        if (checked) {
            fragment.fillAddressFields();
        } else {
            fragment.clearFields();
        }
    }
}
