/*
 * Backs a sectioned RecyclerView list in which each row is a category header, a single mix row or
 * a sponsored carousel. getItemViewType picks the row type from whichever field of the item is
 * set, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. A carousel
 * turns every product of its sponsored mixes into a single-product mix and shows them in one of
 * two side-scrolling pagers with dot indicators. The current displayMode chooses which pager is
 * visible and sets the row height. The display mode and the click callbacks are shared by every
 * row, and they are read each time a row is bound.
 */
package app.product.list;

import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;
import androidx.recyclerview.widget.PagerSnapHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import app.catalog.ui.ActionDispatcher;
import app.ui.components.DimensionUtils;
import app.ui.decoration.SpacingItemDecoration;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import views.binding.ItemMixSectionBinding;
import views.binding.ItemPromoBinding;
import views.binding.ItemSectionHeaderBinding;
import views.binding.PagerBinding;

public final class ProductSectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DisplayModeListener {

    /**
     * The caller's list is stored as it is, and positions index straight into it. This adapter
     * never adds or removes entries, so changes must come from the owner, followed by the usual
     * notify call.
     */
    public final List<ProductSectionedAdapterItem> items;
    /**
     * Read only when a row is bound. setDisplayMode just stores the new value, so rows already on
     * screen keep their old layout until they are bound again.
     */
    public DisplayMode displayMode;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick;
    public final Function1<Product, Unit> onProductAction;
    /**
     * One pool is created per adapter and passed to every mix-row bind.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public ProductSectionedAdapter(ArrayList<ProductSectionedAdapterItem> arrayList, DisplayMode displayMode, Function2<Mix, Integer, Unit> mixClickListener, Function1<Product, Unit> emailFieldListener, Function1<Product, Unit> actionDispatcher) {
        this.items = arrayList;
        this.displayMode = displayMode;
        this.onMixClick = mixClickListener;
        this.onProductClick = emailFieldListener;
        this.onProductAction = actionDispatcher;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public final void setDisplayMode(DisplayMode newDisplayMode) {
        displayMode = newDisplayMode;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return items.size();
    }

    @Override // RecyclerView.Adapter
    public final long getItemId(int position) {
        return items.get(position).hashCode();
    }

    // 1 = category header, 4 = sponsored carousel, 3 = mix
    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        ProductSectionedAdapterItem item = items.get(position);
        // The order of the tests matters. A category wins even when other fields are also set, and
        // a non-null sponsoredMixes comes next. Everything else is type 3, including an item whose
        // fields are all null.
        return item._category != null ? 1 : item.sponsoredMixes != null ? 4 : 3;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MixAdapter adapter;
        ProductSectionedAdapterItem item = items.get(position);
        // A header holder with no category in its item is left unchanged.
        if (holder instanceof TextViewHolder) {
            Category category = item._category;
            if (category != null) {
                ItemSectionHeaderBinding itemSectionHeaderBinding = ((TextViewHolder) holder).binding;
                ((TextView) itemSectionHeaderBinding.headerTextView).setText(category.getDisplayName());
                View textView = (TextView) itemSectionHeaderBinding.headerTextView;
                textView.setVisibility(0);
                return;
            }
            return;
        }
        // Holders that match none of the three holder types are ignored.
        if (!(holder instanceof MixViewHolder)) {
            if (!(holder instanceof CarouselViewHolder)) {
                return;
            }
            List<Mix> list = item.sponsoredMixes;
            if (list != null) {
                CarouselViewHolder carouselViewHolder = (CarouselViewHolder) holder;
                DisplayMode displayMode = this.displayMode;
                // The list is cleared and refilled on every bind, so a recycled holder drops the
                // items of the position it showed before.
                carouselViewHolder.items.clear();
                ArrayList<Mix> carouselItems = carouselViewHolder.items;
                // every product of the sponsored mixes becomes a mix of its own
                ArrayList<Mix> flattened = new ArrayList<>();
                // Example: two sponsored mixes with 3 and 4 products flatten to 7 single-product
                // mixes. Each one takes its product's id as the mix id, and they keep the order of
                // the mixes and then of the products. A sponsored list with no products leaves the
                // carousel empty.
                for (Mix sponsoredMix : list) {
                    Iterable<Product> products = (Iterable<Product>) sponsoredMix.getProducts();
                    ArrayList<Mix> singleProductMixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                    for (Product product : products) {
                        int id = product.getId();
                        singleProductMixes.add(new Mix(id, CollectionsKt.listOf(product)));
                    }
                    CollectionsKt.addAll(flattened, singleProductMixes);
                }
                carouselItems.addAll(flattened);
                MixAdapter primaryMixAdapter = carouselViewHolder.primaryMixAdapter;
                Function2<Mix, Integer, Unit> mixClickListener = this.onMixClick;
                Function1<Product, Unit> productClickListener = this.onProductClick;
                Function1<Product, Unit> productActionListener = this.onProductAction;
                ItemMixSectionBinding itemMixSectionBinding = carouselViewHolder.binding;
                // Adapters, layout managers, spacing decorations and scroll listeners are built
                // only on a holder's first carousel bind, and later binds reuse them. Without this
                // check, every rebind would stack another decoration and another scroll listener
                // on the same RecyclerView. The callbacks given to the adapters are this adapter's
                // final fields, so reusing the adapters keeps the callbacks correct.
                if (primaryMixAdapter == null) {
                    RecyclerView gridViewPager = (RecyclerView) itemMixSectionBinding.gridViewPager;
                    MixAdapter gridAdapter = new MixAdapter(carouselItems, DisplayMode.GRID, Category.Companion.createEmpty(), mixClickListener, productClickListener, productActionListener, true);
                    // With no item animator, the refresh done through notifyDataSetChanged on
                    // rebind is not animated.
                    gridViewPager.setItemAnimator(null);
                    carouselViewHolder.primaryMixAdapter = gridAdapter;
                    gridViewPager.setAdapter(gridAdapter);
                    gridViewPager.getContext();
                    // spanCount 2 with orientation 0 (horizontal) lays the cells out in two rows
                    // that scroll sideways.
                    gridViewPager.setLayoutManager(new GridLayoutManager(gridViewPager.getContext(), 2, 0, false));
                    gridViewPager.setNestedScrollingEnabled(false);
                    gridViewPager.setHasFixedSize(true);
                    AnyViewIndicator gridCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.gridCircleIndicator;
                    // Six items make one grid page, so 13 items give ceil(13 / 6.0) = 3 dots. The
                    // count is set again on every bind below.
                    gridCircleIndicator.setItemCount((int) Math.ceil(carouselItems.size() / 6.0d));
                    gridCircleIndicator.setCurrentPosition(0);
                    new SpacingItemDecoration(6).attachTo(gridViewPager);
                    // The scroll listener receives the indicator, so scrolling the pager can move
                    // its dots.
                    gridViewPager.addOnScrollListener(new SixColumnScrollListener(gridCircleIndicator));
                }
                if (carouselViewHolder.secondaryMixAdapter == null) {
                    RecyclerView listViewPager = (RecyclerView) itemMixSectionBinding.listViewPager;
                    // The list-mode adapter gets the same flattened items and callbacks as the
                    // grid one, but with DisplayMode.LIST and false as its last argument.
                    carouselViewHolder.secondaryMixAdapter = new MixAdapter(carouselItems, DisplayMode.LIST, Category.Companion.createEmpty(), mixClickListener, productClickListener, productActionListener, false);
                    listViewPager.setItemAnimator(null);
                    listViewPager.setAdapter(carouselViewHolder.secondaryMixAdapter);
                    listViewPager.getContext();
                    listViewPager.setLayoutManager(new GridLayoutManager(listViewPager.getContext(), 2, 0, false));
                    listViewPager.setNestedScrollingEnabled(false);
                    listViewPager.setHasFixedSize(true);
                    AnyViewIndicator listCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.listCircleIndicator;
                    // In list mode a page holds two items, so 5 items give ceil(5 / 2.0) = 3 dots,
                    // and 0 items give 0.
                    listCircleIndicator.setItemCount((int) Math.ceil(carouselItems.size() / 2.0d));
                    listCircleIndicator.setCurrentPosition(0);
                    new SpacingItemDecoration(2).attachTo(listViewPager);
                    listViewPager.addOnScrollListener(new TwoColumnScrollListener(listCircleIndicator));
                }
                ((AnyViewIndicator) itemMixSectionBinding.gridCircleIndicator).setItemCount((int) Math.ceil(carouselItems.size() / 6.0d));
                ((AnyViewIndicator) itemMixSectionBinding.listCircleIndicator).setItemCount((int) Math.ceil(carouselItems.size() / 2.0d));
                // Only one pager and its indicator are visible at a time, and only the visible
                // pager's adapter is notified. The hidden pager catches up when the mode changes
                // and the row is bound again.
                if (displayMode == DisplayMode.GRID) {
                    View listViewPager = (RecyclerView) itemMixSectionBinding.listViewPager;
                    listViewPager.setVisibility(8);
                    View listCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.listCircleIndicator;
                    listCircleIndicator.setVisibility(8);
                    View gridViewPager = (RecyclerView) itemMixSectionBinding.gridViewPager;
                    gridViewPager.setVisibility(0);
                    View gridCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.gridCircleIndicator;
                    gridCircleIndicator.setVisibility(0);
                    adapter = carouselViewHolder.primaryMixAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    View listViewPager = (RecyclerView) itemMixSectionBinding.listViewPager;
                    listViewPager.setVisibility(0);
                    View listCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.listCircleIndicator;
                    listCircleIndicator.setVisibility(0);
                    View gridViewPager = (RecyclerView) itemMixSectionBinding.gridViewPager;
                    gridViewPager.setVisibility(8);
                    View gridCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.gridCircleIndicator;
                    gridCircleIndicator.setVisibility(8);
                    adapter = carouselViewHolder.secondaryMixAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Six or fewer items fit on one grid page and need no dots, so the indicator shown
                // above is hidden again.
                if (carouselItems.size() <= 6 && displayMode == DisplayMode.GRID) {
                    View gridCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.gridCircleIndicator;
                    gridCircleIndicator.setVisibility(8);
                }
                // In list mode a single page holds two items, so two or fewer need no dots.
                if (carouselItems.size() <= 2 && displayMode == DisplayMode.LIST) {
                    View listCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.listCircleIndicator;
                    listCircleIndicator.setVisibility(8);
                }
                // Heights are given in dp and converted to pixels: grid mode uses 290 for a single
                // item and 480 otherwise, and list mode uses 250 for a single item and 430
                // otherwise. A mode that is neither GRID nor LIST leaves the height as it was.
                ConstraintLayout rootLayout = (ConstraintLayout) itemMixSectionBinding.rootLayout;
                // section height in dp, depending on display mode and item count
                if (carouselItems.size() == 1 && displayMode == DisplayMode.GRID) {
                    rootLayout.getLayoutParams().height = DimensionUtils.toPx(rootLayout.getContext(), 290);
                } else if (displayMode == DisplayMode.GRID) {
                    rootLayout.getLayoutParams().height = DimensionUtils.toPx(rootLayout.getContext(), 480);
                }
                if (carouselItems.size() == 1 && displayMode == DisplayMode.LIST) {
                    rootLayout.getLayoutParams().height = DimensionUtils.toPx(rootLayout.getContext(), 250);
                    View listCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.listCircleIndicator;
                    listCircleIndicator.setVisibility(8);
                } else if (displayMode == DisplayMode.LIST) {
                    rootLayout.getLayoutParams().height = DimensionUtils.toPx(rootLayout.getContext(), 430);
                    View listCircleIndicator = (AnyViewIndicator) itemMixSectionBinding.listCircleIndicator;
                    // This repeats the rule at the check above, so the list dots end up hidden for
                    // two or fewer items and shown for three or more.
                    listCircleIndicator.setVisibility(carouselItems.size() <= 2 ? 8 : 0);
                }
                // The layout params were edited in place, so a new layout pass is requested to
                // apply the height.
                rootLayout.requestLayout();
                return;
            }
            return;
        }
        // A mix row whose item has no mix is left unchanged.
        Mix mix = item.mix;
        if (mix != null) {
            MixViewHolder mixViewHolder = (MixViewHolder) holder;
            DisplayMode displayMode2 = this.displayMode;
            mixViewHolder.bind(mix, this.recycledViewPool, displayMode2, this.onMixClick, this.onProductClick, this.onProductAction);
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 builds a header, type 4 a carousel and type 2 a promo product holder. Any other
        // value, including 3, gets the pager holder.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType == 4) {
                    // Each child view is looked up in turn, and missingId is moved on before each
                    // lookup, so the exception names the first child that is absent. The two
                    // LinearLayout children are only checked for presence and are not kept in the
                    // binding.
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558707, parent, false);
                    // id reported when a required child view is missing
                    int missingId = 2131362328;
                    AnyViewIndicator gridCircleIndicator = (AnyViewIndicator) ViewBindings.findChildViewById(view, 2131362328);
                    if (gridCircleIndicator != null) {
                        missingId = 2131362329;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362329) != null) {
                            missingId = 2131362330;
                            RecyclerView gridViewPager = (RecyclerView) ViewBindings.findChildViewById(view, 2131362330);
                            if (gridViewPager != null) {
                                missingId = 2131362454;
                                AnyViewIndicator listCircleIndicator = (AnyViewIndicator) ViewBindings.findChildViewById(view, 2131362454);
                                if (listCircleIndicator != null) {
                                    missingId = 2131362455;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362455) != null) {
                                        missingId = 2131362461;
                                        RecyclerView listViewPager = (RecyclerView) ViewBindings.findChildViewById(view, 2131362461);
                                        if (listViewPager != null) {
                                            ItemMixSectionBinding itemMixSectionBinding = new ItemMixSectionBinding((ConstraintLayout) view, gridCircleIndicator, gridViewPager, listCircleIndicator,
                                                    listViewPager);
                                            return new CarouselViewHolder(itemMixSectionBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This line is reached only when one of the nested lookups above returned
                    // null.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                PagerBinding pagerBinding = PagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                MixViewHolder mixViewHolder = new MixViewHolder(pagerBinding, null);
                holder = mixViewHolder;
                RecyclerView recyclerView = (RecyclerView) mixViewHolder.binding.listContainer;
                // PagerSnapHelper makes the row's inner list settle on one item after each fling.
                new PagerSnapHelper().attachToRecyclerView(recyclerView);
            } else {
                ItemPromoBinding promoBinding = ItemPromoBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new ProductViewHolder(promoBinding, this.onProductClick, this.onProductAction);
            }
        } else {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(2131558720, parent, false);
            if (headerView == null) {
                throw new NullPointerException("rootView");
            }
            // The inflated root is itself the TextView, so it fills both the root slot and the
            // headerTextView slot of the binding.
            TextView textView = (TextView) headerView;
            ItemSectionHeaderBinding itemSectionHeaderBinding = new ItemSectionHeaderBinding(textView, textView);
            holder = new TextViewHolder(itemSectionHeaderBinding);
        }
        return holder;
    }
}
