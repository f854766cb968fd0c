/*
 * Shows the items of a product list, each row with a description, who changed it, its amount, an
 * optional kilo amount, an image and two buttons. onCreateViewHolder finds the seven child views
 * one by one and wraps them in a ProductItemBinding. onBindViewHolder fills them from the item at
 * the position and wires the buttons to listeners built around the holder and that item. Images
 * load through Glide; image alpha is 63 only when getAvailable() is exactly Boolean.FALSE, while
 * true or null keep the full 255.
 */
package app.adapters;

import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductListItem;

import app.text.StringUtils;
import app.viewbinding.BindingUtils;

import views.binding.ProductItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListItemAdapter extends RecyclerView.Adapter {
    public final List<ProductListItem> items;

    public final Function1<ProductListItem, Unit> onItemClick;
    public final Function1<ProductListItem, Unit> onItemLongClick;

    /**
     * The item list and callbacks are stored as given; the callbacks are not null-checked here,
     * and the click path checks onItemClick for null before use.
     */
    public ProductListItemAdapter(
            ArrayList<ProductListItem> items,
            Function1<ProductListItem, Unit> onItemClick,
            Function1<ProductListItem, Unit> onItemLongClick
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;

        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558704, parent, false);
        // Tracks the view being looked up, so a missing one is named in the error.
        int id = 2131361882;
        ImageButton primaryButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361882);
        // Each lookup runs only once the one before succeeded, so id names the first absent view;
        // all seven must exist for a holder to be returned.
        if (primaryButton != null) {
            id = 2131361906;
            TextView amountInKiloTextView = (TextView) ViewBindings.findChildViewById(view, 2131361906);
            if (amountInKiloTextView != null) {
                id = 2131361921;
                TextView changedByTextView = (TextView) ViewBindings.findChildViewById(view, 2131361921);
                if (changedByTextView != null) {
                    id = 2131362147;
                    TextView amountTextView = (TextView) ViewBindings.findChildViewById(view, 2131362147);
                    if (amountTextView != null) {
                        id = 2131362195;
                        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, 2131362195);
                        if (descriptionTextView != null) {
                            id = 2131362413;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362413);
                            if (imageView != null) {
                                id = 2131362799;
                                ImageButton secondaryButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362799);
                                if (secondaryButton != null) {
                                    final ProductItemBinding binding = new ProductItemBinding((LinearLayout) view,
                                            primaryButton, amountInKiloTextView, changedByTextView, amountTextView,
                                            descriptionTextView, imageView, secondaryButton);
                                    return new ProductListItemViewHolder(binding, onItemClick, onItemLongClick);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Thrown instead of returning a holder, naming the absent view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ProductListItemViewHolder holder = (ProductListItemViewHolder) viewHolder;

        // position must be within items; an out-of-range index throws from List.get.
        final ProductListItem item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        ProductItemBinding binding = holder.binding;
        binding.descriptionTextView.setText(item.getDescription());
        String changedBy = StringUtils.concat("Alterado por: ", item.getClientName());
        binding.changedByTextView.setText(changedBy);
        String amount = String.valueOf(item.getAmount());
        binding.amountTextView.setText(amount);
        // With no kilo amount this view's text is cleared.
        if (item.getAmountInKilo() != null) {
            binding.amountInKiloTextView.setText(item.getAmountInKiloString());
        } else {
            binding.amountInKiloTextView.setText("");
        }
        // Glide is tied to the application context, not the view's, so the load follows the
        // application's lifecycle rather than this row's screen.
        Context context = CoreApplication.Companion.getContext();
        RequestBuilder request = (RequestBuilder) Glide.with(context)
                .load(item.getImageUrl()).fitCenter();
        ImageView imageView = binding.imageView;
        // into replaces any earlier request on this ImageView, so a recycled row stops loading the
        // previous item's image once this load starts.
        request.into(imageView);
        // Type 1 sends SelectionClickListener down its non-coupon branch, which calls the holder's
        // onItemClick with this item.
        SelectionClickListener primaryClickListener = new SelectionClickListener(1, holder, item);
        binding.primaryButton.setOnClickListener(primaryClickListener);
        // The secondary button gets an ItemActionClickListener built with the holder, the item and
        // 1.
        ItemActionClickListener secondaryClickListener = new ItemActionClickListener(holder, item, 1);
        binding.secondaryButton.setOnClickListener(secondaryClickListener);
        // Unavailable items are shown faded.
        imageView.setImageAlpha(!Intrinsics.areEqual(item.getAvailable(), Boolean.FALSE) ? 255 : 63);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
