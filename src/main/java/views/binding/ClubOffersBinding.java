/*
 * Inflates or binds the club offers layout and holds its root, card, open button, offers section
 * and two text views. inflate builds the view tree, attaches it only on request, and passes it to
 * bind. bind casts the root to ConstraintLayout and looks up each child through find, so a missing
 * ID fails at bind time with the resource name rather than later as a null field.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the club offers screen (ClubOffersActivity, layout club_offers). offersLayout is the
 * cashback section that only brand 45 shows.
 */
public final class ClubOffersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cardView;
    public final TextView openButton;
    public final LinearLayout offersLayout;
    public final TextView clubNameText;
    public final TextView subtitleText;

    public ClubOffersBinding(ConstraintLayout rootView, CardView cardView, TextView openButton, LinearLayout offersLayout, TextView clubNameText, TextView subtitleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.openButton = openButton;
        this.offersLayout = offersLayout;
        this.clubNameText = clubNameText;
        this.subtitleText = subtitleText;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /**
     * Passes no parent, so no parent layout params are applied and the view stays detached.
     */
    public static ClubOffersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClubOffersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the addView below is the only attach step; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.club_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each child goes
     * through find in constructor order.
     */
    public static ClubOffersBinding bind(View root) {
        return new ClubOffersBinding((ConstraintLayout) root, find(root, R.id.cardView), find(root, R.id.openButton), find(root, R.id.offersLayout), find(root, R.id.clubNameText), find(root, R.id.subtitleText));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
