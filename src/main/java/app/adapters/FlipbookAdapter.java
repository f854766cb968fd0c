/*
 * Shows a list of flipbooks, one row per entry, each with its first image and its name.
 * onCreateViewHolder inflates the row and requires an image view and a title view, throwing if
 * either is absent. onBindViewHolder fills those views and gives the container's click dispatcher
 * the holder, which carries the callback passed to the constructor, and the flipbook. The list
 * reference is stored as given and is read on every count and bind.
 */
package app.adapters;

import android.view.ViewGroup;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.OnClickDispatcher;
import app.layout.ViewInflater;
import app.viewbinding.BindingUtils;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.ArrayList;
import java.util.List;

import views.binding.FlipbookItemBinding;

public final class FlipbookAdapter extends RecyclerView.Adapter {
    public final List<Flipbook> flipbooks;
    public final Function1<Flipbook, Unit> onFlipbookClick;

    public FlipbookAdapter(ArrayList flipbooks, Function1<Flipbook, Unit> flipbookClickListener) {
        ha.k_2.f(flipbooks, "mFlipbooks");
        this.flipbooks = flipbooks;
        this.onFlipbookClick = flipbookClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.flipbooks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FlipbookViewHolder holder = (FlipbookViewHolder) viewHolder;
        Flipbook flipbook = this.flipbooks.get(i);
        ha.k_2.f(flipbook, "flipbook");
        Context context = CoreApplication.Companion.getContext();
        // Glide loads through the context from CoreApplication rather than the row's view, and
        // loading into the same image view replaces whatever request a recycled holder had there.
        RequestBuilder<Drawable> request = Glide.with(context).load(flipbook.getFirstImage());
        FlipbookItemBinding flipbookItemBinding = holder.binding;
        request.into(flipbookItemBinding.image);
        flipbookItemBinding.title.setText(flipbook.getName());
        // The listener is rebuilt on every bind, so a recycled holder reports the flipbook it now
        // shows and not the previous one.
        flipbookItemBinding.container.setOnClickListener(new OnClickDispatcher(2, holder, flipbook));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, "viewGroup", 2131558513, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i2 always holds the id of the lookup in progress, so the exception below names the first
        // view that was missing: the image first, then the title.
        int i2 = 2131362417;
        ImageView imageView = (ImageView) BindingUtils.findViewByIdDeep(inflate, i2);
        if (imageView != null) {
            i2 = 2131363060;
            TextView textView = (TextView) BindingUtils.findViewByIdDeep(inflate, i2);
            if (textView != null) {
                // The inflated ConstraintLayout fills two of the binding's slots; no separate
                // container view is looked up.
                return new FlipbookViewHolder(new FlipbookItemBinding(constraintLayout, constraintLayout, imageView, textView), this.onFlipbookClick);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
