/*
 * Shows main menu entries as cards, each with a title, a description and an icon taken from the
 * MainMenuItem itself. onCreateViewHolder inflates a CardView and requires four child views but
 * keeps only three of them. onBindViewHolder fills those views and sets a click handler on the
 * whole card that receives the holder and the entry. The list passed in is stored as given and
 * read on every count and bind.
 */
package app.adapters;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.MainMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.checkout2.ClickHandler;
import app.layout.ViewInflater;
import app.mainmenu.MainMenuItemClickListener;
import app.viewbinding.BindingUtils;
import views.binding.MainMenuItemBinding;

public final class MainMenuAdapter extends RecyclerView.Adapter {
    public final List<MainMenuItem> menuItems;
    public final Function1<MainMenuItem, Unit> onMenuItemClick;

    public MainMenuAdapter(ArrayList arrayList, MainMenuItemClickListener mainMenuItemClickListener) {
        ha.k_2.f(arrayList, "mainMenuItems");
        this.menuItems = arrayList;
        this.onMenuItemClick = mainMenuItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MainMenuViewHolder menuViewHolder = (MainMenuViewHolder) viewHolder;
        MainMenuItem mainMenuItem = this.menuItems.get(i);
        ha.k_2.f(mainMenuItem, "mainMenuItem");
        MainMenuItemBinding mainMenuItemBinding = menuViewHolder.binding;
        TextView textView = mainMenuItemBinding.title;
        View view = mainMenuItemBinding.root;
        // The title and the icon are resolved through the card's own context, while the
        // description needs no context.
        Context context = view.getContext();
        ha.k_2.e(context, "getContext(...)");
        textView.setText(mainMenuItem.getDisplayName(context));
        mainMenuItemBinding.description.setText(mainMenuItem.getDescriptionText());
        Context context2 = view.getContext();
        ha.k_2.e(context2, "getContext(...)");
        Drawable image = mainMenuItem.getImage(context2);
        mainMenuItemBinding.icon.setImageDrawable(image);
        // The whole card is the click target. Its handler gets the holder, which carries the
        // callback, and this entry, and it is replaced on each bind so a recycled card reports the
        // entry it now shows.
        view.setOnClickListener(new ClickHandler(2, menuViewHolder, mainMenuItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(parent, "parent", 2131558575, parent, false);
        // The first image view must exist but is not kept; if it is absent, the exception still
        // reports its resource name.
        int i2 = 2131361918;
        if (((ImageView) BindingUtils.findViewByIdDeep(inflate, i2)) != null) {
            // From here on, i2 follows each lookup, so the exception names the first missing view:
            // the icon, then the two text views.
            i2 = 2131362364;
            ImageView imageView = (ImageView) BindingUtils.findViewByIdDeep(inflate, i2);
            if (imageView != null) {
                i2 = 2131362928;
                TextView textView = (TextView) BindingUtils.findViewByIdDeep(inflate, i2);
                if (textView != null) {
                    i2 = 2131363008;
                    TextView textView2 = (TextView) BindingUtils.findViewByIdDeep(inflate, i2);
                    if (textView2 != null) {
                        // The binding gets the CardView root, the icon and the two text views in
                        // lookup order, and the holder gets the constructor's click callback.
                        return new MainMenuViewHolder(new MainMenuItemBinding((CardView) inflate, imageView, textView, textView2), this.onMenuItemClick);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
