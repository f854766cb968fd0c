/*
 * Formats an EditText as Brazilian real currency while the user types, treating the typed digits
 * as cents. After each change it strips symbols and separators and turns the remaining digits into
 * an amount with two decimals. It then writes the formatted text back and moves the cursor to the
 * end.
 */
package app.impulse;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyMaskWatcher implements TextWatcher {
    /**
     * Held weakly so the watcher does not keep the view alive; once the view is gone, changes are
     * ignored.
     */
    public final WeakReference<EditText> textRef;

    public CurrencyMaskWatcher(EditText editText) {
        this.textRef = new WeakReference<>(editText);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText;
        ha.k_2.f(editable, "editable");
        WeakReference<EditText> weakReference = this.textRef;
        if (weakReference != null) {
            editText = (EditText) weakReference.get();
        } else {
            editText = null;
        }
        if (editText == null) {
            return;
        }
        String charSequence = editable.toString();
        if (charSequence.length() == 0) {
            return;
        }
        // Detached while rewriting, since setText would otherwise call afterTextChanged again and
        // recurse; the two return paths below re-attach it.
        editText.removeTextChangedListener(this);
        Pattern compile = Pattern.compile("[R$\\s,.]");
        ha.k_2.e(compile, "compile(...)");
        ha.k_2.f(charSequence, "input");
        // Removes R, $, whitespace, commas and periods; what is left must be a plain integer for
        // BigDecimal to parse.
        String replaceAll = compile.matcher(charSequence).replaceAll("");
        ha.k_2.e(replaceAll, "replaceAll(...)");
        // Text made only of symbols and separators is left as typed.
        if (replaceAll.length() == 0) {
            editText.addTextChangedListener(this);
            return;
        }
        BigDecimal bigDecimal = new BigDecimal(replaceAll);
        RoundingMode roundingMode = RoundingMode.FLOOR;
        // Digits shift left as cents: typing 5 after 12,34 leaves 12345, which becomes 12345.00 /
        // 100 = 123.45, floored at two decimals.
        BigDecimal divide = bigDecimal.setScale(2, roundingMode).divide(new BigDecimal(100), roundingMode);
        ha.k_2.e(divide, "divide(...)");
        String format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(divide);
        ha.k_2.e(format, "format(...)");
        editText.setText(format);
        // The cursor goes to the end so the next digit is appended after the formatted amount.
        editText.setSelection(format.length());
        editText.addTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
