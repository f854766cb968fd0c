/*
 * Applies loaded reminder settings to ProductListReminderConfigActivity. The four arguments are a
 * weekday, a period in days, a notification time and an error message, and nothing happens when
 * the error is non-null. It stores the period and time, shows the time, and stores the weekday. A
 * null period switches to weekday selection with the picker set to that single day. A period of 7,
 * 15 or 30 checks the matching radio option and hides the custom container. Any other period shows
 * the custom container with the value filled in. The summary is refreshed at the end.
 */
package app.listeners;

import android.view.View;

import com.dpro.widgets.WeekdaysPicker;
import com.caltanor.core.activities.ProductListReminderConfigActivity;

import java.util.Collections;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.ReminderConfigBinding;

public final class ReminderSettingsLambda extends Lambda implements Function4 {
    public final ProductListReminderConfigActivity activity;

    public ReminderSettingsLambda(ProductListReminderConfigActivity productListReminderConfigActivity) {
        super(4);
        this.activity = productListReminderConfigActivity;
    }

    @Override // app.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        String str = (String) obj3;
        String str2 = (String) obj4;
        // An error gives no message and no state change; the screen keeps whatever it showed
        // before.
        if (str2 == null) {
            ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
            // The period and time are stored before any view is touched, so the branches below and
            // the final summary read the loaded values.
            productListReminderConfigActivity.periodValue = num2;
            productListReminderConfigActivity.notificationTime = str;
            ReminderConfigBinding reminderConfigBinding = productListReminderConfigActivity.binding;
            if (reminderConfigBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            reminderConfigBinding.notificationTimeInput.setText(str);
            ProductListReminderConfigActivity productListReminderConfigActivity2 = this.activity;
            // Assigned before the null-period branch reads it back.
            productListReminderConfigActivity2.selectedWeekDay = num;
            // A null period means the reminder is set by weekday instead of by a day count.
            if (productListReminderConfigActivity2.periodValue == null) {
                productListReminderConfigActivity2.showWeekdaySelection();
                Number number = productListReminderConfigActivity2.selectedWeekDay;
                if (number != null) {
                    int intValue = number.intValue();
                    ReminderConfigBinding reminderConfigBinding2 = productListReminderConfigActivity2.binding;
                    if (reminderConfigBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    WeekdaysPicker weekdaysPicker = reminderConfigBinding2.weekdaysPicker;
                    weekdaysPicker.getClass();
                    // Exactly one day is selected, and it is passed to the picker as the stored
                    // number.
                    weekdaysPicker.setSelectedDays(Collections.singletonList(Integer.valueOf(intValue)));
                }
            } else if (productListReminderConfigActivity2.periodValue.intValue() == 7) {
                ReminderConfigBinding reminderConfigBinding3 = productListReminderConfigActivity2.binding;
                if (reminderConfigBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each fixed period checks its radio option, shows the period selection and hides
                // the custom container as invisible (4).
                reminderConfigBinding3.weeklyOption.setChecked(true);
                productListReminderConfigActivity2.showPeriodSelection();
                ReminderConfigBinding reminderConfigBinding4 = productListReminderConfigActivity2.binding;
                if (reminderConfigBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otherPeriodContainer = reminderConfigBinding4.otherPeriodContainer;
                Intrinsics.checkNotNullExpressionValue(otherPeriodContainer, "otherPeriodContainer");
                otherPeriodContainer.setVisibility(4);
            } else if (productListReminderConfigActivity2.periodValue.intValue() == 15) {
                ReminderConfigBinding reminderConfigBinding5 = productListReminderConfigActivity2.binding;
                if (reminderConfigBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reminderConfigBinding5.semiMonthlyOption.setChecked(true);
                productListReminderConfigActivity2.showPeriodSelection();
                ReminderConfigBinding reminderConfigBinding6 = productListReminderConfigActivity2.binding;
                if (reminderConfigBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otherPeriodContainer2 = reminderConfigBinding6.otherPeriodContainer;
                Intrinsics.checkNotNullExpressionValue(otherPeriodContainer2, "otherPeriodContainer");
                otherPeriodContainer2.setVisibility(4);
            } else if (productListReminderConfigActivity2.periodValue.intValue() == 30) {
                ReminderConfigBinding reminderConfigBinding7 = productListReminderConfigActivity2.binding;
                if (reminderConfigBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reminderConfigBinding7.monthlyOption.setChecked(true);
                productListReminderConfigActivity2.showPeriodSelection();
                ReminderConfigBinding reminderConfigBinding8 = productListReminderConfigActivity2.binding;
                if (reminderConfigBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otherPeriodContainer3 = reminderConfigBinding8.otherPeriodContainer;
                Intrinsics.checkNotNullExpressionValue(otherPeriodContainer3, "otherPeriodContainer");
                otherPeriodContainer3.setVisibility(4);
            } else {
                productListReminderConfigActivity2.showPeriodSelection();
                ReminderConfigBinding reminderConfigBinding9 = productListReminderConfigActivity2.binding;
                if (reminderConfigBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otherPeriodContainer4 = reminderConfigBinding9.otherPeriodContainer;
                Intrinsics.checkNotNullExpressionValue(otherPeriodContainer4, "otherPeriodContainer");
                otherPeriodContainer4.setVisibility(0);
                Number number2 = num2;
                if (number2 != null) {
                    int intValue2 = number2.intValue();
                    ReminderConfigBinding reminderConfigBinding10 = productListReminderConfigActivity2.binding;
                    if (reminderConfigBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    reminderConfigBinding10.otherPeriodInput.setText(String.valueOf(intValue2));
                }
            }
            // Runs for every non-error call once the weekday or period views match the stored
            // values.
            productListReminderConfigActivity2.updateReminderSummary();
        }
        return Unit.INSTANCE;
    }
}
