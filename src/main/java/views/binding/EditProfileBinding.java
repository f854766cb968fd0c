/*
 * Holds the views of the profile editing layout in final fields, set once by the constructor. The
 * views come from inflate, which inflates activity_edit_profile, attaches it on request and hands
 * it to bind, or from bind called directly on an existing root. bind looks up each required child
 * by id and throws a NullPointerException naming the first one it cannot find, so bind never
 * builds a half-filled binding. The constructor takes 17 views and also stores eight of them under
 * second field names, which gives 26 fields for 17 distinct views.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the profile editing screen (EditProfileActivity, layout activity_edit_profile).
 * The constructor takes the views in the order EditProfileActivity looks them up. The listeners
 * name some views otherwise: zipEditText and zipCodeInput are the postal code field, addressInput
 * the street, the other *Input names their *EditText, genderSpinner the spinner and focusTarget the
 * action button that takes the focus away from the fields.
 */
public final class EditProfileBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout addressInfoLayout;
    public final EditText birthDateEditText;
    public final EditText cityEditText;
    /**
     * Same EditText object as cityEditText. The other alias fields work the same way, so text,
     * listeners or focus set through either name act on one view.
     */
    public final EditText cityInput;
    public final EditText complementEditText;
    public final EditText complementInput;
    public final EditText cpfEditText;
    public final EditText emailEditText;
    public final Spinner genderSpinner;
    public final Button actionButton;
    public final Button focusTarget;
    public final EditText neighborhoodEditText;
    public final EditText neighborhoodInput;
    public final EditText numberEditText;
    public final EditText numberInput;
    public final EditText phoneEditText;
    public final EditText postalCodeEditText;
    public final EditText zipEditText;
    public final EditText zipCodeInput;
    public final EditText stateEditText;
    public final EditText stateInput;
    public final EditText streetEditText;
    public final EditText addressInput;
    public final Toolbar toolbar;
    public final EditText nameEditText;

    /**
     * Parameter order must stay in step with bind. Many neighbouring parameters share the EditText
     * type, so swapping two arguments still compiles and quietly stores a view under the wrong
     * field.
     */
    public EditProfileBinding(RelativeLayout rootView, LinearLayout addressInfoLayout, EditText birthDateEditText,
            EditText cityEditText, EditText complementEditText, EditText cpfEditText, EditText emailEditText,
            Spinner genderSpinner, Button actionButton, EditText neighborhoodEditText, EditText numberEditText,
            EditText phoneEditText, EditText postalCodeEditText, EditText stateEditText, EditText streetEditText,
            Toolbar toolbar, EditText nameEditText) {
        this.rootView = rootView;
        this.addressInfoLayout = addressInfoLayout;
        this.birthDateEditText = birthDateEditText;
        this.cityEditText = cityEditText;
        this.cityInput = cityEditText;
        this.complementEditText = complementEditText;
        this.complementInput = complementEditText;
        this.cpfEditText = cpfEditText;
        this.emailEditText = emailEditText;
        this.genderSpinner = genderSpinner;
        this.actionButton = actionButton;
        this.focusTarget = actionButton;
        this.neighborhoodEditText = neighborhoodEditText;
        this.neighborhoodInput = neighborhoodEditText;
        this.numberEditText = numberEditText;
        this.numberInput = numberEditText;
        this.phoneEditText = phoneEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.zipEditText = postalCodeEditText;
        this.zipCodeInput = postalCodeEditText;
        this.stateEditText = stateEditText;
        this.stateInput = stateEditText;
        this.streetEditText = streetEditText;
        this.addressInput = streetEditText;
        this.toolbar = toolbar;
        this.nameEditText = nameEditText;
    }

    /**
     * Searches the children of root, not root itself, for id. T is erased, so a view of the wrong
     * class is not caught here; it throws ClassCastException where bind passes the result to a
     * constructor parameter of another type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a parent and is
     * returned unattached.
     */
    public static EditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root instead of parent,
        // and bind needs that root; parent still supplies the layout params. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditProfileBinding bind(View root) {
        // Lookups run left to right, so the error message names the first missing id in this
        // order. The root cast throws ClassCastException if the layout's root is not a
        // RelativeLayout.
        return new EditProfileBinding((RelativeLayout) root, find(root, R.id.addressInfoLayout),
                find(root, R.id.birthDateEditText), find(root, R.id.cityEditText), find(root, R.id.complementEditText),
                find(root, R.id.cpfEditText), find(root, R.id.emailEditText), find(root, R.id.genderSpinner),
                find(root, R.id.actionButton_2a8), find(root, R.id.neighborhoodEditText), find(root, R.id.numberEditText),
                find(root, R.id.phoneEditText), find(root, R.id.postalCodeEditText), find(root, R.id.stateEditText),
                find(root, R.id.streetEditText), find(root, R.id.toolbar), find(root, R.id.nameEditText_506));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
