/*
 * Binds the product detail layout to typed fields so screen code can reach each view without
 * looking it up. inflate builds the tree from activity_product_detail and hands it to bind, which
 * runs the private constructor. That constructor fetches each view through find, which throws
 * NullPointerException naming the missing resource, so a binding built from the layout never holds
 * a null view. The protected constructor instead takes ready views from a subclass and does no
 * lookup.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the product detail screen (layout activity_product_detail). The callers name
 * the same views in several ways: the product pager is viewPager, productList, pager and
 * productDetailViewPager; the related products grid is recyclerView, productGrid and
 * relatedProductsRecyclerView; the amount field is amountInput and quantityInput.
 */
public class ProductDetailBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the inflated root to it; a subclass using the
     * protected constructor can pass null here and return its own root from an overridden getRoot.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final ViewPager2 viewPager;
    public final ViewPager2 productList;
    public final ViewPager2 pager;
    public final ViewPager2 productDetailViewPager;
    public final TabLayout tabLayout;
    public final EditText amountInput;
    public final EditText quantityInput;
    public final ImageButton menuButton;
    public final TabLayout infoTabLayout;
    public final NestedScrollView infoTabScrollView;
    public final TextView descriptionText;
    public final RecyclerView recyclerView;
    public final RecyclerView productGrid;
    public final RecyclerView relatedProductsRecyclerView;
    public final TextView totalPriceText;
    public final ImageButton cartButton;

    /**
     * For ProductDetailV2Binding, the new detail screen's binding, which the listeners shared by both
     * screens read under this name: its views go into the fields they share (views the new screen
     * lacks stay null).
     */
    protected ProductDetailBinding(LinearLayout rootView, Toolbar toolbar, NestedScrollView scrollView, ViewPager2 viewPager,
            TabLayout tabLayout, EditText amountInput, ImageButton menuButton, TabLayout infoTabLayout,
            NestedScrollView infoTabScrollView, TextView descriptionText, RecyclerView recyclerView, TextView totalPriceText,
            ImageButton cartButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
        // The alias fields are set from the same parameter, so all four pager fields refer to one
        // ViewPager2, and the same holds for the amount field and the grid below; a change made
        // through one name shows through all.
        this.productList = viewPager;
        this.pager = viewPager;
        this.productDetailViewPager = viewPager;
        this.tabLayout = tabLayout;
        this.amountInput = amountInput;
        this.quantityInput = amountInput;
        this.menuButton = menuButton;
        this.infoTabLayout = infoTabLayout;
        this.infoTabScrollView = infoTabScrollView;
        this.descriptionText = descriptionText;
        this.recyclerView = recyclerView;
        this.productGrid = recyclerView;
        this.relatedProductsRecyclerView = recyclerView;
        this.totalPriceText = totalPriceText;
        this.cartButton = cartButton;
    }

    /**
     * Called from bind; the alias assignments come after the lookup they copy, because they read
     * the final field that lookup has just set.
     */
    private ProductDetailBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.toolbar = find(root, R.id.productDetailToolbar);
        this.scrollView = find(root, R.id.productDetailScrollView);
        this.viewPager = find(root, R.id.productDetailViewPager);
        this.productList = this.viewPager;
        this.pager = this.viewPager;
        this.productDetailViewPager = this.viewPager;
        this.tabLayout = find(root, R.id.productDetailPagerTabs);
        this.amountInput = find(root, R.id.productDetailAmountInput);
        this.quantityInput = this.amountInput;
        this.menuButton = find(root, R.id.productDetailMenuButton);
        this.infoTabLayout = find(root, R.id.productDetailInfoTabs);
        this.infoTabScrollView = find(root, R.id.productDetailInfoScrollView);
        this.descriptionText = find(root, R.id.productDetailDescriptionText);
        this.recyclerView = find(root, R.id.productDetailGrid);
        this.productGrid = this.recyclerView;
        this.relatedProductsRecyclerView = this.recyclerView;
        this.totalPriceText = find(root, R.id.productDetailTotalText);
        this.cartButton = find(root, R.id.productDetailCartButton);
    }

    /**
     * The cast is unchecked because T comes from the assignment target: if the view under an id
     * has another class, the ClassCastException is raised at the field assignment in the
     * constructor, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        // A null result means the layout lacks this id; the message carries the resource name
        // rather than the raw integer id.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static ProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added afterwards, so a given parent still supplies
     * layout parameters; attachToParent true needs a non-null parent, or addView throws.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * root must be the LinearLayout at the top of activity_product_detail; any other view fails
     * the cast or, if it lacks one of the ids, triggers find's NullPointerException.
     */
    public static ProductDetailBinding bind(View root) {
        return new ProductDetailBinding(root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
