/*
 * Dialog click listener that reads an EditText on click. Depending on kind, it either passes the
 * text to an optional one-argument callback (kind 0) or stores it as the cart preference for a
 * product (any other kind).
 */
package app.impulse;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputCallbackClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EditText input;
    /**
     * Holds either a Function1 or a Product; the constructor accepts it as Serializable and kind
     * decides which type it is cast to.
     */
    public final Object target;

    public InputCallbackClickListener(EditText editText, Serializable serializable, int i) {
        this.kind = i;
        this.input = editText;
        this.target = serializable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        EditText editText = this.input;
        switch (this.kind) {
            case 0:
                // The text is read at click time, so it holds whatever was last typed. A null
                // callback drops it.
                String obj2 = editText.getText().toString();
                Function1 function1 = (Function1) obj;
                if (function1 != null) {
                    function1.invoke(obj2);
                    return;
                }
                return;
            default:
                int defaultIndex = ProductDetailActivity.defaultIndex;
                ha.k_2.f(editText, "$input");
                ha.k_2.f((Product) obj, "$product");
                // The text goes to the shared Cart instance as the preference for the product
                // given at construction.
                Cart.Companion.getInstance().setPreference(editText.getText().toString(), (Product) obj);
                return;
        }
    }
}
