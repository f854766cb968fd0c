/*
 * Holds the views of the newer product detail layout and passes the shared ones up to
 * ProductDetailBinding, so code written against the older binding can run on this screen. Several
 * fields hide superclass fields of the same name, and the constructor sets both copies to the same
 * view, so either static type reads the same object.
 */
package views.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.caltanor.core.ui.ClearFocusEditText;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: ProductDetailActivityV2. productPager is another name for viewPager; appbar is the cart button the badge is attached to */
public final class ProductDetailV2Binding extends ProductDetailBinding implements ViewBinding {
    /**
     * A RelativeLayout cannot go into the superclass LinearLayout rootView, so that field is
     * passed null and getRoot below returns this one instead.
     */
    public final RelativeLayout root;
    public final TextView descriptionText;
    public final ClearFocusEditText amountEditText;
    public final ImageButton cartButton;
    public final TabLayout infoTabLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout prescriptionRetentionHint;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView totalPriceLabel;
    public final ViewPager2 viewPager;
    public final TextView wholesaleAmountTextView;
    public final ViewPager2 productPager;
    public final ImageButton appbar;
    /** The related products list and the details pane that the tabs switch between. */
    public final RecyclerView relatedProductsRecyclerView;
    public final NestedScrollView infoTabScrollView;

    public ProductDetailV2Binding(RelativeLayout root, TextView descriptionText, ClearFocusEditText amountEditText, ImageButton cartButton, TabLayout infoTabLayout, NestedScrollView scrollView, LinearLayout prescriptionRetentionHint, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar, TextView totalPriceLabel, ViewPager2 viewPager, TextView wholesaleAmountTextView) {
        // amountEditText fills both amountInput and quantityInput, and scrollView fills both
        // scrollView and infoTabScrollView; menuButton and rootView get null.
        super(null, toolbar, scrollView, viewPager, tabLayout, amountEditText, null, infoTabLayout, scrollView, descriptionText,
                recyclerView, totalPriceLabel, cartButton);
        this.root = root;
        this.descriptionText = descriptionText;
        this.amountEditText = amountEditText;
        this.cartButton = cartButton;
        this.infoTabLayout = infoTabLayout;
        this.scrollView = scrollView;
        this.prescriptionRetentionHint = prescriptionRetentionHint;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.totalPriceLabel = totalPriceLabel;
        this.viewPager = viewPager;
        this.wholesaleAmountTextView = wholesaleAmountTextView;
        this.productPager = viewPager;
        this.appbar = cartButton;
        // relatedProductsRecyclerView and infoTabScrollView repeat recyclerView and scrollView,
        // matching the values the superclass received.
        this.relatedProductsRecyclerView = recyclerView;
        this.infoTabScrollView = scrollView;
    }

    /**
     * Overrides the superclass getRoot, which would return its null rootView.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
