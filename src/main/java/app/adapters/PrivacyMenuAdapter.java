/*
 * Lists the privacy menu entries as cards, each with a title and an image taken from its
 * PrivacyMenuItem. onCreateViewHolder builds a PrivacyMenuItemViewHolder that holds the selection
 * callback. onBindViewHolder fills the card and attaches a ClickHandler that is given that holder
 * and the entry. Every row uses the same layout, so viewType is ignored.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.listeners.PrivacyMenuHandler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.storage.LocalStorage;
import app.privacy.PrivacyMenuItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.BindingUtils;

public final class PrivacyMenuAdapter extends RecyclerView.Adapter {
    /**
     * Entries in display order, kept by reference and not copied.
     */
    public final List<PrivacyMenuItem> items;
    public final Function1<PrivacyMenuItem, Unit> onItemSelected;

    public PrivacyMenuAdapter(List mainMenuItems, PrivacyMenuHandler onItemSelected) {
        Intrinsics.checkNotNullParameter(mainMenuItems, "mainMenuItems");
        this.items = mainMenuItems;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivacyMenuItemViewHolder itemHolder = (PrivacyMenuItemViewHolder) holder;
        PrivacyMenuItem item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "privacyMenuItem");
        PrivacyMenuItemBinding binding = itemHolder.binding;
        TextView imageTitle = (TextView) binding.imageTitle;
        View root = (CardView) binding.root;
        // The card's own context is used to resolve the entry's display name and drawable.
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        imageTitle.setText((CharSequence) item.getDisplayName(context));
        Context imageContext = root.getContext();
        Intrinsics.checkNotNullExpressionValue(imageContext, "getContext(...)");
        Drawable image = item.getImage(imageContext);
        ((ImageView) binding.imageView).setImageDrawable(image);
        // A new handler per bind ties the tap to the entry now shown at this position.
        root.setOnClickListener((View.OnClickListener) (new ClickHandler(1, itemHolder, item)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558696, parent, false);
        // missingId is set before each lookup, so a missing image or title view is reported by its
        // resource name.
        int missingId = 2131362364;
        ImageView imageView = (ImageView) BindingUtils.findViewByIdDeep(view, 2131362364);
        if (imageView != null) {
            missingId = 2131363008;
            TextView imageTitle = (TextView) BindingUtils.findViewByIdDeep(view, 2131363008);
            if (imageTitle != null) {
                PrivacyMenuItemBinding binding = new PrivacyMenuItemBinding((CardView) view, imageView, imageTitle);
                return new PrivacyMenuItemViewHolder(binding, this.onItemSelected);
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
