package app.listeners;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import app.util.Intrinsics;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

/**
 * Writes the picked time into the field and into notificationTime.
 */
public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EditText editText;
    public final ProductListReminderConfigActivity activity;

    public ReminderTimeSetListener(EditText editText, ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.editText = editText;
        this.activity = productListReminderConfigActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int defaultIndex = ProductListReminderConfigActivity.DEFAULT_INDEX;
        TextView textView = this.editText;
        Intrinsics.f(textView, "$editText");
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        Intrinsics.f(productListReminderConfigActivity, "this$0");
        // Hour and minute are joined as plain numbers, so 18 and 30 give "18:30". The same string
        // reaches both places before the summary is refreshed.
        textView.setText(hourOfDay + ":" + minute);
        productListReminderConfigActivity.notificationTime = hourOfDay + ":" + minute;
        productListReminderConfigActivity.updateReminderSummary();
    }
}
