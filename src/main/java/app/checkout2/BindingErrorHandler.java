package app.checkout2;

import android.widget.EditText;

import java.util.List;

import inputs.FormError;
import views.binding.PicPayFormBinding;

/**
 * Two-argument callback whose casts depend on variant. A wrong target type fails only when invoke
 * runs, not in the constructor.
 */
public final class BindingErrorHandler extends ha.l_2 implements ga.p_2 {
    public final int variant;
    public final Object target;

    public BindingErrorHandler(Object obj, int i) {
        super(2);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 ignores the EditText and needs a PaymentTypeBottomSheet target.
                EditText editText = (EditText) obj;
                List list = (List) obj2;
                ha.k_2.f(editText, "<anonymous parameter 0>");
                ha.k_2.f(list, "errors");
                // Only the first message is shown. An empty list leaves the current error in
                // place.
                if (!list.isEmpty()) {
                    PaymentTypeBottomSheet paymentTypeBottomSheet = (PaymentTypeBottomSheet) this.target;
                    PicPayFormBinding picPayFormBinding = paymentTypeBottomSheet.binding;
                    if (picPayFormBinding != null) {
                        picPayFormBinding.inputEditText.setError(((FormError) T9.u_2.J(list)).message);
                    } else {
                        ha.k_2.m("binding");
                        throw null;
                    }
                }
                return S9.q_2.a;
            default:
                // Any other variant needs a target of type l0.P_2.
                androidx.compose.ui.node.e_2 node = (androidx.compose.ui.node.e_2) obj;
                ga.p_2 function2 = (ga.p_2) obj2;
                l0.p_2 value = ((l0.P_2) this.target).a();
                node.g(new l0.q_2(value, function2));
                return S9.q_2.a;
        }
    }
}
