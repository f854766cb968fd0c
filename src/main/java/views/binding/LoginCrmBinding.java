/*
 * Holds the views of the CRM login screen under a ScrollView root. inflate inflates
 * activity_login_crm with no parent and passes it to bind. bind fetches each view with
 * findViewById and casts it to its field's type. Unlike the other bindings, nothing here checks
 * for missing ids.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caltanor.core.R;

/** View binding: LoginCRMActivity (layout activity_login_crm) */
public final class LoginCrmBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    /** The CPF field (id login_field). */
    public final EditText numberInput;
    /** The phone field, shown for the providers that take one. */
    public final EditText secondaryInput;
    public final Button loginButton;
    public final TextView registerButton;
    public final TextView recoverPasswordButton;
    public final TextView recoverEmailButton;
    public final TextView deleteAccountButton;

    public LoginCrmBinding(ScrollView rootView, TextView titleText, TextView subtitleText, EditText numberInput,
            EditText secondaryInput, Button loginButton, TextView registerButton, TextView recoverPasswordButton,
            TextView recoverEmailButton, TextView deleteAccountButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.numberInput = numberInput;
        this.secondaryInput = secondaryInput;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.recoverPasswordButton = recoverPasswordButton;
        this.recoverEmailButton = recoverEmailButton;
        this.deleteAccountButton = deleteAccountButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LoginCrmBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout's root gets no layout params from a parent and is
        // returned unattached.
        return bind(inflater.inflate(R.layout.activity_login_crm, null, false));
    }

    public static LoginCrmBinding bind(View view) {
        // findViewById returns null for an id it cannot find, and casting null succeeds, so a
        // missing view leaves its field null instead of failing here. A view of the wrong class
        // throws ClassCastException at its cast. Argument order must match the constructor, since
        // most of its parameters are TextView.
        return new LoginCrmBinding((ScrollView) view,
                (TextView) view.findViewById(R.id.crmlogin_title),
                (TextView) view.findViewById(R.id.crmlogin_subtitle),
                (EditText) view.findViewById(R.id.login_field),
                (EditText) view.findViewById(R.id.crmlogin_phone_field),
                (Button) view.findViewById(R.id.crmlogin_button),
                (TextView) view.findViewById(R.id.crmlogin_register),
                (TextView) view.findViewById(R.id.crmlogin_recover_password),
                (TextView) view.findViewById(R.id.crmlogin_recover_email),
                (TextView) view.findViewById(R.id.crmlogin_delete_account));
    }
}
