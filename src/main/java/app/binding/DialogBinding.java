/*
 * View binding over a LinearLayout root holding one required EditText. inflate builds the view
 * tree and hands it to bind, which looks the EditText up by id and throws at once if it is absent.
 * The constructor stores that one EditText in both public text fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the quantity dialog (layout dialog_edit_text) the cart and product screens open to
 * type an amount: a single edit text, also named editDialog.
 */
public final class DialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText editText;
    public final EditText editDialog;

    public DialogBinding(LinearLayout root, EditText editText) {
        this.root = root;
        this.editText = editText;
        // Both fields refer to the same EditText instance, so text set through one is read through
        // the other.
        this.editDialog = editText;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Searches the children of root for the id; null means the inflated layout lacks that
        // view.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Reports the resource name rather than the raw id, so the message names the missing
            // view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is inflated unattached and the root's layout params from the
        // XML are not applied.
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false and added by hand below, so bind gets the layout's own
        // root rather than the parent that attaching inflate would return.
        View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding bind(View root) {
        // The root must be a LinearLayout; any other root type throws ClassCastException here.
        return new DialogBinding((LinearLayout) root, find(root, R.id.editText_1c2));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
