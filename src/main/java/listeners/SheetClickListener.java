package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click on a sheet's action button (kind 4, PaymentTimerSheet): closes the sheet.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SheetClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((DialogFragment) this.target).dismiss();
    }
}
