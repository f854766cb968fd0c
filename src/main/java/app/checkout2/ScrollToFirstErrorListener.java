/*
 * Error callback for the checkout form's reference field. On errors, it shows the first
 * description on that field and scrolls the form to the field's top.
 */
package app.checkout2;

import android.widget.EditText;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;
import views.binding.CheckoutFormBinding;

import java.util.List;

public final class ScrollToFirstErrorListener extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final CheckoutFormFragment host;

    public ScrollToFirstErrorListener(CheckoutFormFragment checkoutFormFragment) {
        super(2);
        this.host = checkoutFormFragment;
    }

    @Override // app.functions.Function2
    public final Unit invoke(EditText editText, List<? extends FieldError> list) {
        String str;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list leaves the error text and scroll position unchanged.
        if (!list.isEmpty()) {
            CheckoutFormFragment host = this.host;
            CheckoutFormBinding binding = host.getBinding();
            // Only the first error is shown, even when several are reported.
            str = ((FieldError) CollectionsKt.first(list)).getDescription();
            binding.referenceEditText.setError(str);
            CheckoutFormBinding binding2 = host.getBinding();
            // getTop is measured from the field's parent, and that value is used as the scroll
            // target.
            int top = host.getBinding().referenceEditText.getTop();
            binding2.scrollView.smoothScrollTo(0, top);
        }
        return Unit.INSTANCE;
    }
}
