/*
 * Receives the outcome of a CRM customer lookup as a customer object plus an error string. With no
 * error, it stores the customer on the LoginCRMActivity. A registered customer then goes to the
 * brand's club screen, and an unregistered one is sent to registration. With an error, it shows
 * the error text in a long toast through the shared ToastHolder.
 */
package app.crm.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.functions.Function2;
import app.impulse.BrandSession;
import app.impulse.PreferencesStore;
import kotlin.Unit;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CustomerCRMPropz;

public final class CrmLoginSuccessCallback extends Lambda implements Function2 {
    public final String $cpf;
    public final LoginCRMActivity this$0;

    public CrmLoginSuccessCallback(LoginCRMActivity loginCRMActivity, String str) {
        super(2);
        this.this$0 = loginCRMActivity;
        this.$cpf = str;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object str) {
        CustomerCRMPropz customerCRMPropz = (CustomerCRMPropz) obj;
        String str2 = (String) str;
        LoginCRMActivity loginCRMActivity = this.this$0;
        // A null error string is the success signal; a null customer in that case is still stored
        // on the activity but leads to no navigation.
        if (str2 == null) {
            loginCRMActivity.customerPropz = customerCRMPropz;
            if (customerCRMPropz != null) {
                if (customerCRMPropz.isRegistered()) {
                    // Both preference writes happen before the club activity starts, so the login
                    // flag and CRM_USER_ID are stored first; OffersFragment falls back to
                    // CRM_USER_ID when it gets no USER_CPF argument.
                    PreferencesStore preferencesStore = loginCRMActivity.preferences;
                    if (preferencesStore != null) {
                        preferencesStore.putBoolean("IS_CRM_LOGGED", Boolean.TRUE);
                    }
                    PreferencesStore preferencesStore2 = loginCRMActivity.preferences;
                    if (preferencesStore2 != null) {
                        preferencesStore2.putString("CRM_USER_ID", PhoneFormatter.format(this.$cpf));
                    }
                    Class clubActivityClass = BrandSession.getClubActivityClass();
                    // The formatted cpf is also passed as the USER_CPF extra, and the login
                    // activity finishes after starting the club screen so it leaves the back
                    // stack.
                    Intent intent = new Intent(loginCRMActivity, (Class<?>) clubActivityClass);
                    intent.setFlags(67108864);
                    intent.putExtra("USER_CPF", PhoneFormatter.format(this.$cpf));
                    loginCRMActivity.startActivity(intent);
                    loginCRMActivity.finish();
                } else {
                    LoginCRMActivity.showRegistration(loginCRMActivity);
                }
            }
        } else {
            // Example: an error "timeout" yields "Ocorreram erros ao consultar suas informações
            // (timeout)".
            String str3 = "Ocorreram erros ao consultar suas informa\u00e7\u00f5es (" + str2 + ")";
            Intrinsics.checkNotNullParameter(loginCRMActivity, "context");
            Log.d("A", String.valueOf(str3));
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            toast = Toast.makeText(loginCRMActivity, (CharSequence) str3, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
