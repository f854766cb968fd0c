/*
 * Shows each review's text in a single-TextView row: onCreateViewHolder inflates a layout whose
 * root is that TextView, and onBindViewHolder writes the review's text into it.
 */
package app.adapters;

import views.binding.ItemSectionHeaderBinding;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.LocalStorage;

import com.caltanor.core.model.Review;

import java.util.ArrayList;
import java.util.List;

public final class ReviewAdapter extends RecyclerView.Adapter {
    public final List<Review> reviews;

    @Override
    public final int getItemCount() {
        return (this.reviews.size());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        Review review = this.reviews.get(position);
        ((TextView) reviewViewHolder.binding.headerTextView).setText(review.getText());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558476, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root to be a TextView; any other root throws
        // ClassCastException.
        TextView textView = (TextView) view;
        // The same TextView fills both binding slots, so the root and the header text view are one
        // view.
        return new ReviewViewHolder(new ItemSectionHeaderBinding(textView, textView));
    }

    public ReviewAdapter(ArrayList reviews) {
        super();
        this.reviews = reviews;
    }
}
