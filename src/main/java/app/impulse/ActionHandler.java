/*
 * Dispatches one Function1 call on kind, and obj is cast to whatever that kind expects. Kind 0
 * hands a FuelError's localized message to the Function3 in obj as its third argument, with the
 * first two null. Kind 1 configures the validator input field passed in, adding a non-empty rule,
 * an extra assertion and an error listener, all bound to the AddressBottomSheet in obj. Any other
 * kind marks the PaymentTypeBottomSheet in obj as address-ready when the incoming string is
 * non-empty, then refreshes it.
 */
package app.impulse;

import com.github.kittinunf.fuel.core.FuelError;
import app.catalog.ui.CartActionLambda;
import app.checkout2.AddressBottomSheet;
import app.checkout2.AddressErrorListener;
import app.checkout2.PaymentTypeBottomSheet;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionHandler extends Lambda implements Function1 {
    public final int kind;
    /**
     * Its runtime type must match kind (Function3, AddressBottomSheet or PaymentTypeBottomSheet),
     * or the cast in invoke throws ClassCastException.
     */
    public final Object obj;

    public ActionHandler(Object obj, int kind) {
        super(1);
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                Throwable error = (FuelError) value;
                Intrinsics.checkNotNullParameter(error, "it");
                String localizedMessage = error.getLocalizedMessage();
                ((Function3) this.obj).invoke(null, null, localizedMessage);
                return Unit.INSTANCE;
            case 1:
                InputField builder = (InputField) value;
                Intrinsics.checkNotNullParameter(builder, "$this$input");
                builder.isNotEmpty().description("Digite seu bairro");
                builder.assertThat("Digite sua bairro", new CartActionLambda((AddressBottomSheet) this.obj, 2));
                builder.onErrors(new AddressErrorListener((AddressBottomSheet) this.obj));
                return Unit.INSTANCE;
            default:
                boolean addressReady;
                String text = (String) value;

                Intrinsics.checkNotNullParameter(text, "it");

                if (((CharSequence) text).length() > 0) {
                    addressReady = true;
                } else {
                    addressReady = false;
                }

                ((PaymentTypeBottomSheet) this.obj).addressReady = addressReady;
                ((PaymentTypeBottomSheet) this.obj).updateContent();
                return Unit.INSTANCE;
        }
    }
}
