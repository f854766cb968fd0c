/*
 * On any dialog button click, hides the soft keyboard for the window that holds the given
 * EditText.
 */
package app.impulse;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardClickListener implements DialogInterface.OnClickListener {
    public final InputMethodManager imm;
    public final EditText input;

    public HideKeyboardClickListener(InputMethodManager inputMethodManager, EditText editText) {
        this.imm = inputMethodManager;
        this.input = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        InputMethodManager inputMethodManager = this.imm;
        ha.k_2.f(inputMethodManager, "$imm");
        // The input's window token identifies which window the keyboard is hidden for; flag 0 adds
        // no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(this.input.getWindowToken(), 0);
    }
}
