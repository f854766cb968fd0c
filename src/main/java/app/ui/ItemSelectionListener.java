/*
 * Adapts an adapter view's selection events to a Kotlin one-argument function: each selection
 * passes the chosen position, boxed as an Integer, to the callback, while clearing the selection
 * does nothing.
 */
package app.ui;

import app.products.callbacks.ProductListReminderCallbacks;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function1;

public final class ItemSelectionListener
		implements AdapterView.OnItemSelectedListener {

	public final Function1 callback;

	public ItemSelectionListener(ProductListReminderCallbacks callbacks) {

		super();

		// The callbacks object is stored as a Function1, so its type must implement that
		// interface.
		callback = callbacks;

		return;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		final Integer item = position;
		callback.invoke(item);

		return;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

		return;
	}

}
