/*
 * Click handler for a two-field phone dialog. It joins the area-code and number texts, drops one
 * trailing space, logs the result, passes it through PhoneFormatter.format to the callback, and
 * then hides the keyboard.
 */
package app.impulse;

import android.content.DialogInterface;
import android.text.Editable;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caltanor.core.activities.ProductListDetailActivity.SearchCallback;

import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText areaCodeInput;
    public final EditText numberInput;
    public final Function1 callback;
    public final InputMethodManager imm;

    /**
     * The SearchCallback is stored as a Function1 and receives the formatted phone string.
     */
    public PhoneDialogClickListener(EditText editText, EditText editText2, SearchCallback searchCallback, InputMethodManager inputMethodManager) {
        this.areaCodeInput = editText;
        this.numberInput = editText2;
        this.callback = searchCallback;
        this.imm = inputMethodManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 callback = this.callback;
        ha.k_2.f(callback, "$callback");
        InputMethodManager imm = this.imm;
        ha.k_2.f(imm, "$imm");
        EditText areaCode = this.areaCodeInput;
        Editable text = areaCode.getText();
        Editable text2 = this.numberInput.getText();
        StringBuilder sb = new StringBuilder();
        // The two texts are joined as typed, with no separator. For example, "11" and "98765 4321
        // " become "1198765 4321" after the trailing-space step.
        sb.append((Object) text);
        sb.append((Object) text2);
        String concat = sb.toString();
        // Drop a single trailing space
        if (StringsKt.endsWith(concat, " ", false)) {
            // Only one space is removed, so "123  " becomes "123 ".
            concat = concat.substring(0, concat.length() - 1);
            ha.k_2.e(concat, "substring(...)");
        }
        Log.i("Telefone dialog", concat);
        callback.invoke(PhoneFormatter.format(concat));
        // The keyboard is hidden only after the callback has run, using the area-code field's
        // window.
        imm.hideSoftInputFromWindow(areaCode.getWindowToken(), 0);
    }
}
