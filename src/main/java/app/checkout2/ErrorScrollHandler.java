/*
 * Error callback for a PaymentFormSheet field. When validation reports errors, it shows the first
 * error's description on the sheet's error field, then smoothly scrolls the scroll view to the top
 * of the anchor view. The EditText is only null-checked, and an empty error list changes nothing.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorScrollHandler extends Lambda implements Function2 {
    public final PaymentFormSheet fragment;

    public ErrorScrollHandler(PaymentFormSheet fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override 
    public final Object invoke(Object view, Object errors) {
        EditText editText = (EditText) view;
        List list = (List) errors;
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        if (!list.isEmpty()) {
            PaymentFormSheet fragment = this.fragment;
            fragment.getBinding().errorField.setError(((com.afollestad.vvalidator.field.FieldError) CollectionsKt.first(list)).getDescription());
            fragment.getBinding().scrollView.smoothScrollTo(0, fragment.getBinding().anchorView.getTop());
        }
        return Unit.INSTANCE;
    }
}
