package views.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the market menu (MarketMenuFragment): address (CEP), delivery method and market
 * headers, the button that changes them and the menu list.
 */
public final class MarketMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cepTextView;
    public final ImageButton button;
    public final TextView deliveryView;
    public final TextView marketView;
    public final RecyclerView recyclerView;

    public MarketMenuBinding(LinearLayout rootView, TextView cepTextView, ImageButton button, TextView deliveryView,
            TextView marketView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cepTextView = cepTextView;
        this.button = button;
        this.deliveryView = deliveryView;
        this.marketView = marketView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
