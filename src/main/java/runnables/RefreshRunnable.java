package runnables;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.format.CurrencyFormatter;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.singletons.Cart;

import databinding.MixViewPagerAdapter;

/**
 * Refresh of the cart screen on the UI thread (kind 2): the rows are drawn again, the empty view
 * follows the line count and the total is written again.
 */
public final class RefreshRunnable implements Runnable {
    public final CartActivity activity;
    public final int kind;

    public RefreshRunnable(CartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MixViewPagerAdapter binding = activity.binding;
        if (binding == null) {
            return;
        }
        Cart cart = Cart.Companion.getInstance();
        RecyclerView.Adapter adapter = binding.rvCartItems.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.emptyCartView.setVisibility(cart.getLineCount() == 0 ? View.VISIBLE : View.GONE);
        binding.tvTotal.setText(CurrencyFormatter.format(cart.getTotalPrice()));
    }
}
