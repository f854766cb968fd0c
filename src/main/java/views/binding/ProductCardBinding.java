/*
 * Inflates or wraps the product card layout and resolves its image, description, price, discount,
 * per-kilo and offer texts and add button into public final fields. inflate builds the tree, may
 * add it to a parent, and passes it to bind. bind looks up each id in turn and throws
 * NullPointerException with the resource name at the first one missing, so a binding returned from
 * bind has every view present. The public constructor skips those checks.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/** View binding of R.layout.product_card: product card of the club-offer and offer lists */
public final class ProductCardBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView imageView;
    public final TextView descriptionTextView;
    public final TextView offerPriceTextView;
    public final TextView originalPriceTextView;
    public final TextView discountAmountTextView;
    /**
     * Typed as plain View, so any widget class under discountDescription passes; callers needing
     * TextView methods must cast it.
     */
    public final View discountDescription;
    public final TextView priceInKiloTextView;
    public final TextView amountInKiloTextView;
    public final TextView offerInfoTextView;
    public final ImageButton addButton;

    public ProductCardBinding(CardView rootView, ImageView imageView, TextView descriptionTextView, TextView offerPriceTextView, TextView originalPriceTextView, TextView discountAmountTextView, View discountDescription, TextView priceInKiloTextView, TextView amountInKiloTextView, TextView offerInfoTextView, ImageButton addButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.descriptionTextView = descriptionTextView;
        this.offerPriceTextView = offerPriceTextView;
        this.originalPriceTextView = originalPriceTextView;
        this.discountAmountTextView = discountAmountTextView;
        this.discountDescription = discountDescription;
        this.priceInKiloTextView = priceInKiloTextView;
        this.amountInKiloTextView = amountInKiloTextView;
        this.offerInfoTextView = offerInfoTextView;
        this.addButton = addButton;
    }

    public static ProductCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches, so it suits callers such as a RecyclerView adapter that add the view
     * themselves while parent still supplies layout params.
     */
    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here. Attaching happens through addView below, so parent
        // may be null only when attachToParent is false.
        View view = inflater.inflate(R.layout.product_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductCardBinding bind(View view) {
        // id holds the id being resolved at each step, so every failure message below names the
        // exact view the layout lacks.
        int id = 0;
        id = R.id.imageView;
        // findChildViewById searches root's descendants and returns null on no match. Its generic
        // result is cast to ImageView by this assignment, so a view of another class fails with
        // ClassCastException.
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            // concat builds the same message as string concatenation; getResourceName turns the
            // numeric id into its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(view, id);
        if (descriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.offerPriceTextView;
        TextView offerPriceTextView = ViewBindings.findChildViewById(view, id);
        if (offerPriceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.originalPriceTextView;
        TextView originalPriceTextView = ViewBindings.findChildViewById(view, id);
        if (originalPriceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.discountAmountTextView;
        TextView discountAmountTextView = ViewBindings.findChildViewById(view, id);
        if (discountAmountTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.discountDescription;
        // This is the only lookup kept as View, so no cast can fail here.
        View discountDescription = ViewBindings.findChildViewById(view, id);
        if (discountDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.priceInKiloTextView;
        TextView priceInKiloTextView = ViewBindings.findChildViewById(view, id);
        if (priceInKiloTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.amountInKiloTextView;
        TextView amountInKiloTextView = ViewBindings.findChildViewById(view, id);
        if (amountInKiloTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.offerInfoTextView;
        TextView offerInfoTextView = ViewBindings.findChildViewById(view, id);
        if (offerInfoTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.addButton;
        ImageButton addButton = ViewBindings.findChildViewById(view, id);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Casts the root to CardView last, so a wrong top view throws ClassCastException only
        // after all ten children were found.
        return new ProductCardBinding((CardView) view, imageView, descriptionTextView, offerPriceTextView, originalPriceTextView, discountAmountTextView, discountDescription, priceInKiloTextView, amountInKiloTextView, offerInfoTextView, addButton);
    }

    /**
     * The covariant return gives callers the CardView type without a cast.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
