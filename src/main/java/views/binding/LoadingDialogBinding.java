package views.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the loading dialog (LoadingDialog): its root and the text under the spinner. */
public final class LoadingDialogBinding {
    public final ConstraintLayout root;

    public final TextView container;

    public LoadingDialogBinding(ConstraintLayout root, TextView container) {
        this.root = root;
        this.container = container;
    }
}
