package app.review;

import com.caltanor.core.model.customreviews.CustomReview;

/**
 * State of the pending order review: the custom review to answer once loaded, or an error, or
 * nothing pending.
 */
public final class ReviewState {
    public final boolean loaded;
    public final CustomReview review;
    public final boolean error;

    /** A loaded review (loaded true) or an empty one. */
    public ReviewState(boolean loaded, CustomReview review) {
        this.loaded = loaded;
        this.review = review;
        this.error = false;
    }

    /**
     * No review: error tells a failed request (ReviewState(2, true)) from nothing pending
     * (ReviewState(3, false)). defaults is the set of fields left at their defaults.
     */
    public ReviewState(int defaults, boolean error) {
        this.loaded = false;
        this.review = null;
        this.error = error;
    }

    public boolean getLoaded() {
        return this.loaded;
    }

    public CustomReview getReview() {
        return this.review;
    }

    public boolean getError() {
        return this.error;
    }
}
