package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the CPF input: the hint, a limit of 14, and the validity check from
 * DigitsOnlyTextExtractor.
 */
public final class CpfInputDialogConfig extends Lambda implements Function1<F2.c_2, Unit> {
    public static final CpfInputDialogConfig instance = new CpfInputDialogConfig(1);

    public CpfInputDialogConfig(int i) {
        super(i);
    }

    @Override
    public Unit invoke(F2.c_2 field) {
        F2.c_2 input = field;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.f().b = "Digite seu CPF";
        D2.b_2 lengthRule = input.g();
        // 14 fits a formatted CPF: 11 digits plus two dots and a dash, as in 123.456.789-09.
        lengthRule.c = 14;
        lengthRule.b = "O CPF deve conter 11 digitos";
        input.e("Esse CPF não é válido", DigitsOnlyTextExtractor.instance);
        return Unit.INSTANCE;
    }
}
