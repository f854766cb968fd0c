/*
 * Debounces edits in a text field and reports the field's trimmed text to a one-argument callback.
 * Each change cancels the pending run of one shared runnable and reschedules it, so in a burst of
 * typing only the last change reaches the callback.
 */
package app.ui;
import app.util.k_2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class TextChangeWatcher
		implements TextWatcher {

	public final Runnable debounceRunnable;
	public final EditText editText;
	public final int delayMillis;
	public final Function1 callback;

	public TextChangeWatcher(EditText editText, int delayMillis, Function1 action) {

		super();

		this.editText = editText;
		this.delayMillis = delayMillis;
		this.callback = action;

		this.debounceRunnable = new Runnable() {

			@Override
			public final void run() {

				Function1 callback = TextChangeWatcher.this.callback;
				Editable text = TextChangeWatcher.this.editText.getText();
				k_2.b(text, "text");
				callback.invoke(StringsKt.trim(text).toString());

				return;
			}
		};

		return;
	}

	@Override
	public final void afterTextChanged(Editable editable){

		return;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

		k_2.g(s, "s");

		return;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {

		k_2.g(s, "s");

		View editText = this.editText;
		Runnable debounceRunnable = this.debounceRunnable;
		// Removing the earlier post first is what collapses a burst of changes within the delay
		// into a single callback.
		editText.removeCallbacks(debounceRunnable);

		// A zero delay calls back synchronously on every change, reading the text from the field
		// rather than from the event.
		if (this.delayMillis == 0) {
			debounceRunnable.run();

		} else {
			editText.postDelayed(debounceRunnable, this.delayMillis);

		}

		return;
	}

}
