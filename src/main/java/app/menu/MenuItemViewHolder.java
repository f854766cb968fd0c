package app.menu;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.menu.model.MarketMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row of the market menu (MarketOrderAdapter): the entry's icon and name on a card. onClick gets
 * the entry when the row is tapped.
 */
public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final CardView root;
    public final ImageView imageView;
    public final TextView imageTitle;
    public final Function1<MarketMenuItem, Unit> onClick;

    @SuppressWarnings("unchecked")
    public MenuItemViewHolder(CardView root, ImageView imageView, TextView imageTitle, Function1<? super MarketMenuItem, Unit> onClick) {
        super(root);
        this.root = root;
        this.imageView = imageView;
        this.imageTitle = imageTitle;
        this.onClick = (Function1<MarketMenuItem, Unit>) onClick;
    }
}
