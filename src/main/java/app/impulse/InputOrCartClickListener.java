/*
 * Dialog click listener with two jobs chosen by kind. Kind 0 reads an EditText and, if it is
 * non-empty, passes the text to an optional callback. An empty entry instead replaces any toast
 * held in ToastHolder with a message from resources. Any other kind forwards the product, cart,
 * completion callback and clicked button index to Cart.selectPreferenceOption.
 */
package app.impulse;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.toast.ToastHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputOrCartClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * For kind 0, first, second and third hold an EditText, a Function1 and a Context. For other
     * kinds they hold a Product, a Cart and a Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public InputOrCartClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        switch (kind) {
            case 0:
                String obj3 = ((EditText) this.first).getText().toString();
                // Only non-empty text reaches the callback. Whitespace-only text has length above
                // 0, so it also passes.
                if (obj3.length() > 0) {
                    Function1 function1 = (Function1) obj2;
                    if (function1 != null) {
                        function1.invoke(obj3);
                        return;
                    }
                    return;
                }
                Context context = (Context) obj;
                ha.k_2.f(context, "context");
                Toast toast = ToastHolder.toast;
                // The previous toast held in the static ToastHolder field is cancelled first, so
                // repeated empty submits replace the message instead of queueing new ones.
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(context, context.getString(2131951714), 0);
                Log.d("A", context.getString(2131951714));
                Toast toast2 = ToastHolder.toast;
                if (toast2 != null) {
                    toast2.show();
                    return;
                }
                return;
            default:
                // On this path the clicked button index i is passed on, so which option was picked
                // is decided from it.
                Cart.selectPreferenceOption((Product) this.first, (Cart) obj2, (Function0) obj, i);
                return;
        }
    }
}
