/*
 * Lays out the home screen as pairs of rows drawn from sectioned items: a category header with a
 * see-all button, followed by a nested list of that item's sponsored mixes. Position i maps to
 * item floor(i/2), and its parity picks the view type, the holder class, the id source and the
 * bind path. Header holders receive the see-all callback, and mix holders receive the mix, product
 * and add-product callbacks. Every nested mix list shares one recycled view pool.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.adapters.HomeMixesViewHolder$bind$1;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import app.binding.MixItemBinding;
import app.catalog.ui.ResponseCallback;
import app.catalog.ui.UiActionLambda;
import app.catalog.ui.CartActionLambda;
import app.home.ProductClickHandler;
import app.product.list.MixAdapter;
import app.product.list.DisplayMode;
import app.product.list.ProductSectionedAdapterItem;
import app.product.list.ViewClickListener;
import app.viewbinding.BindingUtils;
import views.binding.CategoryHeaderBinding;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ProductSectionedAdapterItem> items;
    public final Function1<Product, Unit> onAddProductClick;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick;
    public final Function1<Category, Unit> onSeeAllClick;
    /**
     * Created once per adapter and given to every nested mix recycler, so their child views can be
     * reused across mix rows instead of each row keeping its own cache.
     */
    public final RecyclerView.RecycledViewPool viewPool;

    /**
     * Each listener is stored under the role it plays, whatever its class name. The response
     * callback handles mix clicks, the product click handler handles product taps, the UI action
     * lambda handles add-product taps and the cart action lambda handles see-all taps.
     */
    public HomeAdapter(ArrayList arrayList, ResponseCallback responseCallback, ProductClickHandler productClickHandler, UiActionLambda uiActionLambda, CartActionLambda cartActionLambda) {
        this.items = arrayList;
        this.onMixClick = responseCallback;
        this.onProductClick = productClickHandler;
        this.onAddProductClick = uiActionLambda;
        this.onSeeAllClick = cartActionLambda;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    // Each item takes two rows: its category header at an even position, its mixes at the next odd one.
    @Override
    public final int getItemCount() {
        return this.items.size() * 2;
    }

    @Override
    public final long getItemId(int i) {
        double d = i;
        // The floor of i/2 picks the item. For i = 5, floor(2.5) gives item 2, and the remainder
        // of 1 marks it as that item's mix row.
        int floor = (int) Math.floor(d / 2.0d);
        int hashCode = 0;
        if (d % 2.0d == 0.0d) {
            Category category = this.items.get(floor).category;
            if (category != null) {
                hashCode = category.hashCode();
            }
        } else {
            List<Mix> list = this.items.get(floor).sponsoredMixes;
            if (list != null) {
                hashCode = list.hashCode();
            }
        }
        // The id is the hash of the category or of the mix list, or 0 when that part is null. The
        // int widens to long, so two rows holding equal categories or equal lists get the same id.
        return hashCode;
    }

    @Override
    public final int getItemViewType(int i) {
        // Even positions return 1, which onCreateViewHolder inflates as a header; odd positions
        // return 3, which falls to the mix branch there.
        return i % 2.0d == 0.0d ? 1 : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's class, not the position, decides the bind path; a holder of any other class
        // is left untouched.
        int floor = (int) Math.floor(i / 2.0d);
        ProductSectionedAdapterItem productSectionedAdapterItem = this.items.get(floor);
        if (!(viewHolder instanceof CategoryHeaderViewHolder)) {
            if (viewHolder instanceof MixViewHolder) {
                List<Mix> list = productSectionedAdapterItem.sponsoredMixes;
                // With a null mix list, the row's nested adapter is cleared.
                if (list != null) {
                    MixViewHolder holder = (MixViewHolder) viewHolder;
                    RecyclerView.RecycledViewPool viewPool = this.viewPool;
                    ha.k_2.f(viewPool, "viewPool");
                    MixItemBinding mixItemBinding = holder.binding;
                    RecyclerView recyclerView = (RecyclerView) mixItemBinding.recycler;
                    ((ConstraintLayout) mixItemBinding.root).getContext();
                    // A new layout manager and a new adapter are made on every bind, so a recycled
                    // mix row drops the previous item's list entirely.
                    recyclerView.setLayoutManager(new HomeMixesViewHolder$bind$1(0));
                    DisplayMode orderStatusUi = DisplayMode.GRID;
                    // The nested adapter gets the list in grid mode, an empty category, the three
                    // callbacks copied into the holder at creation, and false for its last
                    // parameter.
                    MixAdapter mixAdapter = new MixAdapter(list, orderStatusUi, Category.Companion.createEmpty(), holder.onMixClick, holder.onProductClick, holder.onAddProductClick, false);
                    RecyclerView recyclerView2 = (RecyclerView) mixItemBinding.recycler;
                    recyclerView2.setAdapter(mixAdapter);
                    // Attaching the shared pool lets this row reuse child views released by other
                    // mix rows.
                    recyclerView2.setRecycledViewPool(viewPool);
                    return;
                }
                ((RecyclerView) ((MixViewHolder) viewHolder).binding.recycler).setAdapter(null);
                return;
            }
            return;
        }
        Category category = productSectionedAdapterItem.category;
        // With a null category nothing is set, so the header keeps whatever this holder last
        // showed.
        if (category != null) {
            CategoryHeaderViewHolder holder2 = (CategoryHeaderViewHolder) viewHolder;
            CategoryHeaderBinding categoryHeaderBinding = holder2.binding;
            categoryHeaderBinding.headerText.setText(category.getDisplayName());
            TextView headerTextView = categoryHeaderBinding.headerText;
            ha.k_2.e(headerTextView, "headerTextView");
            // 0 is View.VISIBLE; it is set on every bind, so the header text is shown for each
            // bound category.
            headerTextView.setVisibility(0);
            // The see-all listener receives the holder, which carries onSeeAllClick, and this
            // row's category.
            categoryHeaderBinding.seeAllButton.setOnClickListener(new ViewClickListener(3, holder2, category));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ha.k_2.f(parent, "parent");
        // View type 1 builds a header holder, and any other value builds a mix holder, so
        // getItemViewType only ever has to return 1 or 3.
        if (i == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558545, parent, false);
            // i2 tracks the id being looked up, so the exception reports the first missing view:
            // the header text first, then the see-all button.
            int i2 = 2131362343;
            TextView textView = (TextView) BindingUtils.findViewByIdDeep(inflate, i2);
            if (textView != null) {
                i2 = 2131362855;
                Button button = (Button) BindingUtils.findViewByIdDeep(inflate, i2);
                if (button != null) {
                    return new CategoryHeaderViewHolder(new CategoryHeaderBinding((ConstraintLayout) inflate, textView, button), this.onSeeAllClick);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131558547, parent, false);
        int i3 = 2131362416;
        RecyclerView recyclerView = (RecyclerView) BindingUtils.findViewByIdDeep(inflate2, i3);
        if (recyclerView != null) {
            // The adapter's mix, product and add-product callbacks are copied into the holder here
            // and reach the nested MixAdapter at bind time.
            return new MixViewHolder(new MixItemBinding((ConstraintLayout) inflate2, recyclerView), this.onMixClick, this.onProductClick, this.onAddProductClick);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
    }
}
