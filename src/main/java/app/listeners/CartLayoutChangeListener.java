/*
 * Keeps the cursor of CartActivityV2's editText at the end of its text each time the view this
 * listener is attached to lays out again, and does nothing while editText is null.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.activities.CartActivityV2;

public final class CartLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CartActivityV2 activity;

    public CartLayoutChangeListener(CartActivityV2 cartActivityV2) {
        this.activity = cartActivityV2;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int defaultValue = CartActivityV2.DEFAULT_VALUE;
        CartActivityV2 cartActivityV2 = this.activity;
        Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
        EditText editText = cartActivityV2.editText;
        if (editText != null) {
            // Setting the selection to the text length puts the caret after the last character;
            // for "12" that is index 2.
            editText.setSelection(editText.length());
        }
    }
}
