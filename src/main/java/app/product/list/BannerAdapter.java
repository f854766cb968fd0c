/*
 * Feeds a RecyclerView with banner images. onCreateViewHolder inflates the overlay layout into an
 * OverlayBinding and wraps it in a BannerViewHolder that carries the click callback.
 * onBindViewHolder loads each banner's image, shows or hides its secondary view and wires the
 * image's tap. A tap goes through ViewClickListener with type 0, which hands the bound Banner back
 * to the holder's callback. The adapter keeps the given list rather than a copy, so the caller
 * must notify it after changing that list.
 */
package app.product.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.viewbinding.BindingUtils;
import views.binding.OverlayBinding;

public final class BannerAdapter extends RecyclerView.Adapter {
    public final List<Banner> banners;
    /**
     * Handed to every holder at creation; the click listener reads the holder's copy of the
     * callback, not this field.
     */
    public final Function1<Banner, Unit> onBannerClick;

    public BannerAdapter(@NotNull List<Banner> banners, @NotNull Function1<? super Banner, Unit> onBannerClick) {
        this.banners = banners;
        this.onBannerClick = (Function1<Banner, Unit>) onBannerClick;
    }

    @Override
    public final int getItemCount() {
        return this.banners.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        Banner banner = this.banners.get(position);
        Intrinsics.checkNotNullParameter(banner, "banner");
        Context context = CoreApplication.Companion.getInstance();
        // Glide is bound to the application context, so image requests follow the application's
        // lifecycle rather than any one screen's.
        RequestManager requestManager = Glide.with(context);
        requestManager.load(banner.getImage()).into(bannerViewHolder.binding.iconImage);
        boolean isPublicity = banner.isPublicity();
        // Visibility is set in both cases because holders are recycled: a publicity banner
        // followed by a plain one would otherwise leave the secondary view showing.
        int viewVisibility = isPublicity ? View.VISIBLE : View.GONE;
        bannerViewHolder.binding.secondaryView.setVisibility(viewVisibility);
        // A new listener on each bind captures this position's banner and replaces the one left
        // from the holder's previous use.
        bannerViewHolder.binding.iconImage.setOnClickListener(new ViewClickListener(0, bannerViewHolder, banner));
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.overlay;
        View inflate = layoutInflater.inflate(layoutId, parent, false);

        // viewId is reassigned before each lookup, so when a lookup returns null the exception
        // below names the exact missing view: iconImage first, then secondaryView.
        int viewId = R.id.iconImage;
        View findViewById = BindingUtils.findViewByIdDeep(inflate, viewId);
        if (findViewById != null) {
            final ImageView imageView = (ImageView) findViewById;
            viewId = R.id.secondaryView;
            findViewById = BindingUtils.findViewByIdDeep(inflate, viewId);
            if (findViewById != null) {
                final LinearLayout linearLayout = (LinearLayout) findViewById;
                final OverlayBinding overlayBinding;
                overlayBinding = new OverlayBinding(
                        (ConstraintLayout) inflate, imageView, linearLayout);

                return new BannerViewHolder(overlayBinding, this.onBannerClick);
            }
        }

        // Reached only when one of the two required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(viewId)));
    }
}
