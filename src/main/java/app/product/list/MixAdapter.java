/*
 * Drives an outer RecyclerView of mixes in which each row is a MixViewHolder with its own snapping
 * product list. The constructor fixes the mixes, the callbacks, the compact flag and a single
 * RecycledViewPool. onCreateViewHolder sizes each row and makes it snap. onBindViewHolder passes
 * the mix, the pool, the current display mode and the callbacks to MixViewHolder.bind.
 * setDisplayMode, from DisplayModeListener, only swaps the stored mode; rows pick it up the next
 * time they are bound.
 */
package app.product.list;

import androidx.recyclerview.widget.PagerSnapHelper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import views.binding.PagerBinding;

public final class MixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DisplayModeListener {
    @NotNull
    public final List<Mix> mixes;

    @NotNull
    public final RecyclerView.RecycledViewPool sharedPool;

    public final boolean compact;

    @NotNull
    public DisplayMode displayMode;

    @NotNull
    public final Function2<Mix, Integer, Unit> onMixClick;

    @NotNull
    public final Function1<Product, Unit> onProductClick;

    @Nullable
    public final Function1<Product, Unit> onProductAction;

    public MixAdapter(@NotNull List<Mix> mixes,
                      @NotNull DisplayMode displayMode,
                      @NotNull Category category,
                      @NotNull Function2<? super Mix, ? super Integer, Unit> onMixClick,
                      @NotNull Function1<? super Product, Unit> onProductClick,
                      @Nullable Function1<? super Product, Unit> onProductAction,
                      boolean compact) {
        this.sharedPool = new RecyclerView.RecycledViewPool();

        Intrinsics.checkNotNullParameter(mixes, "mixes");
        this.mixes = mixes;
        this.displayMode = displayMode;
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onProductAction = (Function1<Product, Unit>) onProductAction;
        this.compact = compact;
    }

    /**
     * Takes an OrderStatusUi and delegates using its toDisplayMode() conversion, so both
     * constructors end in the same state.
     */
    public MixAdapter(@NotNull List<Mix> mixes,
                      @NotNull OrderStatusUi displayMode,
                      @NotNull Category category,
                      @NotNull Function2<? super Mix, ? super Integer, Unit> onMixClick,
                      @NotNull Function1<? super Product, Unit> onProductClick,
                      @Nullable Function1<? super Product, Unit> onProductAction,
                      boolean compact) {
        this(mixes, displayMode.toDisplayMode(), category, onMixClick, onProductClick, onProductAction, compact);
    }

    @Override
    public final void setDisplayMode(@NotNull DisplayMode newDisplayMode) {
        Intrinsics.checkNotNullParameter(newDisplayMode, "newDisplayMode");
        // No notify call follows, so rows already on screen keep the previous mode until they are
        // rebound.
        this.displayMode = newDisplayMode;
    }

    @Override
    public final int getItemCount() {
        return this.mixes.size();
    }

    @Override
    public final long getItemId(int position) {
        // Returns the mix id; RecyclerView consults it only when stable ids are enabled on the
        // adapter.
        return mixes.get(position).getId();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Mix mix = (Mix)this.mixes.get(position);
        if (holder instanceof MixViewHolder) {
            DisplayMode displayMode = this.displayMode;
            MixViewHolder pagerHolder = (MixViewHolder) holder;
            pagerHolder.bind(
                    mix, this.sharedPool, displayMode, this.onMixClick,
                    this.onProductClick, this.onProductAction);
        }
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
                                                            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        PagerBinding binding;
        // The parent is cast to RecyclerView before inflating, so this adapter must be attached to
        // a RecyclerView.
        binding = PagerBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);

        // Read once when the holder is created, so later changes to the parent's width do not
        // resize existing holders.
        int width = parent.getMeasuredWidth();

        // In compact mode each item takes a third of the parent's width
        Integer size =  (this.compact) ? (width / 3) : null;

        // Worked case: a 900 px parent in compact mode gives a size of 300, and integer division
        // turns 1000 into 333; outside compact mode null is passed.
        MixViewHolder mixHolder = new MixViewHolder(binding, size);

        RecyclerView listView = (RecyclerView) mixHolder.binding.listContainer;
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Each row's inner list gets its own snap helper, so a fling there settles on one page at
        // a time.
        snapHelper.attachToRecyclerView(listView);

        return mixHolder;
    }


}
