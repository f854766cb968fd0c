package app.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A row of the custom review pager: shows one question and reports its answer by question id. */
public abstract class CustomReviewQuestionViewHolder extends RecyclerView.ViewHolder {
    public CustomReviewQuestionViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the question; onOptionSelected receives (question id, answer text). */
    public abstract void bind(CustomReviewQuestion question, Function2<Integer, String, Unit> onOptionSelected);
}
