/*
 * Bundles one-argument callbacks for cart, address and payment screens behind a single Kotlin
 * Function1, with the integer kind choosing the branch and the shared target cast to the type that
 * branch needs. Kinds 0 and 1 remove a product from or add it to the cart, kind 2 sets validation
 * for a street input, and kind 3 wires every field of a payment form and its submit view. Any
 * other kind reports a list-save result through the shared toast slot; each branch returns Unit.
 */
package app.catalog.ui;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.form.Form;
import listeners.EmailListener;
import app.toast.ToastHolder;
import common.EmailFieldListener;
import app.checkout2.AddressBottomSheet;
import app.checkout2.PaymentTypeBottomSheet;
import app.checkout2.PicPayFormSubmit;
import app.crm2.AnalyticsEvents;
import app.products.callbacks.ProductListReminderCallbacks;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.binding.PicPayFormBinding;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public final class UiActionLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Receiver for the selected branch; its runtime type must match what that kind casts it to, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public UiActionLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    // Removal is delegated to the order fragment; the product must be non-null.
                    Product product = (Product) value;
                    Intrinsics.checkNotNullParameter(product, "it");
                    ((OrderFragment) target).removeFromCart(product);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Product product = (Product) value;
                    Intrinsics.checkNotNullParameter(product, "it");
                    CategoryProductsFragment fragment = (CategoryProductsFragment) target;
                    // Adding to the cart is followed by the same add-to-cart analytics call that
                    // ProductDropListener makes, using the fragment's host activity.
                    fragment.addToCart(product);
                    String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;
                    AnalyticsEvents.logAddToCart(fragment.requireActivity(), product);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    InputField builder = (InputField) value;
                    Intrinsics.checkNotNullParameter(builder, "$this$input");
                    // The field must be non-empty and also pass the ActionDispatcher check bound
                    // to the sheet; both rules use the same user-facing message.
                    builder.isNotEmpty().description("Digite sua rua");
                    AddressBottomSheet sheet;
                    builder.assertThat("Digite sua rua", new ActionDispatcher(sheet = (AddressBottomSheet) target, 1));
                    // Errors on this field go to a CategoryClickListener bound to the same sheet.
                    builder.onErrors(new CategoryClickListener(1, sheet));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Form form = (Form) value;
                    Intrinsics.checkNotNullParameter(form, "$this$form");
                    PaymentTypeBottomSheet sheet = (PaymentTypeBottomSheet) target;
                    // The binding is read again before each field and each read throws if it has
                    // not been set, so this form can only be built after the sheet's view is
                    // bound.
                    PicPayFormBinding binding = sheet.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText name = binding.nameInput;
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    // Each input gets its own rule callback bound to the sheet; this fully
                    // qualified name refers to a different class that shares this one's simple
                    // name.
                    form.input(name, null, false, new app.crm2.UiActionLambda(sheet, 3));
                    PicPayFormBinding binding1 = sheet.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText surname = binding1.surnameInput;
                    Intrinsics.checkNotNullExpressionValue(surname, "surname");
                    form.input(surname, null, false, new ProductListReminderCallbacks(sheet, 2));
                    PicPayFormBinding binding2 = sheet.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText cpf = binding2.cpfInput;
                    Intrinsics.checkNotNullExpressionValue(cpf, "cpf");
                    form.input(cpf, null, false, new ActionHandler(sheet, 3));
                    PicPayFormBinding binding3 = sheet.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText telephone = binding3.telephoneInput;
                    Intrinsics.checkNotNullExpressionValue(telephone, "telephone");
                    form.input(telephone, null, false, new EmailFieldListener(sheet, 5));
                    PicPayFormBinding binding4 = sheet.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText email = binding4.emailInput;
                    Intrinsics.checkNotNullExpressionValue(email, "email");
                    form.input(email, null, false, new EmailListener(sheet, 2));
                    PicPayFormBinding binding5 = sheet.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View composeView = binding5.composeView;
                    Intrinsics.checkNotNullExpressionValue(composeView, "composeView");
                    // Fields are registered in the order name, surname, CPF, telephone, email
                    // before submitWith attaches PicPayFormSubmit to the compose view, so all five
                    // inputs are in the form by then.
                    PicPayFormSubmit submit = new PicPayFormSubmit(sheet);
                    form.submitWith(composeView, submit);
                    return Unit.INSTANCE;
                }
            // Every kind above 3, and any negative kind, lands here and casts the target to
            // ProductDetailActivityV2.
            default:
                {
                    String error = (String) value;
                    Context context = (ProductDetailActivityV2) target;
                    // A null error shows a string resource as the success message, logged under
                    // tag A as well; a non-null error is wrapped in a fixed prefix, so "timeout"
                    // gives that prefix followed by (timeout).
                    if (error == null) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Cancelling and clearing the shared ToastHolder slot before creating the
                        // new long toast keeps at most one of these messages on screen across all
                        // code that uses the slot.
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
        }
    }
}
