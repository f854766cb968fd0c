/*
 * Serves two owners with one two-argument callback class, chosen by kind. Kind 0 expects a
 * CategoryProductsFragment owner and forwards a tapped Mix and its index to openProductDetail. Any
 * other kind expects an AddressBottomSheet and shows the first validation error on its input. A
 * mismatched owner and kind fails with ClassCastException.
 */
package app.catalog.ui;

import android.widget.EditText;

import app.checkout2.AddressBottomSheet;
import com.caltanor.core.products.model.Mix;
import views.binding.AddressFormBinding;

import java.util.List;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.afollestad.vvalidator.field.FieldError;

public final class DualArgLambda extends Lambda implements Function2 {

    public final int kind;
    public final Fragment owner;

    public DualArgLambda(int kind, Fragment owner) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Mix product = (Mix) arg1;
                // The index arrives boxed as a Number and is unboxed to an int.
                int index = ((Number) arg2).intValue();
                ha.k_2.f(product, "product");

                CategoryProductsFragment fragment = (CategoryProductsFragment) owner;
                fragment.openProductDetail(product, index);
                return S9.q_2.a;
            }
            default: {
                EditText view = (EditText) arg1;
                List errors = (List) arg2;
                ha.k_2.f(view, "<anonymous parameter 0>");
                ha.k_2.f(errors, "errors");

                // An empty list clears any error already on the input.
                if (!errors.isEmpty()) {
                    // A null binding on this path ends in a thrown error, whereas the clearing
                    // branch silently skips a null binding.
                    AddressBottomSheet sheet = (AddressBottomSheet) owner;
                    AddressFormBinding binding = sheet.binding;
                    if (binding == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }

                    // Only the first FieldError's description is shown, even when several are
                    // reported.
                    String message = ((FieldError) CollectionsKt.first(errors)).getDescription();
                    binding.input.setError(message);
                } else if (((AddressBottomSheet) owner).binding != null) {
                    ((AddressBottomSheet) owner).binding.input.setError(null);
                }

                return S9.q_2.a;
            }
        }
    }
}
