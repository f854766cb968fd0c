package forms;

import android.view.View;

import com.afollestad.vvalidator.form.Form;
import com.afollestad.vvalidator.form.FormResult;

import kotlin.jvm.functions.Function1;

/**
 * The submit click of a vvalidator form, as Form.submitWith installs it: a click validates the
 * form and hands the result to onSubmit when it has no errors.
 */
public class ViewClickListener implements View.OnClickListener {
    public final Form form;
    public final Function1 onSubmit;

    public ViewClickListener(Form form, Function1 onSubmit) {
        this.form = form;
        this.onSubmit = onSubmit;
    }

    @Override
    public final void onClick(View view) {
        FormResult result = this.form.validate(false);
        if (result.success()) {
            this.onSubmit.invoke(result);
        }
    }
}
