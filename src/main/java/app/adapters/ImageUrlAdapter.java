/*
 * Shows one zoomable PhotoView per image URL string. onCreateViewHolder inflates a view that must
 * itself be a PhotoView and wraps it in a holder, and onBindViewHolder has Glide load the URL at
 * that position into it.
 */
package app.adapters;

import android.view.ViewGroup;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.caltanor.core.CoreApplication;

import java.util.List;

import app.layout.ViewInflater;
import views.binding.ItemSectionHeaderBinding;

public final class ImageUrlAdapter extends RecyclerView.Adapter {
    public final List<String> imageUrls;

    public ImageUrlAdapter(List<String> list) {
        this.imageUrls = list;
    }

    @Override
    public final int getItemCount() {
        return this.imageUrls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        String imageUrl = this.imageUrls.get(i);
        ha.k_2.f(imageUrl, "imageUrl");
        Context context = CoreApplication.Companion.getContext();
        // Loading into the same view on a rebind replaces the request for the URL shown before.
        RequestBuilder request = Glide.with(context).load(imageUrl);
        request.into((PhotoView) holder.binding.photo);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(parent, "parent", 2131558514, parent, false);
        // A null inflation result throws a NullPointerException naming rootView; otherwise the
        // cast below requires the root to be a PhotoView.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        PhotoView photoView = (PhotoView) inflate;
        // The single PhotoView fills both the binding's root slot and its photo slot.
        return new PhotoViewHolder(new ItemSectionHeaderBinding(photoView, photoView));
    }
}
