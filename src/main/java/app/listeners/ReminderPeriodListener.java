/*
 * Maps the reminder radio choice to ProductListReminderConfigActivity.periodValue in days: monthly
 * 30, semiMonthly 15, weekly 7. Those three hide the custom-period container as invisible, which
 * keeps its layout space. Any other checked id shows the container and prefills its input with the
 * current periodValue, which it leaves unchanged. Every path then calls updateReminderSummary, so
 * the summary reflects the new choice.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.R;
import com.caltanor.core.activities.ProductListReminderConfigActivity;

import views.binding.ReminderConfigBinding;

public final class ReminderPeriodListener implements RadioGroup.OnCheckedChangeListener {
    public final ProductListReminderConfigActivity activity;

    public ReminderPeriodListener(ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.activity = productListReminderConfigActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int defaultIndex = ProductListReminderConfigActivity.DEFAULT_INDEX;
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        Intrinsics.checkNotNullParameter(productListReminderConfigActivity, "this$0");
        // Checked ids are compared in order, and only these three set a fixed period.
        if (checkedId == R.id.monthly) {
            productListReminderConfigActivity.periodValue = 30;
            ReminderConfigBinding reminderConfigBinding = productListReminderConfigActivity.binding;
            if (reminderConfigBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View otherPeriodContainer = reminderConfigBinding.otherPeriodContainer;
            Intrinsics.checkNotNullExpressionValue(otherPeriodContainer, "otherPeriodContainer");
            // 4 is View.INVISIBLE, so the hidden container still takes up space and the layout
            // does not shift.
            otherPeriodContainer.setVisibility(4);
        } else if (checkedId == R.id.semiMonthly) {
            productListReminderConfigActivity.periodValue = 15;
            ReminderConfigBinding reminderConfigBinding2 = productListReminderConfigActivity.binding;
            if (reminderConfigBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View otherPeriodContainer2 = reminderConfigBinding2.otherPeriodContainer;
            Intrinsics.checkNotNullExpressionValue(otherPeriodContainer2, "otherPeriodContainer");
            otherPeriodContainer2.setVisibility(4);
        } else if (checkedId == R.id.weekly) {
            productListReminderConfigActivity.periodValue = 7;
            ReminderConfigBinding reminderConfigBinding3 = productListReminderConfigActivity.binding;
            if (reminderConfigBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View otherPeriodContainer3 = reminderConfigBinding3.otherPeriodContainer;
            Intrinsics.checkNotNullExpressionValue(otherPeriodContainer3, "otherPeriodContainer");
            otherPeriodContainer3.setVisibility(4);
        } else {
            ReminderConfigBinding reminderConfigBinding4 = productListReminderConfigActivity.binding;
            if (reminderConfigBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View otherPeriodContainer4 = reminderConfigBinding4.otherPeriodContainer;
            Intrinsics.checkNotNullExpressionValue(otherPeriodContainer4, "otherPeriodContainer");
            // 0 is View.VISIBLE.
            otherPeriodContainer4.setVisibility(0);
            Number number = productListReminderConfigActivity.periodValue;
            if (number != null) {
                int intValue = number.intValue();
                ReminderConfigBinding reminderConfigBinding5 = productListReminderConfigActivity.binding;
                if (reminderConfigBinding5 != null) {
                    reminderConfigBinding5.otherPeriodInput.setText(String.valueOf(intValue));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Runs after periodValue and the container have been updated, so the summary reads the new
        // state.
        productListReminderConfigActivity.updateReminderSummary();
    }
}
