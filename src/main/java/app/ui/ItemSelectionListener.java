package app.ui;

import app.products.callbacks.ProductListReminderCallbacks;

import android.view.View;
import android.widget.AdapterView;

import ga.l_2;

public final class ItemSelectionListener
		implements AdapterView.OnItemSelectedListener {

	public final l_2 callback;

	public ItemSelectionListener(ProductListReminderCallbacks callbacks) {

		super();

		callback = callbacks;

		return;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// The adapter position is boxed and passed on, not the row id.
		final Integer item = position;
		callback.invoke(item);

		return;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

		// Clearing the selection sends nothing to the callback.
		return;
	}

}
