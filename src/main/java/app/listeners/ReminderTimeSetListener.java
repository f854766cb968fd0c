/*
 * Time-picker callback that writes the chosen time to the given edit text and to the activity's
 * notificationTime, then refreshes the reminder summary.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * The field the picker was opened for; both fields must be non-null, or the checks in
     * onTimeSet throw before anything is written.
     */
    public final EditText editText;
    public final ProductListReminderConfigActivity activity;

    public ReminderTimeSetListener(EditText editText, ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.editText = editText;
        this.activity = productListReminderConfigActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Locale.US keeps the digits ASCII whatever the device locale is, so the stored string
        // keeps one fixed form.
        int defaultIndex = ProductListReminderConfigActivity.DEFAULT_INDEX;
        TextView textView = this.editText;
        Intrinsics.checkNotNullParameter(textView, "$editText");
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        Intrinsics.checkNotNullParameter(productListReminderConfigActivity, "this$0");
        // Hour is written as a plain number and minute padded to two digits, so 9 and 5 give "9:05".
        // The same string reaches both places before the summary is refreshed.
        textView.setText(String.format(Locale.US, "%d:%02d", hourOfDay, minute));
        productListReminderConfigActivity.notificationTime = String.format(Locale.US, "%d:%02d", hourOfDay, minute);
        productListReminderConfigActivity.updateReminderSummary();
    }
}
