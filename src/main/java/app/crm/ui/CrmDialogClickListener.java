/*
 * Dialog click listener whose behaviour depends on variant. With 0, target is treated as a
 * ZoomboxUserRegistrationActivity and its privacy policy is declined; with any other value, the
 * click is forwarded to DialogHelper.handleClick with target as its callback.
 */
package app.crm.ui;

import android.content.DialogInterface;

import app.dialogs.DialogHelper;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import views.binding.ZoomboxRegistrationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CrmDialogClickListener implements DialogInterface.OnClickListener {

    public final int variant;

    public final Object target;

    public CrmDialogClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object obj = this.target;
        switch (variant) {
            case 0:
                int defaultIndex = ZoomboxUserRegistrationActivity.DEFAULT_INDEX;
                ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = (ZoomboxUserRegistrationActivity) obj;
                ha.k_2.f(zoomboxUserRegistrationActivity, "this$0");
                ha.k_2.f(dialog, "dialog");
                ZoomboxRegistrationBinding binding = zoomboxUserRegistrationActivity.binding;
                // A null binding reaches ha.k_2.m and then throw null, which raises a
                // NullPointerException, so the checkbox is never touched without a binding.
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                // Unticking the box fires PrivacyPolicyCheckListener with isChecked false, which
                // shows no dialog, so this step does not reopen the policy dialog.
                binding.privacyPolicyCheckBox.setChecked(false);
                dialog.cancel();
                return;
            default:
                DialogHelper.handleClick((DialogHelper.Callback) obj, dialog, which);
                return;
        }
    }
}
