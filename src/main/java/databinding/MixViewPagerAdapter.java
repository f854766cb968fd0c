/*
 * Binds the cart layout's views to typed fields: inflate builds the layout, bind looks up each
 * required child by id, and the constructor stores the views. Four of them (root, list, total
 * text, empty-cart view) also go to the ActivityCartBinding parent, and the empty-cart view is
 * kept only there. If any required child is missing from the layout, binding stops with a
 * NullPointerException that names its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

import views.binding.ActivityCartBinding;

/**
 * View binding of the first cart screen (CartActivity, layout activity_cart); despite its name it
 * is no adapter. The constructor takes the views in the order CartActivity looks them up.
 */
public final class MixViewPagerAdapter extends ActivityCartBinding {
    public final ConstraintLayout root;
    public final Button backButton;
    public final RecyclerView rvCartItems;
    public final Button btnClearCart;
    public final Button btnContinueShopping;
    public final ProgressBar progressBar;
    public final LinearLayout loadingLayout;
    public final TextView tvTotal;
    public final LinearLayout checkoutLayout;
    public final Button btnCheckout;
    public final TextView taxTextView;

    /**
     * Parameters are matched by position, so bind must pass the views in exactly this order;
     * emptyCartView sits ninth and goes only to super.
     */
    public MixViewPagerAdapter(ConstraintLayout root, Button backButton, RecyclerView rvCartItems, Button btnClearCart,
            Button btnContinueShopping, ProgressBar progressBar, LinearLayout loadingLayout, TextView tvTotal,
            RelativeLayout emptyCartView, LinearLayout checkoutLayout, Button btnCheckout, TextView taxTextView) {
        super(root, rvCartItems, tvTotal, emptyCartView);
        this.root = root;
        this.backButton = backButton;
        this.rvCartItems = rvCartItems;
        this.btnClearCart = btnClearCart;
        this.btnContinueShopping = btnContinueShopping;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.tvTotal = tvTotal;
        this.checkoutLayout = checkoutLayout;
        this.btnCheckout = btnCheckout;
        this.taxTextView = taxTextView;
    }

    /**
     * Looks up a child of root by id. The cast is unchecked, so a view of the wrong class fails
     * with ClassCastException where the result is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static MixViewPagerAdapter inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand, so bind receives the
     * layout's own root rather than the parent; attachToParent true with a null parent throws.
     */
    public static MixViewPagerAdapter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MixViewPagerAdapter bind(View root) {
        // Ids differ from field names: cartButton_0d6 fills backButton, submitButton fills
        // btnContinueShopping and progressBar_1a2 fills progressBar; a root that is not a
        // ConstraintLayout makes the cast throw.
        return new MixViewPagerAdapter((ConstraintLayout) root, find(root, R.id.cartButton_0d6), find(root, R.id.rvCartItems),
                find(root, R.id.btnClearCart), find(root, R.id.submitButton), find(root, R.id.progressBar_1a2),
                find(root, R.id.loadingLayout), find(root, R.id.tvTotal), find(root, R.id.emptyCartView),
                find(root, R.id.checkoutLayout), find(root, R.id.btnCheckout), find(root, R.id.taxTextView));
    }
}
