/*
 * Mirrors PriceInfoClickListener with a different tooltip text and a different holder type for the
 * operating-time branch. ProductAdapter2 attaches it with action 0 when the kilogram price is
 * positive and soldInKg is not 1. With any other action it hands the OperatingTime to an
 * OperatingTimeViewHolder's onOperatingTimeClick. Holder and item are cast only in onClick, so a
 * mismatched pair fails with a ClassCastException at click time.
 */
package app.product.list;

import android.content.res.ColorStateList;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OperatingTimeViewHolder;
import app.format.CurrencyFormatter;
import app.fuel.retry.PhoneFormatter;
import app.storage.LocalStorage;
import app.navigation.ActivityNavigator;
import app.tooltip.TooltipPopup;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.binding.ProductItemBinding;

/**
 * For {@code action} 0, shows a tooltip explaining the per-kilo price of a
 * product sold by unit; otherwise forwards an operating-time click.
 */
public final class WholesaleInfoClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * A Product when action is 0, an OperatingTime otherwise; only the cast in onClick checks it.
     */
    public final Object item;

    public WholesaleInfoClickListener(RecyclerView.ViewHolder viewHolder, Object item, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        switch (action) {
            case 0:
                {
                    ProductViewHolder2 holder = (ProductViewHolder2) viewHolder;
                    // Throws a NullPointerException for a null holder before any view is touched.
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Product product = (Product) item;
                    Intrinsics.checkNotNullParameter(product, "$product");
                    ProductItemBinding binding = holder.binding;
                    // The four arguments fill the string resource in order. Unlike the per-weight
                    // tooltip, the amount is bold without a small wrapper, and the unit price ends
                    // in a small '/un' instead of '/amount'.
                    String string = binding.root.getContext()
                            .getString(2131952378, LocalStorage.concat("<b>", product.getAmountInKiloString(), "</b>"),
                            ActivityNavigator.concat(CurrencyFormatter.format(Double.valueOf(product.getKilogramPrice())), "/kg"),
                            product.getAmountInKiloString(),
                            ActivityNavigator.concat(CurrencyFormatter.format(Double.valueOf(product.getPrice())),
                            "<small>/un</small>"));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Spanned spanned = PhoneFormatter.fromHtml(string);
                    TooltipPopup.Builder builder = new TooltipPopup.Builder(view);
                    builder.text = spanned;
                    // -1 is opaque white. The background, gravity START (8388611), width cap of
                    // 850, size 15 and cancelable flag match PriceInfoClickListener, so the two
                    // tooltips look alike.
                    builder.textColor = ColorStateList.valueOf(-1);
                    builder.backgroundColor = ContextCompat.getColor(binding.root.getContext(), 2131100522);
                    builder.gravity = 8388611;
                    builder.maxWidth = 850;
                    builder.textSize = 15.0F;
                    builder.cancelable = true;
                    builder.show();
                    return;
                }
            default:
                {
                    OperatingTimeViewHolder holder = (OperatingTimeViewHolder) viewHolder;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    OperatingTime time = (OperatingTime) item;
                    Intrinsics.checkNotNullParameter(time, "$operatingTime");
                    // When the callback is unset, the click does nothing.
                    Function1<OperatingTime, Unit> onOperatingTimeClick = holder.onOperatingTimeClick;
                    if (onOperatingTimeClick != null) {
                        onOperatingTimeClick.invoke(time);
                    }
                    return;
                }
        }
    }
}
