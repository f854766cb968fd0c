/*
 * Groups the options sheet's views as public final fields set once by the constructor. It does not
 * implement ViewBinding and has no getRoot or inflate, so callers resolve each view themselves and
 * read root directly.
 */
package views.binding;

import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the options sheet (OptionsBottomSheet).
 */
public final class OptionsSheetBinding {
    public final ConstraintLayout root;

    public final TextView referenceView;

    public final ListView optionsList;

    public final Button couponsButton;

    public final Button secondaryButton;

    public OptionsSheetBinding(ConstraintLayout root, TextView referenceView, ListView optionsList, Button couponsButton, Button secondaryButton) {
        this.root = root;
        this.referenceView = referenceView;
        this.optionsList = optionsList;
        this.couponsButton = couponsButton;
        this.secondaryButton = secondaryButton;
    }
}
