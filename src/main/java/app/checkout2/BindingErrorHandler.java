/*
 * Shows form validation errors on a payment bottom sheet's input through one Kotlin Function2 that
 * dispatches on a variant number. For variant 0 the validator hands in the field and its error
 * list. The first error's description becomes the error text of the sheet's inputEditText, and an
 * empty list leaves the field untouched.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import com.afollestad.vvalidator.field.FieldError;
import views.binding.PicPayFormBinding;

public final class BindingErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once at construction and never changed; only 0 has behavior in invoke.
     */
    public final int variant;
    /**
     * For variant 0 this must be a PaymentTypeBottomSheet, or the cast in invoke throws
     * ClassCastException.
     */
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
                EditText editText = (EditText) obj;
                List list = (List) obj2;
                ha.k_2.f(editText, "<anonymous parameter 0>");
                ha.k_2.f(list, "errors");
                // An empty list means the field passed; skipping it also keeps first() from being
                // called on an empty list, which would throw NoSuchElementException.
                if (!list.isEmpty()) {
                    PaymentTypeBottomSheet paymentTypeBottomSheet = (PaymentTypeBottomSheet) this.target;
                    PicPayFormBinding picPayFormBinding = paymentTypeBottomSheet.binding;
                    if (picPayFormBinding != null) {
                        picPayFormBinding.inputEditText.setError(((FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
                    } else {
                        // Reached when the sheet's binding is not set; the throw that follows ends
                        // the call.
                        ha.k_2.m("binding");
                        throw null;
                    }
                }
                return S9.q_2.a;
            default:
                // Any other variant is a Compose modifier-node update merged into this class
                // (l0.P_2 target); it stands in BindingErrorHandlerLibraryPart, out of the build.
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
