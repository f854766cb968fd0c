/*
 * Reacts to the privacy policy checkbox on the registration form. When the box is ticked and the
 * form options mark the privacy policy as both visible and required, a dialog shows the policy's
 * text as its title and the policy's complement as its message. The positive button is handled by
 * a MultiActionClickListener, and the negative button by CrmDialogClickListener variant 0, which
 * unticks the box. Unticking, or missing options, field or policy, does nothing.
 */
package app.crm.ui;

import app.impulse.MultiActionClickListener;

import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ZoomboxUserRegistrationActivity activity;

    public PrivacyPolicyCheckListener(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BasicFieldItem privacyPolicy;
        int defaultIndex = ZoomboxUserRegistrationActivity.DEFAULT_INDEX;
        ZoomboxUserRegistrationActivity activity = this.activity;
        ha.k_2.f(activity, "this$0");
        // Only ticking is handled, so the untick done by the negative button does not reopen the
        // dialog.
        if (isChecked) {
            ZoomboxRegisterFormOptions zoomboxRegisterFormOptions = activity.formOptions;
            if (zoomboxRegisterFormOptions != null) {
                RegisterClientField registerClientField = zoomboxRegisterFormOptions.getRegisterClientField();
                if (registerClientField != null) {
                    privacyPolicy = registerClientField.getPrivacyPolicy();
                } else {
                    privacyPolicy = null;
                }
                if (privacyPolicy != null) {
                    Boolean visibility = privacyPolicy.getVisibility();
                    Boolean bool = Boolean.TRUE;
                    // Both flags must equal Boolean.TRUE; a null or false value for visibility or
                    // required leaves the tick in place and shows no dialog.
                    if (ha.k_2.a(visibility, bool) && ha.k_2.a(privacyPolicy.getRequired(), bool)) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                        String headText = privacyPolicy.getText();
                        MaterialAlertDialogBuilder params = builder;
                        params.setTitle(headText);
                        params.setMessage(privacyPolicy.getComplement());
                        MultiActionClickListener mOnButtonClickListener = new MultiActionClickListener(activity, 1);
                        builder.setPositiveButton(2131951644, mOnButtonClickListener);
                        // Variant 0 unticks the checkbox and cancels the dialog when the user
                        // declines.
                        CrmDialogClickListener mOnButtonClickListener2 = new CrmDialogClickListener(activity, 0);
                        builder.setNegativeButton(2131951715, mOnButtonClickListener2);
                        AlertDialog dialog = builder.show();
                        // getButton is called on the dialog returned by show(), because
                        // AlertDialog buttons exist only once the dialog is shown; the text colour
                        // of button -2 is then set.
                        Button button = dialog.getButton(-2);
                        button.setTextColor(-7829368);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }
}
