/*
 * Success handler for the PicPay form. It closes the sheet, gathers the name, CPF, surname, e-mail
 * and telephone inputs into a PicPayUserInfo stored on the current order, and then reports the
 * sheet's payment group and type through its onPaymentSelected callback. The sheet's binding must
 * be set, because each read checks it and throws an uninitialized-property exception otherwise.
 */
package app.checkout2;

import views.binding.PicPayFormBinding;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.PicPayUserInfo;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PicPayFormSubmit extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    /**
     * Sheet that supplies the binding, paymentTypeGroup, paymentType and onPaymentSelected.
     */
    public final PaymentTypeBottomSheet fragment;

    public PicPayFormSubmit(PaymentTypeBottomSheet picPayFormFragment) {
        super(1);
        this.fragment = picPayFormFragment;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.form.FormResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        PaymentTypeBottomSheet picPayFormFragment = this.fragment;
        picPayFormFragment.dismiss();
        PicPayFormBinding picPayFormBinding = this.fragment.binding;
        if (picPayFormBinding != null) {
            // An empty input yields an empty string, and a null getText() would yield "null"
            // through String.valueOf.
            String firstName = String.valueOf(picPayFormBinding.nameInput.getText());
            PicPayFormBinding picPayFormBinding2 = this.fragment.binding;
            if (picPayFormBinding2 != null) {
                String document = String.valueOf(picPayFormBinding2.cpfInput.getText());
                PicPayFormBinding picPayFormBinding3 = this.fragment.binding;
                if (picPayFormBinding3 != null) {
                    String lastName = String.valueOf(picPayFormBinding3.surnameInput.getText());
                    PicPayFormBinding picPayFormBinding4 = this.fragment.binding;
                    if (picPayFormBinding4 != null) {
                        String email = String.valueOf(picPayFormBinding4.emailInput.getText());
                        PicPayFormBinding picPayFormBinding5 = this.fragment.binding;
                        if (picPayFormBinding5 != null) {
                            // The constructor takes first name, last name, document, e-mail and
                            // phone, in that order, which differs from the read order: the CPF,
                            // read second, goes in third.
                            PicPayUserInfo picPayUserInfo = new PicPayUserInfo(firstName, lastName, document, email, String.valueOf(picPayFormBinding5.telephoneInput.getText()));
                            // The user info is stored on the order singleton before the callback
                            // runs, so code that reacts to the selection can already read it.
                            CurrentOrder.Companion.getInstance().setPicPayUserInfo(picPayUserInfo);
                            PaymentTypeGroup paymentTypeGroup = this.fragment.paymentTypeGroup;
                            // The callback runs only when the group, the type and the callback are
                            // all non-null; otherwise the user info stays saved and nothing is
                            // reported.
                            if (paymentTypeGroup != null) {
                                PaymentType paymentType = this.fragment.paymentType;
                                if (paymentType != null) {
                                    Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> function2 = this.fragment.onPaymentSelected;
                                    if (function2 != null) {
                                        function2.invoke(paymentTypeGroup, paymentType);
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
