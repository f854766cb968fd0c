/*
 * Rebuilds the row's radio group for each bound question and reports the text of whichever button
 * becomes checked, with the question id.
 */
package app.adapters.viewholders;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import views.binding.PagerBinding;

/** A single-choice question: one radio button per option; the chosen option's text is the answer. */
public final class OptionsQuestionViewHolder extends CustomReviewQuestionViewHolder {
    public final PagerBinding binding;

    public OptionsQuestionViewHolder(PagerBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

    @Override
    public void bind(final CustomReviewQuestion question, final Function2<Integer, String, Unit> onOptionSelected) {
        ((TextView) binding.indicatorView).setText(question.getTitle());
        RadioGroup group = (RadioGroup) binding.listContainer;
        // Detaching first keeps changes made while the group is cleared and rebuilt from reaching
        // the previous question's callback.
        group.setOnCheckedChangeListener(null);
        group.removeAllViews();
        List<String> options = question.getOptions();
        // Null options leave the group empty, so there is no answer to pick.
        if (options != null) {
            for (String option : options) {
                RadioButton button = new RadioButton(group.getContext());
                // Each button needs its own id, since the group tracks the checked button by id
                // and the listener looks it up by that id.
                button.setId(RadioButton.generateViewId());
                button.setText(option);
                group.addView(button);
            }
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // checkedId is -1 when the group is cleared; no view matches it, so nothing is
            // reported, the same as with a null callback.
            RadioButton checked = radioGroup.findViewById(checkedId);
            if (checked != null && onOptionSelected != null) {
                onOptionSelected.invoke(question.getId(), checked.getText().toString());
            }
        });
    }
}
