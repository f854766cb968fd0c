// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth, not served here): instead of the
// providers' sign-in screens it shows one form (name, e-mail, phone); the user it describes becomes
// the signed-in Firebase user (the Firebase Authentication stand-in) and the activity answers
// RESULT_OK with an "extra_idp_response", as the real flow does.
package com.firebase.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.UUID;

/**
 * Unlike FirebaseUI, which runs the chosen providers' own sign-in screens, this stub shows one
 * form and signs in whoever it describes, with no password or SMS code checked.
 */
public class KickoffActivity extends HelperActivityBase {
    public static final String EXTRA_IDP_RESPONSE = "extra_idp_response";

    private EditText nameField;
    private EditText emailField;
    private EditText phoneField;
    private String providerId = "password";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object params = getIntent().getSerializableExtra(EXTRA_FLOW_PARAMS);
        boolean phoneOnly = false;
        if (params instanceof FlowParameters && !((FlowParameters) params).providers.isEmpty()) {
            FlowParameters flow = (FlowParameters) params;
            providerId = flow.providers.get(0);
            phoneOnly = flow.providers.size() == 1 && "phone".equals(providerId);
        }
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("Entrar");
        title.setTextSize(22);
        form.addView(title);
        nameField = field(form, "Nome", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        emailField = field(form, "E-mail", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        phoneField = field(form, "Celular (com DDD)", InputType.TYPE_CLASS_PHONE);
        if (phoneOnly) {
            nameField.setVisibility(android.view.View.GONE);
            emailField.setVisibility(android.view.View.GONE);
        }
        Button enter = new Button(this);
        enter.setText("Continuar");
        enter.setOnClickListener(v -> signIn());
        form.addView(enter);
        setContentView(form, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private EditText field(LinearLayout form, String hint, int inputType) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(inputType);
        form.addView(field);
        return field;
    }

    private static String valueOf(EditText field) {
        String value = field.getText().toString().trim();
        return value.isEmpty() ? null : value;
    }

    private void signIn() {
        String name = valueOf(nameField);
        String email = valueOf(emailField);
        String phone = valueOf(phoneField);
        if (email == null && phone == null) {
            (phoneField.getVisibility() == android.view.View.VISIBLE && emailField.getVisibility() != android.view.View.VISIBLE
                    ? phoneField : emailField).setError("Obrigatório");
            return;
        }
        if (phone != null) {
            String digits = phone.replaceAll("[^0-9]", "");
            // The number is only reformatted, never verified by a code as in the real phone flow:
            // "(11) 98765-4321" gives 11987654321, eleven digits, so it becomes +5511987654321.
            phone = digits.startsWith("55") && digits.length() > 11 ? "+" + digits : "+55" + digits;
        }
        String key = email != null ? email : phone;
        // The same e-mail or phone always gives the same name-based UUID, whereas Firebase assigns
        // the uid itself.
        String uid = UUID.nameUUIDFromBytes(key.getBytes()).toString();
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser(uid, providerId, name, email, phone, null));
        Bundle response = new Bundle();
        response.putString("extra_provider", providerId);
        response.putString("extra_email", email);
        response.putString("extra_phone_number", phone);
        // A plain Bundle goes under this key, where FirebaseUI puts a parcelable IdpResponse.
        Intent data = new Intent().putExtra(EXTRA_IDP_RESPONSE, response);
        setResult(RESULT_OK, data);
        finish();
    }
}
