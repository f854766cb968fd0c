/*
 * Adapts a CustomerEditDialog as a BindingSource. The activity goes to the superclass, while view
 * lookups are delegated to the dialog's findViewById, so ids resolve within the dialog.
 */
package app.customer;

import android.view.View;

import app.viewbinding.BindingSource;
import androidx.fragment.app.FragmentActivity;

public final class FragmentViewFinder extends BindingSource {
    public final CustomerEditDialog owner;

    public FragmentViewFinder(CustomerEditDialog owner, FragmentActivity fragment) {
        super(fragment);
        this.owner = owner;
    }

    @Override
    public final <T extends View> T findView(int i) {
        return this.owner.findViewById(i);
    }
}
