/*
 * Handles the result of an automatic CRM login, where a non-null string is a login token. It
 * always closes the shared loading dialog first. With a token, it saves the token under
 * "IZIO_AUTOLOGIN_TOKEN", records the captured cpf as CrmOffersHelper.currentSource, and asks the
 * LoginCRMActivity to fetch that customer. With null, it shows a long "Login ou senha inválida"
 * toast.
 */
package app.crm.ui;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;
import app.impulse.CrmOffersHelper;
import app.impulse.PreferencesStore;
import kotlin.Unit;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.Map;

public final class CrmAutoLoginCallback extends Lambda implements Function1 {
    public final String $cpf;
    public final LoginCRMActivity this$0;

    public CrmAutoLoginCallback(LoginCRMActivity loginCRMActivity, String str) {
        super(1);
        this.this$0 = loginCRMActivity;
        this.$cpf = str;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        String str = (String) obj;
        // The dialog lives in a static field of LoadingDialogManager, so it is closed here on
        // success and on failure; the isShowing check skips an already closed dialog.
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        LoginCRMActivity loginCRMActivity = this.this$0;
        String str2 = this.$cpf;
        if (str != null) {
            PreferencesStore preferencesStore = loginCRMActivity.preferences;
            if (preferencesStore != null) {
                preferencesStore.putString("IZIO_AUTOLOGIN_TOKEN", str);
            }
            Map<String, OfferCRM> offersByBarcode = CrmOffersHelper.offersByBarcode;
            CrmOffersHelper.currentSource = str2;
            LoginCRMActivity.fetchCustomer(loginCRMActivity, str2);
            // unit marks the success branch; it stays null only when no token arrived, and that
            // selects the error toast below.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Intrinsics.checkNotNullParameter(loginCRMActivity, "context");
            Log.d("A", "Login ou senha inv\u00e1lida");
            // ToastHolder keeps one shared toast: the previous one is cancelled and replaced, so
            // repeated failures show only the latest message instead of queueing several.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            toast = Toast.makeText(loginCRMActivity, (CharSequence) "Login ou senha inv\u00e1lida", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
