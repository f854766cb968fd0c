/*
 * Callback for a profile save, given the saved customer and an error string. With no error, the
 * CRM module decides the next step. For one company, saveProfile(false) runs. For another, the
 * edit form and the customer are turned into a field map, which goes either through a password
 * confirmation or straight to an update call. Any other case shows a toast and closes the screen.
 * With an error, an alert and a toast show the message, as long as the activity is not finishing.
 */
package app.listeners;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.navigation.ActivityNavigator;

import feedback.ToastHelper;
import app.crm2.CustomerApiClient;
import androidx.appcompat.app.AlertDialog;
import app.fuel.retry.PhoneFormatter;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;
import app.ui.handlers.ActivityResultLambda;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

import views.binding.EditProfileBinding;

public final class SaveProfileAction extends Lambda implements Function2 {
    /**
     * May be null; a null module, or one with registering disabled, takes the toast-and-finish
     * path.
     */
    public final CRMModule crmModule;
    public final EditProfileActivity profileActivity;

    public SaveProfileAction(CRMModule module, EditProfileActivity activity) {
        super(2);
        crmModule = module;
        profileActivity = activity;
    }

    @Override
    public final Object invoke(Object customerArg, Object errorArg) {
        Customer customer = (Customer) customerArg;
        String error = (String) errorArg;
        // Boxed 1 used as the value of every flag field in the request map.
        Integer one = 1;
        EditProfileActivity profileActivity = this.profileActivity;
        if (error == null) {
            CRMModule crmModule = this.crmModule;
            Boolean enableRegistering;
            // A null enableRegistering counts as disabled.
            if (crmModule != null && (enableRegistering = crmModule.getEnableRegistering()) != null && enableRegistering
                    && crmModule.getCompany() == CRMCompany.MERCAFACIL) {
                int initialState = EditProfileActivity.INITIAL_STATE;
                profileActivity.saveProfile(false);
            } else {
                Boolean enableRegistering1;
                if (crmModule != null && (enableRegistering1 = crmModule.getEnableRegistering()) != null && enableRegistering1
                        && crmModule.getCompany() == CRMCompany.IZIO) {
                    EditProfileBinding binding = profileActivity.binding;
                    if (binding == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    // The address fields come from the form through the binding; a null binding
                    // ends the save by throwing before the map is built.
                    String zipCode = PhoneFormatter.digitsOnly(binding.zipCodeInput.getText().toString());
                    EditProfileBinding binding1 = profileActivity.binding;
                    if (binding1 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    String address = binding1.addressInput.getText().toString();
                    EditProfileBinding binding2 = profileActivity.binding;
                    if (binding2 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    String neighborhood = binding2.neighborhoodInput.getText().toString();
                    EditProfileBinding binding3 = profileActivity.binding;
                    if (binding3 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    String addressNumber = binding3.numberInput.getText().toString();
                    EditProfileBinding binding4 = profileActivity.binding;
                    if (binding4 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    String complement = binding4.complementInput.getText().toString();
                    EditProfileBinding binding5 = profileActivity.binding;
                    if (binding5 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    String city = binding5.cityInput.getText().toString();
                    EditProfileBinding binding6 = profileActivity.binding;
                    if (binding6 == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }
                    String state = binding6.stateInput.getText().toString();
                    // Name, document, phone, e-mail, birth date and gender come from the
                    // activity's customer, not from the form.
                    String name = profileActivity.customer.getName();
                    Pair namePair = new Pair<>("nom_pessoa", name);
                    String cpf = PhoneFormatter.digitsOnly(profileActivity.customer.getDocument());
                    Pair cpfPair = new Pair<>("cod_cpf", cpf);
                    Pair addressPair = new Pair<>("des_endereco", address);
                    Pair numberPair = new Pair<>("des_nro_endereco", addressNumber);
                    Pair complementPair = new Pair<>("des_complemento", complement);
                    String phone = PhoneFormatter.digitsOnly(profileActivity.customer.getPhoneNumber());
                    Pair phonePair = new Pair<>("des_nro_celular", phone);
                    String birthDateText;
                    try {
                        birthDateText = profileActivity.customer.parseBirthDate();
                    } catch (java.text.ParseException e) {
                        // parseBirthDate catches its own errors and gives "" for a date it cannot parse.
                        birthDateText = "";
                    }
                    Pair birthPair = new Pair<>("dat_aniversario", birthDateText);
                    Gender gender = profileActivity.customer.getGender();
                    // Gender is sent as its integer code, or "" when unset, so the map holds both
                    // Integer and String values.
                    Object sex = gender != null ? Integer.valueOf(gender.getIzioValue()) : "";
                    Pair sexPair = new Pair<>("des_sexo", sex);
                    Pair activePair = new Pair<>("bol_ativo", one);
                    Pair crmPair = new Pair<>("bol_utiliza_crm", one);
                    Pair zipPair = new Pair<>("des_cep", zipCode);
                    Pair cityPair = new Pair<>("des_cidade", city);
                    Pair statePair = new Pair<>("des_estado", state);
                    // The landline key is always sent, with a null value.
                    Pair landlinePair = new Pair<>("des_telefone_fixo", null);
                    Pair neighborhoodPair = new Pair<>("des_bairro", neighborhood);
                    String email = profileActivity.customer.getEmail();
                    Pair emailPair = new Pair<>("des_email", email);
                    Pair emailRegisteredPair = new Pair<>("bol_email_cadastrado", one);
                    Pair emailValidPair = new Pair<>("bol_email_valido", one);
                    // Push user id read from the activity's preferences under PUSH_USER_ID_KEY.
                    String pushUserId = profileActivity.preferences.getString("PUSH_USER_ID_KEY");
                    // linkedMapOf keeps insertion order, so fields go out in the order listed and
                    // later puts are added at the end.
                    LinkedHashMap map = MapsKt.linkedMapOf(namePair, cpfPair, addressPair, numberPair, complementPair, phonePair, birthPair, sexPair, activePair, crmPair, zipPair, cityPair, statePair,
                            landlinePair, neighborhoodPair, emailPair, emailRegisteredPair, emailValidPair, new Pair<>("des_device_id_push", pushUserId));
                    try {
                        // The birth date is parsed as dd/MM/yyyy in a pt-BR locale. A null birth
                        // date is parsed as "", which fails and leaves the day and month out of
                        // the map.
                        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));
                        String birthDate = profileActivity.customer.getBirthDate();
                        Date date;
                        try {
                            date = format.parse(birthDate == null ? "" : birthDate);
                        } catch (java.text.ParseException e) {
                            date = null;
                        }
                        if (date != null) {
                            Calendar instance = Calendar.getInstance(TimeZone.getDefault());
                            instance.setTime(date);
                            // Fields 5 and 2 are Calendar.DAY_OF_MONTH and Calendar.MONTH. MONTH
                            // is zero-based, so one is added and "15/03/1990" gives dia_aniversario
                            // 15 and mes_aniversario 3.
                            map.put("dia_aniversario", instance.get(5));
                            map.put("mes_aniversario", instance.get(2) + 1);
                        }
                        IzioCRMCustomer izioCustomer = profileActivity.izioCustomer;
                        // Without a CRM customer record, any loading dialog still showing is
                        // dismissed and the user is asked for a password, with the map handed to
                        // UpdateListCallback. With a record, its id is added as cod_pessoa and the
                        // update is sent directly.
                        if (izioCustomer == null) {
                            Dialog dialog = LoadingDialogManager.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog1 = LoadingDialogManager.dialog;
                                if (dialog1 != null) {
                                    dialog1.dismiss();
                                }
                            }
                            profileActivity.confirmWithPassword(new UpdateListCallback(profileActivity, map, 0));
                        } else {
                            map.put("cod_pessoa", izioCustomer.getId());
                            CustomerApiClient.updateCustomer(map, new ActivityResultLambda(profileActivity, 2));
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Reached when the module is null, registering is off, or the company matches
                    // neither branch. A short toast (duration 0) shows a string resource, then the
                    // activity finishes.
                    Context applicationContext = profileActivity.getApplicationContext();
                    ha.k_2.e(applicationContext, "getApplicationContext(...)");
                    String string = profileActivity.getString(2131952228);
                    Log.d("A", String.valueOf(string));
                    Toast currentToast = ToastHolder.toast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(applicationContext, string, 0);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    profileActivity.finish();
                }
            }
        } else {
            // The error text is appended after a fixed header and two newlines.
            Activity activity = profileActivity;
            String message = "Ocorreram erros ao salvar seus dados.\n\n".concat(error);
            // The check reduces to a non-null activity that is not finishing, so no dialog is
            // built for a window that is closing.
            if ((activity == null || !activity.isFinishing()) && activity != null) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                alertBuilder.setTitle("Erro");
                alertBuilder.setMessage(message);
                ActivityNavigator.showDialog(null, alertBuilder, 2131952202);
                // A failing toast is printed and swallowed, so the alert already requested still
                // shows.
                try {
                    ToastHelper.showToast(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return S9.q_2.a;
    }
}
