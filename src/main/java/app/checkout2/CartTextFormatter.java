/*
 * Checks the document field against the cart's mode: in wholesale mode the digits are validated as
 * a CNPJ, otherwise as a CPF. The mode is read from Cart on every call, so a mode change applies
 * at the next validation.
 */
package app.checkout2;

import android.widget.EditText;

import com.caltanor.core.singletons.Cart;

import app.fuel.retry.PhoneFormatter;
import app.validation.CpfValidator;

public final class CartTextFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CartTextFormatter INSTANCE = new CartTextFormatter(1);

    public CartTextFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        ha.k_2.f(editText, "it");
        boolean isWholeSaleMode = Cart.Companion.getInstance().isWholeSaleMode();
        // Both branches receive the same onlyDigits result, so the choice of validator depends
        // only on the cart mode.
        String onlyDigits = PhoneFormatter.onlyDigits(editText.getText().toString());
        return Boolean.valueOf(isWholeSaleMode ? CpfValidator.validateCnpj(onlyDigits) : CpfValidator.validateCpf(onlyDigits));
    }
}
