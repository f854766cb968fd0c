/*
 * Holds the root ConstraintLayout and its label TextView for one medicine kind chip, both already
 * found. Nothing is inflated or looked up here, and getRoot returns that root.
 */
package views.medicine;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: medicine kind chip */
public final class MedicineKindBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView label;

    public MedicineKindBinding(ConstraintLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
