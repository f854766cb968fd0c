/*
 * Shows a list of review questions, one row per question, choosing a layout from each question's
 * kind. getItemViewType turns the kind into a code from 0 to 3, onCreateViewHolder inflates the
 * matching layout and builds a typed holder, and onBindViewHolder hands that holder its question
 * together with the shared option callback. Each layout is checked view by view when it is
 * inflated, and if a required view is absent, creation fails with a NullPointerException naming
 * that view's resource.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextQuestionBinding;
import app.measurement.internal.ScaleQuestionBinding;
import app.viewbinding.BindingUtils;
import app.adapters.viewholders.CustomReviewQuestionViewHolder;
import app.adapters.viewholders.NpsQuestionViewHolder;
import app.adapters.viewholders.OptionsQuestionViewHolder;
import app.adapters.viewholders.ScaleQuestionViewHolder;
import app.adapters.viewholders.TextQuestionViewHolder;
import views.binding.PagerBinding;
import views.binding.RatingRowBinding;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import java.util.List;

import per.wsj.library.AndRatingBar;

public final class CustomReviewQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference from the constructor, so counts and binds read the caller's list as it
     * stands at that moment.
     */
    public final List<CustomReviewQuestion> questions;
    /**
     * Given to every holder on each bind, together with that holder's question.
     */
    public final Function2<Integer, String, Unit> onOptionSelected;

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    /**
     * The codes must match the branches in onCreateViewHolder: 0 text, 1 scale, 2 options, 3 NPS.
     * For example, an OPTIONS_SELECT question yields 2, which inflates the options layout.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (((CustomReviewQuestion) questions.get(position)).getKind()) {
            case SCALE:
                return 1;
            case NPS:
                return 3;
            case OPTIONS_SELECT:
                return 2;
            case TEXT:
                return 0;
            default:
                // Reached for any kind value with no case above, so each new kind needs a code
                // here and a branch in onCreateViewHolder.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder that is not a CustomReviewQuestionViewHolder is skipped without a bind call.
        if (!(holder instanceof CustomReviewQuestionViewHolder)) {
            return;
        }
        ((CustomReviewQuestionViewHolder) holder).bind((questions.get(position)), this.onOptionSelected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ha.k_2.f(parent, "parent");
        // id of the first required view that is missing from the inflated layout
        int missingId;
        View view;

        // The options layout checks four views in order: the question text, the radio group and
        // two further text views. Only the first two go into the binding, and the last two are
        // only checked for presence.
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(2131558663, parent, false);
            missingId = 2131362777;
            TextView questionView = (TextView) BindingUtils.findViewByIdDeep(view, 2131362777);
            if (questionView != null) {
                missingId = 2131362779;
                RadioGroup radioGroup = (RadioGroup) BindingUtils.findViewByIdDeep(view, 2131362779);
                if (radioGroup != null) {
                    missingId = 2131362933;
                    if ((TextView) BindingUtils.findViewByIdDeep(view, 2131362933) != null) {
                        missingId = 2131363015;
                        if ((TextView) BindingUtils.findViewByIdDeep(view, 2131363015) != null) {
                            return new OptionsQuestionViewHolder(
                                    new PagerBinding((ConstraintLayout) view, questionView, radioGroup));
                        }
                    }
                }
            }
            // missingId is moved forward before each lookup, so here it holds the id of the first
            // lookup that came back null. For example, if the radio group is absent, missingId is
            // 2131362779 and the message gives that resource's name.
            throw new NullPointerException("Missing required view with ID: ".
                    concat(view.getResources().getResourceName(missingId)));
        } else {
            // Preset to the first id that the text layout looks up, so if that first lookup fails,
            // the message names it without another assignment.
            missingId = 2131362662;
            TextView questionView;
            if (viewType == 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(2131558733, parent, false);
                // The text layout's first view is required but not kept. The question text and the
                // answer field go into the binding, and one more text view is checked for
                // presence.
                if ((TextView) BindingUtils.findViewByIdDeep(view, 2131362662) != null) {
                    questionView = (TextView) BindingUtils.findViewByIdDeep(view, 2131362777);
                    if (questionView != null) {
                        missingId = 2131362781;
                        EditText answerEditText = (EditText) BindingUtils.findViewByIdDeep(view, 2131362781);
                        if (answerEditText != null) {
                            missingId = 2131363015;
                            if ((TextView) BindingUtils.findViewByIdDeep(view, 2131363015) != null) {
                                return new TextQuestionViewHolder(
                                          new TextQuestionBinding((ConstraintLayout) view, questionView, answerEditText));
                            }
                        }
                    } else {
                        // The question-text lookup is the only one not preceded by its own
                        // assignment, so its id is set here after it fails.
                        missingId = 2131362777;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".
                        concat(view.getResources().getResourceName(missingId)));
            } else {
                // Code 1 builds a scale holder around a rating bar, checking the same leading and
                // trailing views as the text layout.
                if (viewType == 1) {
                    view = LayoutInflater.from(parent.getContext()).inflate(2131558718, parent, false);
                    if ((TextView) BindingUtils.findViewByIdDeep(view, 2131362662) != null) {
                        questionView = (TextView) BindingUtils.findViewByIdDeep(view, 2131362777);
                        if (questionView != null) {
                            missingId = 2131362783;
                            AndRatingBar ratingBar = (AndRatingBar) BindingUtils.findViewByIdDeep(view, 2131362783);
                            if (ratingBar != null) {
                                missingId = 2131363015;
                                if ((TextView) BindingUtils.findViewByIdDeep(view, 2131363015) != null) {
                                    return new ScaleQuestionViewHolder(
                                              new ScaleQuestionBinding((ConstraintLayout) view, questionView, ratingBar));
                                }
                            }
                        } else {
                            missingId = 2131362777;
                        }
                    } else {
                        missingId = 2131362662;
                    }
                    throw new NullPointerException("Missing required view with ID: ".
                            concat(view.getResources().getResourceName(missingId)));
                }
                // Any code other than 0, 1 or 2 falls through to here, so code 3 and any
                // unexpected value both get the NPS layout with a rating row binding.
                view = LayoutInflater.from(parent.getContext()).inflate(2131558658, parent, false);
                if ((TextView) BindingUtils.findViewByIdDeep(view, 2131362662) != null) {
                    questionView = (TextView) BindingUtils.findViewByIdDeep(view, 2131362777);
                    if (questionView != null) {
                        missingId = 2131362783;
                        AndRatingBar ratingBar = (AndRatingBar) BindingUtils.findViewByIdDeep(view, 2131362783);
                        if (ratingBar != null) {
                            missingId = 2131363015;
                            if ((TextView) BindingUtils.findViewByIdDeep(view, 2131363015) != null) {
                                return new NpsQuestionViewHolder(
                                          new RatingRowBinding((ConstraintLayout) view, questionView, ratingBar));
                            }
                        }
                    } else {
                        missingId = 2131362777;
                    }
                } else {
                    missingId = 2131362662;
                }

                throw new NullPointerException("Missing required view with ID: ".
                        concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    public CustomReviewQuestionAdapter(List customReviewQuestions, Function2 onOptionSelected) {
        super();
        ha.k_2.f(customReviewQuestions, "customReviewQuestions");

        questions = customReviewQuestions;
        this.onOptionSelected = onOptionSelected;
    }
}
