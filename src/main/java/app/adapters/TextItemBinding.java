package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding: a row that is a single TextView (R8 gave it the name of an unrelated Gson parser, app.measurement.internal.TextItemBinding) */
public final class TextItemBinding implements ViewBinding {
    public final TextView textView;

    public TextItemBinding(TextView textView) {
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return textView;
    }
}
