/*
 * Holds the views of a text review question: the root layout, the question TextView and the answer
 * EditText. getRoot returns only the root, so callers reach the other two through the fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: text review question */
public final class TextQuestionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView questionView;
    public final EditText answerEditText;

    public TextQuestionBinding(ConstraintLayout root, TextView questionView, EditText answerEditText) {
        this.root = root;
        this.questionView = questionView;
        this.answerEditText = answerEditText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
