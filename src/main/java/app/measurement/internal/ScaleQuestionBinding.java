/*
 * Holds the views of one scale question row: the question text and a rating bar. The
 * ConstraintLayout root is what getRoot returns for attaching the row.
 */
package app.measurement.internal;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBinding;

/** View binding: scale review question */
public final class ScaleQuestionBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Shows the question's text above the rating bar.
     */
    public final TextView questionView;
    public final AndRatingBar ratingBar;

    public ScaleQuestionBinding(ConstraintLayout root, TextView questionView, AndRatingBar ratingBar) {
        this.root = root;
        this.questionView = questionView;
        this.ratingBar = ratingBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
