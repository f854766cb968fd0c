package app.validation.form;

import com.afollestad.vvalidator.form.Form;

import kotlin.jvm.functions.Function1;

/**
 * The submit click of a vvalidator form under the name CheckoutFormFragment uses:
 * forms.ViewClickListener (a click validates the form and hands the result to onSubmit when it has
 * no errors).
 */
public final class ViewClickListener extends forms.ViewClickListener {

    public ViewClickListener(Form form, Function1 onSubmit) {
        super(form, onSubmit);
    }
}
