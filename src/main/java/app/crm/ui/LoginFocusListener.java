/*
 * Validates the login field when it loses focus; nothing happens while a view gains focus, and
 * EditTexts other than login_field are left alone. The field's text is formatted by PhoneFormatter
 * and checked by CpfValidator. An empty field or a rejected value gets the cpf_invalid error on
 * the EditText.
 */
package app.crm.ui;

import android.view.View;
import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.validation.CpfValidator;

import com.caltanor.core.R;
import com.caltanor.core.activities.crm.LoginCRMActivity;

public final class LoginFocusListener implements View.OnFocusChangeListener {

    public final LoginCRMActivity activity;

    public LoginFocusListener(LoginCRMActivity loginCRMActivity) {
        this.activity = loginCRMActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int initMarker = LoginCRMActivity.initMarker;
        LoginCRMActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        if (hasFocus) {
            return;
        }
        // The cast comes before the id check, so this listener must only be attached to EditText
        // views; any other view type throws ClassCastException on losing focus.
        EditText editText = (EditText) view;
        String value = editText.getText().toString();
        if (view.getId() == R.id.login_field) {
            String value2 = PhoneFormatter.format(value);
            if (value.length() == 0 || !CpfValidator.isValid(value2)) {
                editText.setError(this$0.getString(R.string.cpf_invalid));
            }
        }
    }
}
