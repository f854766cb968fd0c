package app.customer;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.tabs.LoadingDialogManager;
import app.validation.CpfValidator;

import com.caltanor.core.model.Customer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import feedback.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import login2.AuthActivity;
import services.AppServices;
import views.binding.CustomerFormBinding;

/**
 * The customer form after sign-in (name, CPF or CNPJ, birth date, e-mail, phone), filled from the
 * stored customer. Saving creates the customer (createCustomer) or updates it (updateCustomer),
 * stores the answer and hands it to the callback (CustomerLoginHandler).
 */
public class CustomerEditDialog extends Dialog {
    public final AuthActivity activity;
    public final Function1 onResult;
    public Customer currentCustomer;
    /** The binding of the sheet layout, when the form is built from it (FormSetupLambda). */
    public CustomerFormBinding binding;

    public EditText nameInput;
    public EditText documentInput;
    public EditText birthDateInput;
    public EditText emailInput;
    public EditText phoneInput;

    public CustomerEditDialog(AuthActivity activity, Function1 onResult) {
        super(activity);
        this.activity = activity;
        this.onResult = onResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.currentCustomer = Customer.Companion.loadFromStorage();
        LinearLayout form = new LinearLayout(getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText("Complete seu cadastro");
        title.setTextSize(20);
        form.addView(title);
        nameInput = field(form, "Nome completo", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                currentCustomer.getName());
        documentInput = field(form, "CPF ou CNPJ", InputType.TYPE_CLASS_NUMBER, currentCustomer.getDocument());
        birthDateInput = field(form, "Data de nascimento (dd/mm/aaaa)", InputType.TYPE_CLASS_DATETIME,
                currentCustomer.getBirthDate());
        emailInput = field(form, "Email", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                currentCustomer.getEmail());
        phoneInput = field(form, "Telefone", InputType.TYPE_CLASS_PHONE, currentCustomer.getPhoneNumber());
        Button save = new Button(getContext());
        save.setText("Salvar");
        save.setOnClickListener(v -> saveCustomer(this));
        form.addView(save);
        Button cancel = new Button(getContext());
        cancel.setText("Cancelar");
        cancel.setOnClickListener(v -> dismiss());
        form.addView(cancel);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(form);
        setContentView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private EditText field(LinearLayout form, String hint, int inputType, String value) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        if (value != null) {
            field.setText(value);
        }
        form.addView(field);
        return field;
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    /** Checks the form; when it is valid the customer is sent to the API. */
    public static void saveCustomer(CustomerEditDialog dialog) {
        String name = text(dialog.nameInput);
        String document = text(dialog.documentInput).replaceAll("[^0-9]", "");
        String birthDate = text(dialog.birthDateInput);
        String email = text(dialog.emailInput);
        String phone = text(dialog.phoneInput).replaceAll("[^0-9]", "");
        boolean valid = true;
        if (name.split("\\s+").length < 2) {
            dialog.nameInput.setError("Insira nome e sobrenome");
            valid = false;
        }
        if (document.length() > 11 ? !CpfValidator.isValidCnpj(document) : !CpfValidator.isValidCpf(document)) {
            dialog.documentInput.setError(document.length() > 11 ? "Esse CNPJ não é válido" : "Esse CPF não é válido");
            valid = false;
        }
        if (!isDate(birthDate)) {
            dialog.birthDateInput.setError("Data inválida");
            valid = false;
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            dialog.emailInput.setError("Email inválido");
            valid = false;
        }
        if (phone.length() < 10) {
            dialog.phoneInput.setError("Telefone inválido");
            valid = false;
        }
        if (!valid) {
            return;
        }
        Customer customer = dialog.currentCustomer;
        customer.setName(name);
        customer.setDocument(document);
        customer.setBirthDate(birthDate);
        customer.setEmail(email);
        customer.updatePhoneNumber(phone);
        customer.createOrUpdateStorage();
        LoadingDialogManager.show(dialog.getContext());
        Function2 answer = new Function2<Object, Object, Unit>() {
            @Override
            public Unit invoke(Object saved, Object error) {
                LoadingDialogManager.dismiss();
                if (error != null || !(saved instanceof Customer)) {
                    ToastHelper.show(dialog.getContext(), error != null ? error.toString() : "Não foi possível salvar seus dados");
                    return Unit.INSTANCE;
                }
                Customer result = (Customer) saved;
                result.createOrUpdateStorage();
                dialog.dismiss();
                dialog.onResult.invoke(result);
                return Unit.INSTANCE;
            }
        };
        if (customer.getId() == null) {
            AppServices.INSTANCE.getApiService().createCustomer(customer, answer);
        } else {
            AppServices.INSTANCE.getApiService().updateCustomer(customer, answer);
        }
    }

    private static boolean isDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        format.setLenient(false);
        try {
            format.parse(value);
            return value.length() == 10;
        } catch (ParseException e) {
            return false;
        }
    }
}
