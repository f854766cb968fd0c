/*
 * Dialog click listener that dispatches on kind: 0 runs a no-argument callback, 1 ticks the check
 * box in the Zoombox registration activity's binding, and any other value hands the action, dialog
 * and button index to DialogHelper.handleClick.
 */
package app.impulse;

import android.content.DialogInterface;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.dialogs.DialogHelper;
import views.binding.ZoomboxRegistrationBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Function0) obj, "$callback");
                ((Function0) obj).invoke();
                return;
            case 1:
                int defaultIndex = ZoomboxUserRegistrationActivity.DEFAULT_INDEX;
                ha.k_2.f((ZoomboxUserRegistrationActivity) obj, "this$0");
                ZoomboxRegistrationBinding zoomboxRegistrationBinding = ((ZoomboxUserRegistrationActivity) obj).binding;
                // If the activity's binding is still null when this branch runs, the click ends in
                // a thrown exception rather than being skipped.
                if (zoomboxRegistrationBinding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                zoomboxRegistrationBinding.checkBox.setChecked(true);
                return;
            default:
                // Unlike the other kinds, this one passes both the dialog and the button index on.
                DialogHelper.handleClick((DialogHelper.ClickAction) obj, dialog, i);
                return;
        }
    }
}
