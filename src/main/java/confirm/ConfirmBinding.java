/*
 * Binds the confirmation sheet's layout to typed fields. The inflate methods build the layout,
 * attach it if asked, and pass the root to bind. Bind checks three child ids but keeps only the
 * two buttons. Any missing id stops binding with an exception naming it.
 */
package confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the confirmation bottom sheet (app.checkout2.ConfirmBottomSheet, layout sheet_confirm).
 */
public final class ConfirmBinding implements ViewBinding {
    /**
     * The root is cast in bind, so a layout whose root is not a ConstraintLayout fails there.
     */
    public final ConstraintLayout rootView;
    public final Button confirmButton;
    public final Button cancelButton;

    public ConfirmBinding(ConstraintLayout rootView, Button confirmButton, Button cancelButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static ConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added afterwards, so bind gets the layout
        // root and never the parent.
        View root = inflater.inflate(R.layout.sheet_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmBinding bind(View root) {
        // Because this check runs first, a layout lacking the text view fails before either button
        // is looked up.
        find(root, R.id.textView_233); // required by the layout, not kept
        // The first id becomes confirmButton and the second cancelButton, matching the
        // constructor's order; exchanging the ids would exchange the buttons' roles.
        return new ConfirmBinding((ConstraintLayout) root, find(root, R.id.button_1ae), find(root, R.id.button_1e3));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
