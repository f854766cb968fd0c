/*
 * Chooses the next CRM login step from three arguments, two of them Boolean flags. If the first
 * flag is false, the loading dialog is closed, the activity is marked for retry and login is
 * finished. If it is true and the CRM module uses passwords, the user gets either a two-field
 * dialog that feeds a UiActionLambda (third flag false) or a one-field dialog that feeds
 * CrmPasswordSubmitCallback (third flag true). If the module does not use passwords, the login is
 * stored in CrmLoginState and login starts directly. Every branch dismisses the loading dialog
 * before doing anything else.
 */
package app.crm.ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.crm2.UiActionLambda;
import app.impulse.BrandSession;
import app.impulse.CrmLoginState;
import app.tabs.LoadingDialogManager;
import app.ui.components.DimensionUtils;

import com.caltanor.core.R;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CrmLoginFlowHandler extends Lambda implements Function3 {
    public final LoginCRMActivity activity;
    public final String login;

    public CrmLoginFlowHandler(LoginCRMActivity loginCRMActivity, String str) {
        super(3);
        this.activity = loginCRMActivity;
        this.login = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first and third arguments are unboxed directly, so both must be non-null Booleans.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Integer num = (Integer) obj2;
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        LoginCRMActivity loginCRMActivity = this.activity;
        if (booleanValue) {
            CRMModule crmModule = BrandSession.getCrmModule();
            // With no CRM module, passwords count as not used, which leads to the direct-login
            // branch when the first flag is true.
            boolean usesPassword = crmModule != null ? crmModule.getUsesPassword() : false;
            // Example: usesPassword true with the third flag false opens the old/new password
            // dialog, usesPassword true with the third flag true opens the single password dialog,
            // and usesPassword false goes straight to login whatever the third flag is.
            if (usesPassword && !booleanValue2) {
                Dialog loadingDialog = LoadingDialogManager.dialog;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    Dialog shownDialog = LoadingDialogManager.dialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }

                // The callback is built first so it can be handed to the confirm listener, or
                // called with null when the dialog is skipped.
                UiActionLambda callback =
                        new UiActionLambda(loginCRMActivity, 4);
                int requestCode = LoginCRMActivity.REQUEST_CODE;
                loginCRMActivity.getClass();

                CRMModule crmModule2 = BrandSession.getCrmModule();
                // The module is read again, and the dialog is skipped with the callback invoked
                // with null only if this second read no longer reports password use.
                boolean usesPassword2 = crmModule2 != null && crmModule2.getUsesPassword();
                if (usesPassword2) {
                    // Asks for the old and the new password.
                    MaterialAlertDialogBuilder builder =
                            new MaterialAlertDialogBuilder(loginCRMActivity);
                    EditText editText = new EditText(loginCRMActivity);
                    editText.setHint(loginCRMActivity.getString(R.string.senha_antiga));
                    editText.setInputType(18);

                    EditText editText2 = new EditText(loginCRMActivity);
                    editText2.setHint(loginCRMActivity.getString(R.string.nova_senha));
                    editText2.setInputType(18);

                    LinearLayout linearLayout = new LinearLayout(loginCRMActivity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.addView(editText);
                    linearLayout.addView(editText2);

                    builder.setTitle(R.string.update_senha);
                    builder.setPositiveButton(
                            R.string.confirm,
                            new PasswordConfirmClickListener(
                                    editText, editText2, loginCRMActivity, callback));
                    // A null listener on the negative button lets the dialog simply close, with no
                    // request sent.
                    builder.setNegativeButton(R.string.cancel, null);

                    AlertDialog dialog = builder.create();

                    int spacing = DimensionUtils.dpToPx(loginCRMActivity, 8);
                    // The view is set after create() and before show(), with dpToPx(activity, 8)
                    // pixels of spacing on each side, so the fields are in place when the dialog
                    // builds its content.
                    dialog.setView(linearLayout, spacing, spacing, spacing, spacing);

                    dialog.show();
                } else {
                    callback.invoke(null);
                }
            } else {
                if (usesPassword) {
                    Dialog loadingDialog = LoadingDialogManager.dialog;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        Dialog shownDialog = LoadingDialogManager.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }

                    // This callback calls generateAutoLoginToken with this login and whatever
                    // password the listener passes it.
                    CrmPasswordSubmitCallback callback =
                            new CrmPasswordSubmitCallback(loginCRMActivity, this.login);
                    int requestCode = LoginCRMActivity.REQUEST_CODE;
                    loginCRMActivity.getClass();
                    // Asks for the password of the CRM account.
                    MaterialAlertDialogBuilder builder =
                            new MaterialAlertDialogBuilder(loginCRMActivity);

                    EditText editText = new EditText(loginCRMActivity);
                    editText.setHint(loginCRMActivity.getString(R.string.senha));
                    editText.setInputType(18);

                    LinearLayout linearLayout = new LinearLayout(loginCRMActivity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.addView(editText);

                    builder.setTitle(R.string.login_senha);
                    builder.setPositiveButton(
                            R.string.confirm,
                            new PasswordDialogClickListener(editText, loginCRMActivity, callback));
                    builder.setNegativeButton(R.string.cancel, null);
                    AlertDialog dialog = builder.create();

                    int spacing = DimensionUtils.dpToPx(loginCRMActivity, 8);
                    dialog.setView(linearLayout, spacing, spacing, spacing, spacing);

                    dialog.show();
                } else {
                    Dialog loadingDialog = LoadingDialogManager.dialog;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        Dialog shownDialog = LoadingDialogManager.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    // The login is stored in CrmLoginState.currentLogin before startLogin, so it
                    // is already set whenever login starts this way.
                    CrmLoginState.currentLogin = this.login;
                    LoginCRMActivity.startLogin(loginCRMActivity, this.login);
                }
            }
        } else {
            Dialog loadingDialog = LoadingDialogManager.dialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                Dialog shownDialog = LoadingDialogManager.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }

            // retryRequested is set before finishLogin, so the flag is already in place when the
            // activity finishes.
            loginCRMActivity.retryRequested = true;
            LoginCRMActivity.finishLogin(loginCRMActivity);
        }

        return S9.q_2.a;
    }
}
