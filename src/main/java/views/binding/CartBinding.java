/*
 * Binds the cart layout activity_cart_v2. inflate creates the view, and bind requires 12 children
 * by id, passing them with the root to the constructor. The constructor stores them, fills extra
 * names that point at the same objects, then does four more lookups that may return null. Screen
 * code can use whichever name it knows, but code touching the discount bar or the prescription
 * hint must allow for null.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the cart screen (CartActivityV2, layout activity_cart_v2). cartItemsList is the
 * same list as recyclerView; totalPriceText is the title text of the toolbar, which shows the cart
 * total. The discount bar views and the prescription hint are looked up by id and are null while
 * the layout does not hold them.
 */
public final class CartBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * One list under three names: recyclerView, cartItemsList and cartRecyclerView are all set
     * from the same argument.
     */
    public final RecyclerView cartItemsList;
    public final Button backButton;
    public final Button cartButton;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView progressText;
    public final RelativeLayout emptyCartView;
    public final LinearLayout footerView;
    public final Button goToCheckout;
    public final TextView taxTextView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    /**
     * Three text fields, toolbarTitle, totalPriceText and totalTextView, hold one view, so writing
     * the total through any of these names changes the toolbar title.
     */
    public final TextView totalPriceText;
    public final TextView totalTextView;
    public final RecyclerView cartRecyclerView;
    /**
     * Same object as rootView.
     */
    public final ConstraintLayout root;
    public final View prescriptionRetentionHint;
    public final View discountBarContainer;
    public final ProgressBar discountProgressBar;
    public final TextView discountTextView;

    /**
     * Takes 13 views, fewer than there are fields; the remaining fields are derived here from
     * these arguments.
     */
    public CartBinding(ConstraintLayout rootView, RecyclerView recyclerView, Button backButton, Button cartButton,
            ProgressBar progressBar, LinearLayout progressLayout, TextView progressText, RelativeLayout emptyCartView,
            LinearLayout footerView, Button goToCheckout, TextView taxTextView, Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.cartItemsList = recyclerView;
        this.backButton = backButton;
        this.cartButton = cartButton;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.emptyCartView = emptyCartView;
        this.footerView = footerView;
        this.goToCheckout = goToCheckout;
        this.taxTextView = taxTextView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.totalPriceText = toolbarTitle;
        this.totalTextView = toolbarTitle;
        this.cartRecyclerView = recyclerView;
        this.root = rootView;
        // These lookups run in the constructor on rootView itself, so a directly constructed
        // binding gets them too, and a null rootView throws here.
        this.prescriptionRetentionHint = rootView.findViewById(R.id.prescriptionRetentionHint);
        this.discountBarContainer = rootView.findViewById(R.id.discountBarContainer);
        this.discountProgressBar = rootView.findViewById(R.id.discountProgressBar);
        this.discountTextView = rootView.findViewById(R.id.discountTextView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static CartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view to parent only when attachToParent is true.
     */
    public static CartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cart_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments pair with constructor parameters by position. The first id, rvCartItems, becomes
     * recyclerView and its two other names, and toolbarTitle becomes all three title fields.
     */
    public static CartBinding bind(View root) {
        return new CartBinding((ConstraintLayout) root, find(root, R.id.rvCartItems), find(root, R.id.back_button),
                find(root, R.id.cartButton), find(root, R.id.cartPrefProgress), find(root, R.id.cart_pref_progress_layout),
                find(root, R.id.cart_pref_progress_text), find(root, R.id.emptyCartView), find(root, R.id.footerView),
                find(root, R.id.goToCheckout), find(root, R.id.taxTextView), find(root, R.id.toolbar),
                find(root, R.id.toolbarTitle));
    }

    /**
     * Returns the same object as the root field.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
