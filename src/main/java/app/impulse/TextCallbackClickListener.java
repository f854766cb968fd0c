/*
 * On click, reads the EditText's current text and passes it, possibly empty, to the optional
 * one-argument callback. With a null callback the click does nothing.
 */
package app.impulse;

import android.content.DialogInterface;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

public final class TextCallbackClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final Function1 callback;

    public TextCallbackClickListener(EditText editText, Function1 function1) {
        this.input = editText;
        this.callback = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String obj = this.input.getText().toString();
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(obj);
        }
    }
}
