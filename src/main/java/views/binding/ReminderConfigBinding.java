/*
 * Exposes the reminder settings screen's seventeen views through twenty-six fields: the
 * constructor stores each view under its own name and then under nine extra names. Because the
 * extras copy references, all names for one view are interchangeable. The class does no lookup, so
 * the caller supplies every view.
 */
package views.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dpro.widgets.WeekdaysPicker;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: ProductListReminderConfigActivity. The period options are also reached as weeklyOption/semiMonthlyOption/monthlyOption, and the otherPeriod, period, notificationTimeInput and weekdaysDatePicker fields name the same views as the constructor parameters */
public final class ReminderConfigBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final TextView reminderSummary;
    public final EditText notificationTimeEditText;
    public final TextInputLayout notificationTimeInputLayout;
    public final LinearLayout optionsLayout;
    public final ConstraintLayout periodContainer;
    public final RadioButton periodKindRadioButton;
    public final RadioGroup reminderKindRadioGroup;
    /**
     * periodTypeSpinner and periodSpinner are one Spinner, so a selection listener set under
     * either name is the only listener on that view.
     */
    public final Spinner periodTypeSpinner;
    public final EditText periodValueEditText;
    public final Button saveReminderButton;
    public final ConstraintLayout weekDaysContainer;
    public final WeekdaysPicker weekdaysPicker;
    public final RadioButton weekdayKindRadioButton;
    public final RadioButton lastRadioButton;
    public final RadioButton weeklyOption;
    public final RadioButton semiMonthlyOption;
    public final RadioButton monthlyOption;
    public final ConstraintLayout otherPeriodContainer;
    /**
     * otherPeriodInput and periodInput both copy periodValueEditText, so three fields name one
     * EditText, and text set through any of them reads back through the others.
     */
    public final EditText otherPeriodInput;
    public final EditText periodInput;
    public final Spinner periodSpinner;
    public final EditText notificationTimeInput;
    public final WeekdaysPicker weekdaysDatePicker;

    /**
     * Parameters follow the field order from root to lastRadioButton; the nine alias fields have
     * no parameters of their own.
     */
    public ReminderConfigBinding(ConstraintLayout root, RadioButton firstRadioButton, RadioButton secondRadioButton, TextView reminderSummary, EditText notificationTimeEditText, TextInputLayout notificationTimeInputLayout, LinearLayout optionsLayout, ConstraintLayout periodContainer, RadioButton periodKindRadioButton, RadioGroup reminderKindRadioGroup, Spinner periodTypeSpinner, EditText periodValueEditText, Button saveReminderButton, ConstraintLayout weekDaysContainer, WeekdaysPicker weekdaysPicker, RadioButton weekdayKindRadioButton, RadioButton lastRadioButton) {
        this.root = root;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.reminderSummary = reminderSummary;
        this.notificationTimeEditText = notificationTimeEditText;
        this.notificationTimeInputLayout = notificationTimeInputLayout;
        this.optionsLayout = optionsLayout;
        this.periodContainer = periodContainer;
        this.periodKindRadioButton = periodKindRadioButton;
        this.reminderKindRadioGroup = reminderKindRadioGroup;
        this.periodTypeSpinner = periodTypeSpinner;
        this.periodValueEditText = periodValueEditText;
        this.saveReminderButton = saveReminderButton;
        this.weekDaysContainer = weekDaysContainer;
        this.weekdaysPicker = weekdaysPicker;
        this.weekdayKindRadioButton = weekdayKindRadioButton;
        this.lastRadioButton = lastRadioButton;
        // The alias lines read the constructor parameters, not the fields, so they stay correct
        // even if moved above the primary assignments; checking weeklyOption checks the same
        // RadioButton as firstRadioButton.
        this.weeklyOption = firstRadioButton;
        this.semiMonthlyOption = secondRadioButton;
        this.monthlyOption = lastRadioButton;
        this.otherPeriodContainer = periodContainer;
        this.otherPeriodInput = periodValueEditText;
        this.periodInput = periodValueEditText;
        this.periodSpinner = periodTypeSpinner;
        this.notificationTimeInput = notificationTimeEditText;
        this.weekdaysDatePicker = weekdaysPicker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
