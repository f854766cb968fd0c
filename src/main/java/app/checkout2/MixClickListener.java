package app.checkout2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.binding.CustomerDialogBinding;

/**
 * One click listener for several sheets; kind picks the class target is cast to:
 * 2 = confirm of ActionDialog's phone input: like the CPF input (DialogClickListener2 kind 2), a
 *     phone shorter than the mask's 16 characters ("(11) 9 1234-5678") sends an error message
 *     through onInput, otherwise the typed phone goes through onTextChanged; the dialog closes;
 * 3 = the PicPay form's button of PaymentTypeBottomSheet (the form submits through its Compose
 *     button): closes the sheet;
 * 4 = the second button of DeliveryMethodBottomSheet: closes the sheet, back to the cart.
 */
public final class MixClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MixClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                ActionDialog dialog = (ActionDialog) this.target;
                CustomerDialogBinding binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String phone = binding.inputDialogEditText.getText().toString();
                if (phone.length() < 16) {
                    Function1<String, Unit> onInput = dialog.onInput;
                    if (onInput != null) {
                        onInput.invoke("Por favor, digite um telefone válido");
                    }
                } else {
                    Function1<String, Unit> onTextChanged = dialog.onTextChanged;
                    if (onTextChanged != null) {
                        onTextChanged.invoke(phone);
                    }
                }
                dialog.dismiss();
                return;
            }
            default:
                ((DialogFragment) this.target).dismiss();
        }
    }
}
