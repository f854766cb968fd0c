package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the saved cards screen (CardsActivity, layout activity_cards). actionText is the
 * text under the list that the screen makes clickable. The last constructor argument is the
 * variant of the shared binding class that the shrinker merged; the cards screen passes 1.
 */
public final class CardsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView actionText;
    public final Toolbar toolbar;
    public final int kind;

    public CardsBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView actionText, Toolbar toolbar, int kind) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static CardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardsBinding bind(View root) {
        find(root, R.id.toolbarLayout); // required by the layout, not kept
        return new CardsBinding((ConstraintLayout) root, find(root, R.id.recycler_0cd), find(root, R.id.text_318),
                find(root, R.id.toolbar), 1);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
