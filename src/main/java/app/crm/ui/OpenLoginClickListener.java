/*
 * Behaves the same as OpenLoginAltClickListener, starting the stored Intent from the registration
 * activity; ZoomboxErrorDialogFunction uses it on the dialog shown when a customer comes back with
 * no error code, with an Intent for LoginCRMActivity.
 */
package app.crm.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLoginClickListener implements DialogInterface.OnClickListener {
    public final ZoomboxUserRegistrationActivity activity;
    public final Intent intent;

    public OpenLoginClickListener(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity,
            Intent intent) {
        this.activity = zoomboxUserRegistrationActivity;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ZoomboxUserRegistrationActivity activity = this.activity;
        ha.k_2.f(activity, "this$0");
        Intent intent = this.intent;
        ha.k_2.f(intent, "$intent");
        ha.k_2.f(dialogInterface, "<anonymous parameter 0>");
        // Only the Intent is used, and the clicked dialog and button index are ignored; the dialog
        // closes through AlertDialog's own button handling.
        activity.startActivity(intent);
    }
}
