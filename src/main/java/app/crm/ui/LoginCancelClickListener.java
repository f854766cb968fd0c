/*
 * Dialog button listener bound to one LoginCRMActivity. Any click on its button, whatever the
 * index, asks that activity to cancel the login in progress through cancelLogin.
 */
package app.crm.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.activities.crm.LoginCRMActivity;

public final class LoginCancelClickListener implements DialogInterface.OnClickListener {

    public final LoginCRMActivity activity;

    public LoginCancelClickListener(LoginCRMActivity loginCRMActivity) {
        this.activity = loginCRMActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        LoginCRMActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int initMarker = LoginCRMActivity.initMarker;
        this$0.cancelLogin();
    }
}
