/*
 * Watches the CVV text of the card-details dialog and swaps the dialog's Compose content after
 * each edit. At three or more characters the container shows ComposeContentLambda, the button that
 * submits the CVV; below three it shows ComposableSingletons.fallbackContent. The dialog's binding
 * must be set while the watcher is attached.
 */
package app.checkout2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;

import views.binding.ItemBinding;
import bindings.CardDetailsDialogBinding;

public final class FragmentTextWatcher implements TextWatcher {
    public final CardDetailsDialog dialog;

    public FragmentTextWatcher(CardDetailsDialog cardDetailsDialog) {
        this.dialog = cardDetailsDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CardDetailsDialog cardDetailsDialog = this.dialog;
        CardDetailsDialogBinding itemBinding = cardDetailsDialog.binding;
        if (itemBinding == null) {
            ha.k_2.m("binding");
            throw null;
        }
        // The length is measured on the field's current text, not on the Editable passed in. For
        // example, "12" shows the fallback, "123" shows the button, and deleting back to "12"
        // replaces it again.
        if (((EditText) itemBinding.checkText).getText().length() >= 3) {
            CardDetailsDialogBinding itemBinding2 = cardDetailsDialog.binding;
            if (itemBinding2 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            ComposeContentLambda composeContentLambda = new ComposeContentLambda(cardDetailsDialog);
            // A new ComposableLambdaImpl is built on every qualifying edit; the number is its
            // group key.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2013357359, true, composeContentLambda);
            ((ComposeView) itemBinding2.composeContainer).setContent((kotlin.jvm.functions.Function2) content);
        } else {
            CardDetailsDialogBinding itemBinding2 = cardDetailsDialog.binding;
            if (itemBinding2 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            androidx.compose.runtime.internal.ComposableLambdaImpl content = ComposableSingletons.fallbackContent;
            ((ComposeView) itemBinding2.composeContainer).setContent((kotlin.jvm.functions.Function2) content);
        }
    }

    /**
     * Only the after-change hook has a body; this one and onTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
