/*
 * Shows a question title and a rating bar, and reports each rating change with the question id,
 * the star count sent as a whole-number string.
 */
package app.adapters.viewholders;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import views.binding.RatingRowBinding;

/** A net-promoter question (0 to 10 on the rating bar): the chosen value is the answer. */
public final class NpsQuestionViewHolder extends CustomReviewQuestionViewHolder {
    public final RatingRowBinding binding;

    public NpsQuestionViewHolder(RatingRowBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

    @Override
    public void bind(final CustomReviewQuestion question, final Function2<Integer, String, Unit> onOptionSelected) {
        binding.labelText.setText(question.getTitle());
        // The old listener is removed before the reset, so setting 0 does not report a 0 answer
        // for the question this row showed before.
        binding.ratingBar.setOnRatingBarChangeListener(null);
        binding.ratingBar.setRating(0f);
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (onOptionSelected != null) {
                // The float rating is cut to an int, e.g. 7.0 gives "7"; with a null callback,
                // changes are not reported.
                onOptionSelected.invoke(question.getId(), String.valueOf((int) rating));
            }
        });
    }
}
