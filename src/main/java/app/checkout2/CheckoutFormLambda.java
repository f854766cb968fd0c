/*
 * Builds and refreshes the customer form of a CustomerInfoSheet. Variant 0 is a text-change
 * callback that asks the sheet to update its submit button. Any other variant builds the form: it
 * registers six inputs (document, two phones, email, name and birth date), each with its own rule
 * lambda and the flag false. It then makes the continue button submit the form through
 * ViewClickListener to SubmitCustomerLambda, and it needs the sheet's binding to be set.
 */
package app.checkout2;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.orders.OrderActionHandler;
import app.products.callbacks.ProductsSearchHandler;
import app.textlayout.ListenerLambda;
import app.ui.handlers.ActivityFormLambda;
import app.ui.handlers.OrderResultHandler;
import com.afollestad.vvalidator.form.Form;
import forms.ViewClickListener;
import views.binding.CustomerFormBinding;

public final class CheckoutFormLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the text-change branch; every other value selects the form builder.
     */
    public final int variant;
    public final CustomerInfoSheet sheet;

    public CheckoutFormLambda(CustomerInfoSheet customerInfoSheet, int i) {
        super(1);
        this.variant = i;
        this.sheet = customerInfoSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // getClass() throws NullPointerException when the text is null, so a null value never
            // reaches updateSubmitButton.
            case 0:
                ((String) obj).getClass();
                this.sheet.updateSubmitButton();
                return S9.q_2.a;
            default:
                Form form = (Form) obj;
                ha.k_2.f(form, "$this$form");
                CustomerInfoSheet customerInfoSheet = this.sheet;
                // The binding is read again before each field rather than once; a null at any read
                // sends control to the end of the method.
                CustomerFormBinding customerFormBinding = customerInfoSheet.binding;
                if (customerFormBinding != null) {
                    TextInputEditText editText = customerFormBinding.documentEditText;
                    ha.k_2.e(editText, "documentEditText");
                    // This label comes from CustomerInfoSheet.getDocumentLabel, while the other
                    // inputs below use fixed strings.
                    form.input(editText, CustomerInfoSheet.getDocumentLabel(customerInfoSheet), false, new ProductsSearchHandler(customerInfoSheet, 2));
                    CustomerFormBinding customerFormBinding2 = customerInfoSheet.binding;
                    if (customerFormBinding2 != null) {
                        TextInputEditText editText2 = customerFormBinding2.phoneNumberEditText;
                        ha.k_2.e(editText2, "phoneNumberEditText");
                        // Both phone fields share the label "Telefone" but get different rule
                        // lambdas.
                        form.input(editText2, "Telefone", false, new ListenerLambda(customerInfoSheet, 3));
                        CustomerFormBinding customerFormBinding3 = customerInfoSheet.binding;
                        if (customerFormBinding3 != null) {
                            TextInputEditText editText3 = customerFormBinding3.secondPhoneNumberEditText;
                            ha.k_2.e(editText3, "secondPhoneNumberEditText");
                            form.input(editText3, "Telefone", false, new ActivityFormLambda(customerInfoSheet, 3));
                            CustomerFormBinding customerFormBinding4 = customerInfoSheet.binding;
                            if (customerFormBinding4 != null) {
                                TextInputEditText editText4 = customerFormBinding4.emailEditText;
                                ha.k_2.e(editText4, "emailEditText");
                                form.input(editText4, "Email", false, new OrderActionHandler(customerInfoSheet, 3));
                                CustomerFormBinding customerFormBinding5 = customerInfoSheet.binding;
                                if (customerFormBinding5 != null) {
                                    TextInputEditText editText5 = customerFormBinding5.nameEditText;
                                    ha.k_2.e(editText5, "nameEditText");
                                    form.input(editText5, "Nome", false, new OrderResultHandler(customerInfoSheet, 2));
                                    CustomerFormBinding customerFormBinding6 = customerInfoSheet.binding;
                                    if (customerFormBinding6 != null) {
                                        EditText editText6 = customerFormBinding6.birthDateEditText;
                                        ha.k_2.e(editText6, "birthDateEditText");
                                        form.input(editText6, "Data de nascimento", false, new ViewSwitchLambda(customerInfoSheet, 1));
                                        CustomerFormBinding customerFormBinding7 = customerInfoSheet.binding;
                                        if (customerFormBinding7 != null) {
                                            View view = customerFormBinding7.continueButton;
                                            ha.k_2.e(view, "continueButton");
                                            SubmitCustomerLambda submitCustomerLambda = new SubmitCustomerLambda(customerInfoSheet, 1);
                                            // The listener receives this form and the submit
                                            // lambda, so a click submits this form.
                                            view.setOnClickListener(new ViewClickListener(form, submitCustomerLambda));
                                            return S9.q_2.a;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the binding reads above was null; throw null then
                // raises NullPointerException.
                ha.k_2.m("binding");
                throw null;
        }
    }
}
