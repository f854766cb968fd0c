package app.actions;

import android.view.View;

import com.caltanor.core.activities.AddressActivity;

/**
 * Click action of a snackbar or dialog button. Kind 3: the "install the update" action of the
 * address screen, which installs the downloaded in-app update.
 */
public final class DialogClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((AddressActivity) this.target).completeUpdate();
    }
}
