/*
 * One Function1 class whose behavior is chosen by caseIndex, with receiver cast to a different
 * type in each case. Case 0 builds the customer form on a CustomerEditDialog, case 2 forwards a
 * FuelError message to a Function3, case 3 reports a card-save result on a CardPaymentSheet, and
 * case 4 records email readiness on a PaymentTypeBottomSheet. Each index must be paired with its
 * matching receiver type, or the cast throws ClassCastException. Any other index does nothing and
 * returns Unit.
 */
package app.customer;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import app.checkout2.CardPaymentSheet;
import app.checkout2.PaymentTypeBottomSheet;
import com.afollestad.vvalidator.form.Form;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;
import views.binding.CustomerFormBinding;
import kotlin.jvm.functions.Function3;

public final class FormSetupLambda extends Lambda implements Function1 {
    /**
     * Selects the branch taken in invoke and is fixed at construction.
     */
    public final int caseIndex;
    /**
     * Untyped target whose runtime type must match caseIndex.
     */
    public final Object receiver;

    public FormSetupLambda(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Form form = (Form) obj;
                Intrinsics.checkNotNullParameter(form, "$this$form");
                // Fields are registered in order, and each config lambda adds that field's
                // assertions.
                form.input(2131362564, "Nome completo", false, NameInputConfigurer.INSTANCE);
                form.input(2131362219, "CPF ou CNPJ", false, DocumentInputConfig.INSTANCE);
                CustomerEditDialog dialog = (CustomerEditDialog) this.receiver;
                // When binding is null the form cannot be finished, so the branch throws an
                // uninitialized-property exception instead of continuing.
                CustomerFormBinding customerFormBinding = dialog.binding;
                if (customerFormBinding != null) {
                    TextInputEditText textInputEditText = customerFormBinding.birthDateEditText;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "birthDateEditText");
                    // The birth-date field is registered through the view object itself, with no
                    // name, rather than by id.
                    form.input(textInputEditText, null, false, BirthDateFieldRules.INSTANCE);
                    form.input(2131362254, "Email", false, EmailFieldConfig.INSTANCE);
                    form.input(2131362713, "Telefone", false, PhoneFieldConfig.INSTANCE);
                    // A successful submit runs MultiActionLambda case 0, which calls
                    // CustomerEditDialog.saveCustomer on this dialog.
                    form.submitWith(2131362092, new MultiActionLambda(dialog, 0));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                Throwable it = (FuelError) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((Function3) this.receiver).invoke(null, null, it.getLocalizedMessage());
                return Unit.INSTANCE;
            case 3:
                String msg = (String) obj;
                CardPaymentSheet cardPaymentSheet = (CardPaymentSheet) this.receiver;
                // A non-null message means saving failed, and null means success. Only the success
                // path reloads the card list afterward.
                if (msg != null) {
                    Context context = cardPaymentSheet.requireContext();
                    Log.d("A", "Não foi possível salvar seu cartão, tente novamente");
                    // ToastHolder.toast is shared static state. The previous toast is cancelled
                    // and cleared before a new one is created and stored, so a new message
                    // replaces any toast still on screen.
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(context, "Não foi possível salvar seu cartão, tente novamente", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else {
                    Context context = cardPaymentSheet.requireContext();
                    Log.d("A", "Cartão salvo com sucesso");
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(context, "Cartão salvo com sucesso", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    cardPaymentSheet.loadCards();
                }
                return Unit.INSTANCE;
            case 4:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // An empty string clears readiness and any character sets it; updateContent then
                // refreshes the sheet using the new flag.
                boolean ready = it2.length() > 0;
                PaymentTypeBottomSheet parent = (PaymentTypeBottomSheet) this.receiver;
                parent.emailReady = ready;
                parent.updateContent();
                return Unit.INSTANCE;
            default:
                // Kinds 1 and 5 were Compose internals (FormSetupLambdaLibraryPart); no app code uses them.
                return Unit.INSTANCE;
        }
    }
}
