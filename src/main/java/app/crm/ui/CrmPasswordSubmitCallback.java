/*
 * Takes the password entered in the login dialog, shows the loading dialog and asks
 * CustomerApiClient for an auto-login token for the stored login, with a CrmAutoLoginCallback to
 * receive the reply.
 */
package app.crm.ui;

import app.crm2.CustomerApiClient;
import app.tabs.LoadingDialogManager;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CrmPasswordSubmitCallback extends Lambda implements Function1 {

    public final LoginCRMActivity activity;
    public final String login;

    public CrmPasswordSubmitCallback(LoginCRMActivity loginCRMActivity, String str) {
        super(1);
        this.activity = loginCRMActivity;
        this.login = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        LoginCRMActivity loginCRMActivity = this.activity;
        // The loading dialog is shown before the request starts; this class never dismisses it.
        LoadingDialogManager.show(loginCRMActivity);
        // A null password is sent as an empty string rather than skipping the request.
        if (str == null) {
            str = "";
        }
        String str2 = this.login;
        CustomerApiClient.generateAutoLoginToken(
                str2,
                str,
                new CrmAutoLoginCallback(loginCRMActivity, str2));
        return S9.q_2.a;
    }
}
