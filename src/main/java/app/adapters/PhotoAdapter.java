/*
 * Loads each photo URL into its own row with Glide, building every row's binding by hand from an
 * inflated LinearLayout that must hold a photoView.
 */
package app.adapters;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import coupons.CouponsBinding;

import java.util.List;

public final class PhotoAdapter extends RecyclerView.Adapter {
    public final String fallbackPhotoUrl;
    public final List<String> photoUrls;

    public PhotoAdapter(List<String> list, String str) {
        this.photoUrls = list;
        this.fallbackPhotoUrl = str;
    }

    // At least one item is shown, using the fallback photo when the list is empty
    @Override
    public final int getItemCount() {
        return Math.max(this.photoUrls.size(), 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LinearItemHolder linearItemHolder = (LinearItemHolder) holder;
        // An empty list still counts as one item, so position 0 takes fallbackPhotoUrl; with two
        // URLs, positions 0 and 1 take them in order and the fallback goes unused.
        String photoUrl = this.photoUrls.isEmpty() ? this.fallbackPhotoUrl : this.photoUrls.get(i);
        CouponsBinding couponsBinding = linearItemHolder.binding;
        Context context = CoreApplication.Companion.getContext();
        // Loading uses the application context from CoreApplication, so the request follows the
        // application's lifecycle, not the screen's.
        Glide.with(context).load(photoUrl).into((ImageView) couponsBinding.photoView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = app.layout.ViewInflater.inflate(viewGroup, "parent", 2131558447, viewGroup, false);
        // A layout without photoView throws a NullPointerException naming the missing resource
        // instead of building a holder.
        ImageView photoView = (ImageView) ViewBindings.findChildViewById(view, R.id.photoView);
        if (photoView != null) {
            return new LinearItemHolder(new CouponsBinding((LinearLayout) view, photoView));
        }
        String resourceName = view.getResources().getResourceName(R.id.photoView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
