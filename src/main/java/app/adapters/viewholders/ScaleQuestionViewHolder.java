/*
 * Shows a question title and a star bar, and reports each change with the question id, the rating
 * sent as a whole-number string.
 */
package app.adapters.viewholders;

import app.measurement.internal.ScaleQuestionBinding;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A star-scale question: the chosen number of stars is the answer. */
public final class ScaleQuestionViewHolder extends CustomReviewQuestionViewHolder {
    public final ScaleQuestionBinding binding;

    public ScaleQuestionViewHolder(ScaleQuestionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public void bind(final CustomReviewQuestion question, final Function2<Integer, String, Unit> onOptionSelected) {
        binding.questionView.setText(question.getTitle());
        // Detached before the reset to 0, so the reset is not reported as an answer to the
        // previously bound question.
        binding.ratingBar.setOnRatingBarChangeListener(null);
        binding.ratingBar.setRating(0f);
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (onOptionSelected != null) {
                // The cast drops any fraction, e.g. 3.5 stars report "3".
                onOptionSelected.invoke(question.getId(), String.valueOf((int) rating));
            }
        });
    }
}
