/*
 * Holds the views of the checkout details screen so its code can reach them by field instead of by
 * id lookup. The constructor is the only way in. It copies each of its 31 parameters into the
 * matching final field, then points five more fields at objects it already received, so each of
 * those pairs names the same view for the life of the binding. No inflation or id lookup happens
 * here: whatever builds the binding decides which views it gets, and getRoot hands back the root
 * passed first.
 */
package views.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** View binding: InformationActivity (checkout details). inputEditText, listRecyclerView, dayRecyclerView and timeRecyclerView are other names its callers use for preferencesInput, customBagsRecyclerView, operatingDayRecyclerView and operatingTimeRecyclerView */
public final class ActivityInformationBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; it is declared as a ConstraintLayout, but getRoot exposes it
     * only as a View.
     */
    public final ConstraintLayout root;
    public final TextView addClientInfoTextView;
    public final TextView addDeliveryInfoTextView;
    public final EditText preferencesInput;
    public final RecyclerView customBagsRecyclerView;
    public final CheckBox checkBox;
    public final TextView clientBirthDateText;
    public final TextView clientDocumentText;
    public final TextView clientEmailText;
    public final LinearLayout clientInfoContainer;
    public final TextView clientInfoEditButton;
    public final TextView clientNameText;
    public final TextView clientPhoneText;
    /**
     * Set from the composeView parameter; submitButton below is the same object, so content set
     * through either name lands in this one view.
     */
    public final ComposeView composeView;
    public final TextView customBagsTitle;
    public final TextView deliveryAddressText;
    public final CardView deliveryInfoCard;
    public final LinearLayout deliveryInfoContainer;
    public final TextView deliveryInfoEditButton;
    public final TextView deliveryNeighborhoodText;
    public final TextView deliveryReferenceText;
    public final LinearLayout meliuzContainer;
    public final RecyclerView missingItemsOptionsRecyclerView;
    public final TextView missingProductsTitle;
    public final RecyclerView operatingDayRecyclerView;
    public final RecyclerView operatingTimeRecyclerView;
    public final TextView productRemovalHintTextView;
    public final CardView scheduleInfoCard;
    public final CardView shippingMethodsCardView;
    public final RecyclerView shippingMethodsRecyclerView;
    public final Toolbar toolbar;
    /**
     * These four fields get no constructor parameters of their own; they are filled from
     * preferencesInput, customBagsRecyclerView, operatingDayRecyclerView and
     * operatingTimeRecyclerView, so a null passed for any of those leaves both names null.
     */
    public final EditText inputEditText;
    public final RecyclerView listRecyclerView;
    public final RecyclerView dayRecyclerView;
    public final RecyclerView timeRecyclerView;
    /** The continue button (the compose view at the bottom), under the name the screen wires. */
    public final ComposeView submitButton;


    /**
     * Takes the views in the field order above, without the five extra names. Nothing is checked,
     * so a null argument is stored as is and only fails when code later reads that field.
     */
    public ActivityInformationBinding(ConstraintLayout root, TextView addClientInfoTextView, TextView addDeliveryInfoTextView, EditText preferencesInput, RecyclerView customBagsRecyclerView, CheckBox checkBox, TextView clientBirthDateText, TextView clientDocumentText, TextView clientEmailText, LinearLayout clientInfoContainer, TextView clientInfoEditButton, TextView clientNameText, TextView clientPhoneText, ComposeView composeView, TextView customBagsTitle, TextView deliveryAddressText, CardView deliveryInfoCard, LinearLayout deliveryInfoContainer, TextView deliveryInfoEditButton, TextView deliveryNeighborhoodText, TextView deliveryReferenceText, LinearLayout meliuzContainer, RecyclerView missingItemsOptionsRecyclerView, TextView missingProductsTitle, RecyclerView operatingDayRecyclerView, RecyclerView operatingTimeRecyclerView, TextView productRemovalHintTextView, CardView scheduleInfoCard, CardView shippingMethodsCardView, RecyclerView shippingMethodsRecyclerView, Toolbar toolbar) {
        this.root = root;
        this.addClientInfoTextView = addClientInfoTextView;
        this.addDeliveryInfoTextView = addDeliveryInfoTextView;
        this.preferencesInput = preferencesInput;
        this.customBagsRecyclerView = customBagsRecyclerView;
        this.checkBox = checkBox;
        this.clientBirthDateText = clientBirthDateText;
        this.clientDocumentText = clientDocumentText;
        this.clientEmailText = clientEmailText;
        this.clientInfoContainer = clientInfoContainer;
        this.clientInfoEditButton = clientInfoEditButton;
        this.clientNameText = clientNameText;
        this.clientPhoneText = clientPhoneText;
        this.composeView = composeView;
        // Assigned straight after composeView from the same parameter, so the continue button and
        // the compose view can never diverge.
        this.submitButton = composeView;
        this.customBagsTitle = customBagsTitle;
        this.deliveryAddressText = deliveryAddressText;
        this.deliveryInfoCard = deliveryInfoCard;
        this.deliveryInfoContainer = deliveryInfoContainer;
        this.deliveryInfoEditButton = deliveryInfoEditButton;
        this.deliveryNeighborhoodText = deliveryNeighborhoodText;
        this.deliveryReferenceText = deliveryReferenceText;
        this.meliuzContainer = meliuzContainer;
        this.missingItemsOptionsRecyclerView = missingItemsOptionsRecyclerView;
        this.missingProductsTitle = missingProductsTitle;
        this.operatingDayRecyclerView = operatingDayRecyclerView;
        this.operatingTimeRecyclerView = operatingTimeRecyclerView;
        this.productRemovalHintTextView = productRemovalHintTextView;
        this.scheduleInfoCard = scheduleInfoCard;
        this.shippingMethodsCardView = shippingMethodsCardView;
        this.shippingMethodsRecyclerView = shippingMethodsRecyclerView;
        this.toolbar = toolbar;
        // These read only parameters, not fields, so their place among the assignments does not
        // change the result. None can be dropped, since every final field must be set in the
        // constructor or the class does not compile.
        this.inputEditText = preferencesInput;
        this.listRecyclerView = customBagsRecyclerView;
        this.dayRecyclerView = operatingDayRecyclerView;
        this.timeRecyclerView = operatingTimeRecyclerView;
    }

    /**
     * Returns the stored root under the ViewBinding contract type View; callers that need the
     * ConstraintLayout read the root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
