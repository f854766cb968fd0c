/*
 * Error callback for the street field's validation. When the validator reports errors, it shows
 * the first error's description on the street text field. It then smoothly scrolls the form's
 * scroll view to the street layout's top edge.
 */
package app.checkout2;

import android.widget.EditText;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;
import views.binding.CheckoutFormBinding;

import java.util.List;

public final class AddressErrorHandler extends Lambda implements Function2 {
    public final CheckoutFormFragment form;

    public AddressErrorHandler(CheckoutFormFragment checkoutFormFragment) {
        super(2);
        this.form = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((EditText) obj, "<anonymous parameter 0>");
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(list, "errors");
        // An empty list means nothing is shown or scrolled. When several errors arrive, only the
        // first one's description appears.
        if (!list.isEmpty()) {
            this.form.getBinding().streetEditText.setError(((FieldError) CollectionsKt.first(list)).getDescription());
            CheckoutFormBinding binding = this.form.getBinding();
            int top = this.form.getBinding().streetLayout.getTop();
            binding.scrollView.smoothScrollTo(0, top);
        }
        return Unit.INSTANCE;
    }
}
