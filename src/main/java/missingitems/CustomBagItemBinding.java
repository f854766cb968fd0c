/*
 * Turns the check-row layout into typed view fields: the inflate methods create the view from
 * custom_bag_item and pass it to bind, which finds the check box, the line and the name text by id
 * and builds the binding, or throws when one is absent. The root view must be a ConstraintLayout,
 * since bind casts it.
 */
package missingitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the check row used for custom bags and missing-item options. R8 merged the
 * copies, so each view is reachable under both names its callers use (nameTextView/optionText,
 * line/lineView, root/rootView).
 */
public final class CustomBagItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final TextView nameTextView;
    public final TextView optionText;
    public final View line;
    public final View lineView;

    public CustomBagItemBinding(ConstraintLayout rootView, CheckBox checkBox, View line, TextView nameTextView) {
        this.rootView = rootView;
        this.root = rootView;
        this.checkBox = checkBox;
        this.nameTextView = nameTextView;
        this.optionText = nameTextView;
        this.line = line;
        this.lineView = line;
    }

    /**
     * Shorthand that never attaches the new view to parent.
     */
    public static CustomBagItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CustomBagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets parent supply the layout params, while the view joins
        // parent only when attachToParent asks for it; in that case parent must not be null.
        View view = inflater.inflate(R.layout.custom_bag_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CustomBagItemBinding bind(View view) {
        // id is set before each lookup so that a failure can report the view that was not found.
        int id = R.id.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(view, id);
            if (line != null) {
                id = R.id.nameTextView;
                TextView nameTextView = ViewBindings.findChildViewById(view, id);
                if (nameTextView != null) {
                    return new CustomBagItemBinding((ConstraintLayout) view, checkBox, line, nameTextView);
                }
            }
        }
        // For example, when the check box is found but the line is not, id still holds R.id.line,
        // and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
