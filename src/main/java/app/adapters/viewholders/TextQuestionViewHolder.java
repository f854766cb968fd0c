/*
 * Shows a question with an empty answer field and reports the full text after each edit, together
 * with the question id.
 */
package app.adapters.viewholders;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.TextQuestionBinding;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A free-text question: every edit reports the current text. */
public final class TextQuestionViewHolder extends CustomReviewQuestionViewHolder {
    public final TextQuestionBinding binding;
    /**
     * Kept so the next bind can detach this watcher before attaching its own; otherwise a reused
     * row would report to several questions.
     */
    private TextWatcher watcher;

    public TextQuestionViewHolder(TextQuestionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public void bind(final CustomReviewQuestion question, final Function2<Integer, String, Unit> onOptionSelected) {
        binding.questionView.setText(question.getTitle());
        // Removal comes before setText(""), so clearing the field does not report an empty answer
        // for the previously bound question.
        if (watcher != null) {
            binding.answerEditText.removeTextChangedListener(watcher);
        }
        binding.answerEditText.setText("");
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onOptionSelected != null) {
                    // The whole text is sent each time, e.g. typing "ok" reports "o" and then
                    // "ok".
                    onOptionSelected.invoke(question.getId(), s.toString());
                }
            }
        };
        binding.answerEditText.addTextChangedListener(watcher);
    }
}
