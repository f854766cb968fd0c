/*
 * Keeps the header layout's root, its title text and its see-all button in final fields filled by
 * one constructor. getRoot returns the same root as a plain View for ViewBinding users.
 */
package views.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: home category header */
public final class CategoryHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView headerText;
    public final Button seeAllButton;

    public CategoryHeaderBinding(ConstraintLayout root, TextView headerText, Button seeAllButton) {
        this.root = root;
        this.headerText = headerText;
        this.seeAllButton = seeAllButton;
    }

    /**
     * Widens the ConstraintLayout field to View to meet the ViewBinding contract; code that needs
     * layout methods reads the root field directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
