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

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tabs.LoadingDialogManager;

import com.afollestad.vvalidator.form.Form;
import com.caltanor.core.R;
import com.caltanor.core.model.Customer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import feedback.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import login2.AuthActivity;
import services.AppServices;
import views.binding.CustomerFormBinding;

/**
 * The customer form after sign-in (name, CPF or CNPJ, birth date, e-mail, phone), filled from the
 * stored customer. The form and its rules are the first commit's FormSetupLambda kind 0 (views found
 * through FragmentViewFinder): the save button (view_12c) validates the fields and, when they pass,
 * MultiActionLambda kind 0 calls saveCustomer. Saving creates the customer (createCustomer) or
 * updates it (updateCustomer), stores the answer and hands it to the callback (CustomerLoginHandler).
 */
public class CustomerEditDialog extends Dialog {
    public final AuthActivity activity;
    public final Function1 onResult;
    public Customer currentCustomer;
    /** The binding of the dialog's views; FormSetupLambda kind 0 reads the birth-date field from it. */
    public CustomerFormBinding binding;
    /** The validated form built by FormSetupLambda kind 0. */
    public Form customerForm;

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
        TextInputEditText nameEditText = field(form, new TextInputLayout(getContext()), R.id.nameEditText, "Nome completo",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME, currentCustomer.getName());
        TextInputLayout documentLayout = new TextInputLayout(getContext());
        documentLayout.setId(R.id.documentLayout);
        TextInputEditText documentEditText = field(form, documentLayout, R.id.documentEditText, "CPF ou CNPJ",
                InputType.TYPE_CLASS_NUMBER, currentCustomer.getDocument());
        TextInputEditText birthDateEditText = field(form, new TextInputLayout(getContext()), R.id.birthDateEditText, "Data de nascimento (dd/mm/aaaa)",
                InputType.TYPE_CLASS_DATETIME, currentCustomer.getBirthDate());
        TextInputEditText emailEditText = field(form, new TextInputLayout(getContext()), R.id.emailEditText, "Email",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, currentCustomer.getEmail());
        TextInputEditText phoneEditText = field(form, new TextInputLayout(getContext()), R.id.phoneEditText, "Telefone", InputType.TYPE_CLASS_PHONE,
                currentCustomer.getPhoneNumber());
        nameInput = nameEditText;
        documentInput = documentEditText;
        birthDateInput = birthDateEditText;
        emailInput = emailEditText;
        phoneInput = phoneEditText;
        // The save button's click is set by the form (submitWith): it runs saveCustomer only when
        // every field passes.
        Button save = new Button(getContext());
        save.setId(R.id.view_12c);
        save.setText("Salvar");
        form.addView(save);
        Button cancel = new Button(getContext());
        cancel.setText("Cancelar");
        cancel.setOnClickListener(new DialogActionListener(this, 0));
        form.addView(cancel);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(form);
        ConstraintLayout root = new ConstraintLayout(getContext());
        ConstraintLayout.LayoutParams scrollParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        scrollParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        scrollParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(scroll, scrollParams);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A dialog's window wraps its content, and the constrained form has no width of its own: the
        // window takes the screen's width, so the fields, their labels and the buttons show.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.binding = new CustomerFormBinding(root, nameEditText, documentEditText, documentLayout, birthDateEditText,
                emailEditText, phoneEditText, save);
        // As the library's form { } builder for a container: the fields are looked up in this dialog.
        FragmentViewFinder finder = new FragmentViewFinder(this, activity);
        this.customerForm = new Form(finder::findView);
        new FormSetupLambda(this, 0).invoke(this.customerForm);
    }

    /** A text field in layout (the hint floats above the text), with its view id. */
    private TextInputEditText field(LinearLayout form, TextInputLayout layout, int id, String hint, int inputType,
            String value) {
        TextInputEditText field = new TextInputEditText(layout.getContext());
        field.setId(id);
        field.setInputType(inputType);
        if (value != null) {
            field.setText(value);
        }
        layout.addView(field);
        layout.setHint(hint);
        form.addView(layout);
        return field;
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    /**
     * Sends the customer to the API. Called by the form's submit (MultiActionLambda kind 0) once the
     * first commit's field rules (FormSetupLambda kind 0) have passed; the document and the phone
     * are stored as digits.
     */
    public static void saveCustomer(CustomerEditDialog dialog) {
        String name = text(dialog.nameInput);
        String document = text(dialog.documentInput).replaceAll("[^0-9]", "");
        String birthDate = text(dialog.birthDateInput);
        String email = text(dialog.emailInput);
        String phone = text(dialog.phoneInput).replaceAll("[^0-9]", "");
        Customer customer = dialog.currentCustomer;
        customer.setName(name);
        customer.setDocument(document);
        customer.setBirthDate(birthDate);
        customer.setEmail(email);
        customer.updatePhoneNumber(phone);
        // The customer carries the signed-in user's uid: the backend binds it, and the assertion grant
        // below (the same uid) then gives this customer's tokens.
        com.google.firebase.auth.FirebaseUser signedIn = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        if (signedIn != null) {
            customer.setFirebaseUid(signedIn.getUid());
        }
        customer.createOrUpdateStorage();
        LoadingDialogManager.show(dialog.activity);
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
                dialog.activity.onCustomerSaved(result);
                dialog.dismiss();
                // The signed-in customer's tokens (access and refresh) for the Firebase user, stored by
                // the OAuth client; AccessTokenSaver then hands the customer on.
                com.google.firebase.auth.FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
                app.crm2.CrmAuthClient.requestAssertionToken(user != null ? user.getUid() : null,
                        new AccessTokenSaver(stored -> {
                            dialog.onResult.invoke(result);
                            return Unit.INSTANCE;
                        }));
                return Unit.INSTANCE;
            }
        };
        if (customer.getId() == null) {
            AppServices.INSTANCE.getApiService().createCustomer(customer, answer);
        } else {
            AppServices.INSTANCE.getApiService().updateCustomer(customer, answer);
        }
    }
}
