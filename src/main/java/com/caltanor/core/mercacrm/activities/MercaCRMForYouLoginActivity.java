package com.caltanor.core.mercacrm.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.api.CaltanorCrmApiClient;
import app.fuel.retry.PhoneFormatter;
import app.impulse.CrmOffersHelper;
import app.impulse.PreferencesStore;
import app.tabs.LoadingDialogManager;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Offers for you" login of the brand CRM: the customer gives the CPF, the app customer is
 * registered with the brand CRM, and the screen answers RESULT_OK with IS_CRM_LOGGED set (the
 * products screen and the checkout start it for a result).
 */
public class MercaCRMForYouLoginActivity extends AppCompatActivity {
    public EditText cpfInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merca_crm_for_you_login);
        this.cpfInput = findViewById(R.id.mercacrm_foryou_cpf);
        Button button = findViewById(R.id.mercacrm_foryou_button);
        button.setOnClickListener(v -> login());
    }

    public void login() {
        String cpf = PhoneFormatter.format(this.cpfInput.getText().toString()).replace("+", "");
        if (cpf.length() != 11) {
            this.cpfInput.setError(getString(R.string.cpf_invalid));
            return;
        }
        LoadingDialogManager.show(this);
        new CaltanorCrmApiClient().registerCustomer(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                runOnUiThread(() -> finishLogin(cpf));
                return Unit.INSTANCE;
            }
        });
    }

    public void finishLogin(String cpf) {
        LoadingDialogManager.dismiss();
        PreferencesStore preferences = CoreApplication.Companion.getPreferences();
        preferences.putBoolean("IS_CRM_LOGGED", Boolean.TRUE);
        preferences.putString("CRM_USER_ID", cpf);
        CrmOffersHelper.currentSource = cpf;
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
