package app.checkout2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher of the CVV field of CardDetailsDialog: FragmentTextWatcher swaps the Compose content by
 * the CVV length.
 */
public final class CvvTextWatcher implements TextWatcher {
    public final FragmentTextWatcher delegate;

    public CvvTextWatcher(CardDetailsDialog dialog) {
        this.delegate = new FragmentTextWatcher(dialog);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        delegate.afterTextChanged(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
