/*
 * Inflates dialog_rating and collects its logo, title, three rating bars, comment field and two
 * buttons into fields for the dialog to use. It is a plain holder without ViewBinding, so the root
 * is read from rootLayout.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.caltanor.core.R;

/**
 * View binding of the order rating dialog (RatingDialog): logo, order number, three ratings, a comment and two buttons.
 */
public final class RatingDialogBinding {
    public final LinearLayout rootLayout;

    public final ImageView logoView;

    public final TextView titleView;

    public final RatingBar firstRatingBar;

    public final RatingBar secondRatingBar;

    public final RatingBar thirdRatingBar;

    public final EditText inputField;

    public final Button positiveButton;

    public final Button negativeButton;

    public RatingDialogBinding(LinearLayout rootLayout, ImageView logoView, TextView titleView, RatingBar firstRatingBar, RatingBar secondRatingBar, RatingBar thirdRatingBar, EditText inputField, Button positiveButton, Button negativeButton) {
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.titleView = titleView;
        this.firstRatingBar = firstRatingBar;
        this.secondRatingBar = secondRatingBar;
        this.thirdRatingBar = thirdRatingBar;
        this.inputField = inputField;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root only when attachToParent is true; that case needs a
     * non-null parent, while the one-argument overload passes null and false.
     */
    public static RatingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is cast to its declared widget type: an id bound to another widget class throws
     * ClassCastException, while a missing id gives a null field because a null reference passes
     * the cast.
     */
    public static RatingDialogBinding bind(View view) {
        return new RatingDialogBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.logoView),
                (TextView) view.findViewById(R.id.titleView),
                (RatingBar) view.findViewById(R.id.firstRatingBar),
                (RatingBar) view.findViewById(R.id.secondRatingBar),
                (RatingBar) view.findViewById(R.id.thirdRatingBar),
                (EditText) view.findViewById(R.id.inputField),
                (Button) view.findViewById(R.id.positiveButton),
                (Button) view.findViewById(R.id.negativeButton));
    }
}
