/*
 * Inflates the delivery method dialog and holds its root, logo, close button, CEP container and
 * field, and two action buttons, plus searchField as a second name for the CEP field. The static
 * inflate methods create the views and attach them only on request. bind then looks each child up
 * by ID and passes them to the constructor in its parameter order.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caltanor.core.R;

/**
 * View binding of the delivery method dialog (DeliveryMethodDialog): brand logo, CEP field and the find-markets and drive-thru buttons.
 */
public final class DeliveryMethodDialogBinding {
    public final LinearLayout rootLayout;

    public final ImageView logoImage;

    public final Button closeButton;

    public final LinearLayout cepEditTextContainer;

    public final EditText cepEditText;

    public final Button findMarketsButton;

    public final Button drivethruSelect;
    /** The CEP input, under the name the address save listener reads. */
    public final EditText searchField;


    /**
     * Every argument is stored as given; searchField is the only derived field, and it is filled
     * from cepEditText.
     */
    public DeliveryMethodDialogBinding(LinearLayout rootLayout, ImageView logoImage, Button closeButton, LinearLayout cepEditTextContainer, EditText cepEditText, Button findMarketsButton, Button drivethruSelect) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.closeButton = closeButton;
        this.cepEditTextContainer = cepEditTextContainer;
        this.cepEditText = cepEditText;
        // Holds the same EditText as cepEditText, so text read through searchField is whatever was
        // typed in the CEP field.
        this.searchField = cepEditText;
        this.findMarketsButton = findMarketsButton;
        this.drivethruSelect = drivethruSelect;
    }

    public static DeliveryMethodDialogBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attach false, so the addView branch is never reached from
        // here.
        return inflate(inflater, null, false);
    }

    public static DeliveryMethodDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true then requires a non-null parent, or
        // addView fails.
        View view = inflater.inflate(R.layout.dialog_delivery_method, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DeliveryMethodDialogBinding bind(View view) {
        // Arguments must follow the constructor's order. An ID that isn't found passes null, and a
        // cast throws ClassCastException if an ID names a view of another type.
        return new DeliveryMethodDialogBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.logoImage),
                (Button) view.findViewById(R.id.closeButton),
                (LinearLayout) view.findViewById(R.id.cepEditTextContainer),
                (EditText) view.findViewById(R.id.cepEditText),
                (Button) view.findViewById(R.id.findMarketsButton),
                (Button) view.findViewById(R.id.drivethruSelect));
    }
}
