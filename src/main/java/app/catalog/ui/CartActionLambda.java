/*
 * Packs several one-argument callbacks into one Kotlin Function1, with the integer kind given at
 * construction choosing the branch. Each branch casts the shared target object to the type it
 * expects and acts on it. Kinds 0 and 1 open a category screen or remove a product from the cart,
 * and kinds 2 and 3 back checkout form validation. Kind 4 records whether a phone value is
 * present, kind 5 reports the outcome of saving a list through one shared toast, and any other
 * kind does nothing and returns Unit.
 */
package app.catalog.ui;

import com.afollestad.vvalidator.field.input.InputField;
import app.toast.ToastHolder;
import app.storage.LocalStorage;
import app.checkout2.AddressBottomSheet;
import app.checkout2.CartTextFormatter;
import app.checkout2.CustomerInfoSheet;
import app.checkout2.PaymentTypeBottomSheet;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.binding.AddressFormBinding;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import kotlin.text.StringsKt;

/**
 * Callers must pair each kind with the matching target type, since every branch casts target
 * without checking and a mismatch throws ClassCastException when invoke runs.
 */
public final class CartActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public CartActionLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    Category category = (Category) value;
                    Intrinsics.checkNotNullParameter(category, "it");
                    Fragment fragment = (OrderFragment) this.target;
                    fragment.getClass();
                    // The category is passed as an Intent extra under initial_section, together
                    // with show_back_button set to true, and the activity is started from the
                    // fragment's host activity.
                    Intent intent = new Intent(fragment.requireActivity(), ProductsActivityV2.class);
                    intent.putExtra("initial_section", category);
                    intent.putExtra("show_back_button", true);
                    fragment.requireActivity().startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Product product = (Product) value;
                    Intrinsics.checkNotNullParameter(product, "it");
                    ((CategoryProductsFragment) this.target).removeFromCart(product);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The EditText argument is only null-checked; the test reads the neighborhood
                    // field from the sheet's binding, which throws if the binding has not been set
                    // yet.
                    Intrinsics.checkNotNullParameter((EditText) value, "it");
                    AddressFormBinding binding = ((AddressBottomSheet) this.target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All spaces are stripped before measuring, so a value of only spaces fails: "
                    // " becomes "" with length 0 and returns false, while " A " gives "A" and
                    // true.
                    return StringsKt.replace(binding.neighborhoodEditText.getText().toString(), " ", "", false).length() > 0;
                }
            case 3:
                {
                    InputField builder = (InputField) value;
                    Intrinsics.checkNotNullParameter(builder, "$this$conditional");
                    // The error text is built around the sheet's current document label, and
                    // CartTextFormatter.INSTANCE is the check the field must pass.
                    builder.assertThat(LocalStorage.buildMessage("Esse ", CustomerInfoSheet.getDocumentLabel((CustomerInfoSheet) this.target), " n\u00e3o \u00e9 v\u00e1lido"), CartTextFormatter.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String text = (String) value;
                    Intrinsics.checkNotNullParameter(text, "it");
                    boolean hasText = text.length() > 0;
                    PaymentTypeBottomSheet sheet = (PaymentTypeBottomSheet) this.target;
                    // The flag is stored before updateContent runs so the refreshed sheet sees the
                    // new value; an empty string sets it false.
                    sheet.phoneReady = hasText;
                    sheet.updateContent();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String error = (String) value;
                    Context context = (CartActivity) this.target;
                    // A null error means the save worked and the message comes from a string
                    // resource; otherwise the error text is shown inside a fixed prefix.
                    if (error == null) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The previous toast in the shared ToastHolder slot is cancelled first so
                        // only one message stays on screen, then the slot is refilled with a
                        // long-duration toast.
                        Toast oldToast = ToastHolder.toast;
                        if (oldToast != null) {
                            oldToast.cancel();
                        }
                        ToastHolder.toast = null;
                        ToastHolder.toast = Toast.makeText(context, context.getString(2131952289), 1);
                        Log.d("A", context.getString(2131952289));
                        Toast newToast = ToastHolder.toast;
                        if (newToast != null) {
                            newToast.show();
                        }
                    } else {
                        String message = "Ocorreram erros ao salvar sua lista (" + error + ")";
                        Intrinsics.checkNotNullParameter(context, "context");
                        Log.d("A", String.valueOf(message));
                        Toast oldToast = ToastHolder.toast;
                        if (oldToast != null) {
                            oldToast.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(context, message, 1);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
