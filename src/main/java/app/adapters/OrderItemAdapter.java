/*
 * Lists the items of an order in a RecyclerView, one row per OrderItem in the constructor's list.
 * onCreateViewHolder inflates the row layout and binds its child views by hand, throwing when one
 * is absent. onBindViewHolder writes the description, total price, amount, unit label and image.
 * It then chooses between the out-of-stock state and the added-by-market and original-amount
 * notes. Each view whose visibility it changes is set on every bind, so a recycled row does not
 * keep the previous item's state.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.fuel.retry.TextSpans;
import app.ui.ViewHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.orders.model.OrderItem;
import kotlin.jvm.internal.Intrinsics;
import app.format.CurrencyFormatter;
import views.binding.OrderItemBinding;

import java.util.List;

public final class OrderItemAdapter extends RecyclerView.Adapter {
    public final List<OrderItem> orders;

    /**
     * Keeps the binding created in onCreateViewHolder, so binds reach the child views without new
     * lookups.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final OrderItemBinding binding;

        public ItemViewHolder(OrderItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public OrderItemAdapter(List<OrderItem> orders) {
        super();
        Intrinsics.checkNotNullParameter(orders, "orders");
        this.orders = orders;
    }

    @Override
    public final int getItemCount() {
        return orders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558665, viewGroup, false);
        // id of the first required child that is missing, reported below
        int missingId = 2131361887;
        // Children are looked up in a fixed order, and missingId moves to each child before its
        // lookup, so the exception names the first absent child. For example, if the first two are
        // found but the description view is absent, the description view's resource is reported.
        TextView addedByMarketText = (TextView) ViewBindings.findChildViewById(view, 2131361887);
        if (addedByMarketText != null) {
            missingId = 2131362147;
            TextView currentAmountText = (TextView) ViewBindings.findChildViewById(view, 2131362147);
            if (currentAmountText != null) {
                missingId = 2131362195;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362195);
                if (descriptionText != null) {
                    missingId = 2131362373;
                    ImageView productImage = (ImageView) ViewBindings.findChildViewById(view, 2131362373);
                    if (productImage != null) {
                        missingId = 2131362666;
                        TextView originalAmountText = (TextView) ViewBindings.findChildViewById(view, 2131362666);
                        if (originalAmountText != null) {
                            missingId = 2131362675;
                            TextView outOfStockText = (TextView) ViewBindings.findChildViewById(view, 2131362675);
                            if (outOfStockText != null) {
                                missingId = 2131363034;
                                TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131363034);
                                if (priceText != null) {
                                    missingId = 2131363072;
                                    TextView unitText = (TextView) ViewBindings.findChildViewById(view, 2131363072);
                                    if (unitText != null) {
                                        missingId = 2131363081;
                                        // This child is only checked for presence; it is not
                                        // passed to OrderItemBinding.
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363081) != null) {
                                            // The root view is cast to ConstraintLayout, so the
                                            // layout's root must be one.
                                            OrderItemBinding orderItemBinding = new OrderItemBinding((ConstraintLayout) view,
                                                    addedByMarketText, currentAmountText, descriptionText, productImage,
                                                    originalAmountText, outOfStockText, priceText, unitText);
                                            return new ItemViewHolder(orderItemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries that child's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        OrderItem orderItem = (OrderItem) orders.get(i);
        // A null entry in the list fails here with a NullPointerException.
        Intrinsics.checkNotNullParameter(orderItem, "orderItem");
        OrderItemBinding orderItemBinding = itemViewHolder.binding;
        orderItemBinding.descriptionText.setText(orderItem.getDescription());
        orderItemBinding.priceText.setText(CurrencyFormatter.format(orderItem.getTotalPrice()));
        // The unit label appears only for items that have an amount in kilo and a unit other than
        // "unit". Otherwise the label is cleared, so a recycled row does not keep an old one.
        if (orderItem.getAmountInKilo() != null && !Intrinsics.areEqual(orderItem.getUnit(), "unit")) {
            orderItemBinding.unitText
                    .setText(orderItemBinding.root.getContext().getString(2131952242));
        } else {
            orderItemBinding.unitText.setText("");
        }
        TextView textView = orderItemBinding.currentAmountText;
        Intrinsics.checkNotNullExpressionValue(textView, "currentAmountTextView");
        TextSpans.sizeText(textView, ViewHelpers.getCurrencySymbol(), 15);
        orderItemBinding.currentAmountText.setText(orderItem.getAmountText());
        Context context = CoreApplication.Companion.getInstance();
        // Glide is given the application instance from CoreApplication, not the row's context, and
        // scales the image with fitCenter.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(orderItem.getImage());
        ((RequestBuilder) requestBuilder.fitCenter()).into(orderItemBinding.productImage);
        View view = orderItemBinding.addedByMarketText;
        TextView textView2 = orderItemBinding.originalAmountText;
        View textView3 = orderItemBinding.outOfStockText;
        Intrinsics.checkNotNullExpressionValue(textView3, "outOfStockTextView");
        // Hidden first and shown again only for out-of-stock items. Those items also hide both the
        // added-by-market and original-amount notes, then return early.
        textView3.setVisibility(8);
        if (orderItem.getOutOfStock()) {
            textView3.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(textView2, "originalAmountTextView");
            textView2.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(view, "addedByMarketTextView");
            view.setVisibility(8);
            return;
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "addedByMarketTextView");
            view.setVisibility(orderItem.getAddedByMarket() ? 0 : 8);
            Intrinsics.checkNotNullExpressionValue(textView2, "originalAmountTextView");
            // The original amount is shown only when it differs from the current amount, inside a
            // string resource. For a "unit" item with original 3 and amount 2, the argument is
            // CurrencyFormatter.format(2, 3). Other units use the item's kilo text.
            if (orderItem.getOriginalAmount() == orderItem.getAmount()) {
                textView2.setVisibility(8);
            } else {
                textView2.setText(orderItemBinding.root.getContext().getString(2131952211,
                        !Intrinsics.areEqual(orderItem.getUnit(), "unit") ? orderItem.getOriginalAmountInKiloText()
                                :
                                CurrencyFormatter.format(2, orderItem.getOriginalAmount())));
                textView2.setVisibility(0);
            }
        }
    }
}
