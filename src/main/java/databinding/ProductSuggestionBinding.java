package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of the product suggestion screen (ProductSuggestionActivity, layout
 * activity_product_suggestion): the input where the customer types the product to suggest.
 */
public final class ProductSuggestionBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EditText input;

    public ProductSuggestionBinding(RelativeLayout rootView, EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static ProductSuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductSuggestionBinding bind(View root) {
        find(root, R.id.imageButton_08b); // required by the layout, not kept
        find(root, R.id.button_478); // required by the layout, not kept
        find(root, R.id.textView_4c7); // required by the layout, not kept
        find(root, R.id.toolbar); // required by the layout, not kept
        find(root, R.id.toolbarLayout); // required by the layout, not kept
        return new ProductSuggestionBinding((RelativeLayout) root, find(root, R.id.input_477));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
