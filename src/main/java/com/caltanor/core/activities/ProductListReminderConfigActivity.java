/*
 * Lets the user set a reminder for one product list, either every N days or on one chosen weekday,
 * and saves it through the API service. onCreate binds the layout and reads the list id from the
 * intent extras. It wires the kind radio group, the period spinner, the period text field and the
 * single-choice weekday picker to listener objects. It then draws the first summary and asks the
 * API for the saved settings. selectedWeekDay and periodValue are the shared state: choosing one
 * kind clears the other, and updateReminderSummary builds the preview from whichever is set.
 * saveReminder sends both values, the list id and notificationTime, and reports the outcome in a
 * toast.
 */
package com.caltanor.core.activities;

import app.toast.ToastHolder;

import kotlin.Unit;

import dates.DateFormatter;
import kotlin.collections.CollectionsKt;

import app.listeners.ReminderPeriodListener;
import app.listeners.ReminderTimeSetListener;
import app.listeners.ReminderSettingsLambda;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dpro.widgets.WeekdaysPicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import views.binding.ReminderConfigBinding;

import reminder.PeriodType;

import app.products.callbacks.ProductListCallbacks;
import app.products.callbacks.ProductListReminderCallbacks;
import app.products.callbacks.DeviceInfoProvider;

import app.ui.ItemSelectionListener;
import app.ui.ViewHelpers;

import app.viewbinding.BindingUtils;

import login.LoginBehaviorHelper;

import login2.BackAwareActivity;

import services.AppServices;

import api.ApiService;

public final class ProductListReminderConfigActivity extends BackAwareActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Chosen weekday, null while the period kind is active or nothing is picked. It is compared
     * with Calendar's day-of-week field, so it must use that numbering.
     */
    public Integer selectedWeekDay;
    /**
     * Null only when the intent or its extras are missing. An extras bundle without "list_id"
     * gives 0, because Bundle.getInt defaults to 0.
     */
    public Integer listId;
    /**
     * Number of days between reminders, cleared whenever the weekday kind is chosen.
     * updateReminderSummary checks it before selectedWeekDay.
     */
    public Integer periodValue;
    public ReminderConfigBinding binding;
    /**
     * Text of the notification time, shown in the summary and sent as is when saving.
     */
    public String notificationTime = "08:00";
    /**
     * Choices shown by the period type spinner, in this order.
     */
    public final List<PeriodType> periodTypes = CollectionsKt.arrayListOf(new PeriodType[]{PeriodType.DAY, PeriodType.WEEK, PeriodType.MONTH});

    /**
     * Switches the form to the weekday kind. It shows the weekday container, hides the period one,
     * unchecks the period radio button and drops periodValue, so the summary falls through to the
     * weekday branch. It does not redraw the summary itself.
     */
    public final void showWeekdaySelection() {
        View weekDaysContainer = binding.weekDaysContainer;
        weekDaysContainer.setVisibility(0);
        View periodContainer = binding.periodContainer;
        periodContainer.setVisibility(8);
        binding.periodKindRadioButton.setChecked(false);
        periodValue = null;
    }

    /**
     * Redraws the preview from the current state. With periodValue set, it shows the date that
     * many days from now. Otherwise, with a weekday, it shows that day's next occurrence. With
     * neither, it hides the time field and the save button and empties the text.
     */
    public final void updateReminderSummary() {
        if (this.periodValue != null) {
            Calendar instance = Calendar.getInstance();
            Integer period = this.periodValue;
            // Adds the period in days to the current moment, so a periodValue of 3 on the 10th
            // gives the 13th; the time of day is kept.
            instance.add(5, period != null ? period.intValue() : 0);
            Date time = instance.getTime();
            String format = DateFormatter.formatDate(time);
            String summary = "Você será notificado a cada " + this.periodValue
                    + " dias. O próximo lembrete será enviado às " + notificationTime + " do dia " + format;
            binding.reminderSummary.setText(summary);
            View notificationTimeInputLayout = binding.notificationTimeInputLayout;
            notificationTimeInputLayout.setVisibility(0);
            View saveReminderButton = binding.saveReminderButton;
            saveReminderButton.setVisibility(0);
        } else {
            Integer weekDay = this.selectedWeekDay;
            if (weekDay != null) {
                int intValue = weekDay;
                Calendar instance = Calendar.getInstance();
                // Days ahead are (selected + 7 − today) % 7. With today 2 and selected 5 that is
                // (5 + 7 − 2) % 7 = 3. With today 6 and selected 2 it is (2 + 7 − 6) % 7 = 3,
                // wrapping into next week.
                if (instance.get(7) != intValue) {
                    instance.add(5, (intValue + 7 - instance.get(7)) % 7);
                } else {
                    // The weekly reminder goes out at 10:00; once that has passed today, the next one is a week away
                    int minutes = instance.get(11) * 60;
                    // At 09:59 the total is 9 × 60 + 59 = 599, so today is kept. At 10:00 it is
                    // 600, so seven days are added.
                    if (instance.get(12) + minutes >= 600) {
                        instance.add(5, 7);
                    }
                }
                // Pins the chosen day to 10:00:00.000 before it is formatted.
                instance.set(11, 10);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                Date time = instance.getTime();
                String format = DateFormatter.formatDate(time);
                // Full weekday name in the Brazilian Portuguese locale, in the same language as
                // the summary text.
                String dayName = new SimpleDateFormat("EEEE", new Locale("pt", "br")).format(time);
                // The result of concatStrings takes the formatted date through append and then
                // becomes the summary string.
                String summary = LoginBehaviorHelper.concatStrings("Você será notificado todas as ", dayName,
                        ". O próximo lembrete será enviado às ", notificationTime, " do dia ").append(format).toString();
                binding.reminderSummary.setText(summary);
                View notificationTimeInputLayout = binding.notificationTimeInputLayout;
                notificationTimeInputLayout.setVisibility(0);
                View saveReminderButton = binding.saveReminderButton;
                saveReminderButton.setVisibility(0);
            } else {
                // Neither kind has a value, so the time field and the save button stay hidden
                // until a choice exists.
                View notificationTimeInputLayout = binding.notificationTimeInputLayout;
                notificationTimeInputLayout.setVisibility(8);
                View saveReminderButton = binding.saveReminderButton;
                saveReminderButton.setVisibility(8);
                binding.reminderSummary.setText("");
            }
        }
    }

    /**
     * Mirror of showWeekdaySelection for the period kind. It hides the weekday container, shows
     * the period one, unchecks the weekday radio button and drops selectedWeekDay.
     */
    public final void showPeriodSelection() {
        View weekDaysContainer = binding.weekDaysContainer;
        weekDaysContainer.setVisibility(8);
        View periodContainer = binding.periodContainer;
        periodContainer.setVisibility(0);
        binding.weekdayKindRadioButton.setChecked(false);
        selectedWeekDay = null;
    }

    /**
     * Finishes the screen without saving anything.
     */
    public final void back(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout's views are looked up by hand; a missing one fails with its resource name
        View view = layoutInflater.inflate(2131558705, null, false);
        // missingId moves forward before each lookup, so the exception at the end names the first
        // view that was not found.
        int missingId = 2131361946;
        RadioButton firstRadioButton = (RadioButton) BindingUtils.findChildViewById(view, 2131361946);
        if (firstRadioButton != null) {
            missingId = 2131362536;
            RadioButton secondRadioButton = (RadioButton) BindingUtils.findChildViewById(view, 2131362536);
            if (secondRadioButton != null) {
                missingId = 2131362589;
                TextView reminderSummary = (TextView) BindingUtils.findChildViewById(view, 2131362589);
                if (reminderSummary != null) {
                    missingId = 2131362599;
                    EditText notificationTimeEditText = (EditText) BindingUtils.findChildViewById(view, 2131362599);
                    if (notificationTimeEditText != null) {
                        missingId = 2131362600;
                        TextInputLayout notificationTimeInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, 2131362600);
                        if (notificationTimeInputLayout != null) {
                            missingId = 2131362673;
                            // Some views, such as this radio button, are only checked for presence
                            // and are not kept in the binding.
                            if ((RadioButton) BindingUtils.findChildViewById(view, 2131362673) != null) {
                                missingId = 2131362674;
                                LinearLayout optionsLayout = (LinearLayout) BindingUtils.findChildViewById(view, 2131362674);
                                if (optionsLayout != null) {
                                    missingId = 2131362706;
                                    if ((CardView) BindingUtils.findChildViewById(view, 2131362706) != null) {
                                        missingId = 2131362707;
                                        ConstraintLayout periodContainer = (ConstraintLayout) BindingUtils.findChildViewById(view, 2131362707);
                                        if (periodContainer != null) {
                                            missingId = 2131362708;
                                            if ((TextView) BindingUtils.findChildViewById(view, 2131362708) != null) {
                                                missingId = 2131362709;
                                                RadioButton periodKindRadioButton = (RadioButton) BindingUtils.findChildViewById(view, 2131362709);
                                                if (periodKindRadioButton != null) {
                                                    missingId = 2131362710;
                                                    RadioGroup reminderKindRadioGroup = (RadioGroup) BindingUtils.findChildViewById(view, 2131362710);
                                                    if (reminderKindRadioGroup != null) {
                                                        missingId = 2131362711;
                                                        Spinner periodTypeSpinner = (Spinner) BindingUtils.findChildViewById(view, 2131362711);
                                                        if (periodTypeSpinner != null) {
                                                            missingId = 2131362712;
                                                            EditText periodValueEditText = (EditText) BindingUtils.findChildViewById(view, 2131362712);
                                                            if (periodValueEditText != null) {
                                                                missingId = 2131362823;
                                                                Button saveReminderButton = (Button) BindingUtils.findChildViewById(view, 2131362823);
                                                                if (saveReminderButton != null) {
                                                                    missingId = 2131363021;
                                                                    if ((Toolbar) BindingUtils.findChildViewById(view, 2131363021) != null) {
                                                                        missingId = 2131363022;
                                                                        if ((AppBarLayout) BindingUtils.findChildViewById(view, 2131363022) != null) {
                                                                            missingId = 2131363104;
                                                                            if ((CardView) BindingUtils.findChildViewById(view, 2131363104) != null) {
                                                                                missingId = 2131363105;
                                                                                ConstraintLayout weekDaysContainer = (ConstraintLayout) BindingUtils.findChildViewById(view, 2131363105);
                                                                                if (weekDaysContainer != null) {
                                                                                    missingId = 2131363106;
                                                                                    WeekdaysPicker weekdaysPicker = (WeekdaysPicker) BindingUtils.findChildViewById(view, 2131363106);
                                                                                    if (weekdaysPicker != null) {
                                                                                        missingId = 2131363107;
                                                                                        RadioButton weekdayKindRadioButton = (RadioButton) BindingUtils.findChildViewById(view, 2131363107);
                                                                                        if (weekdayKindRadioButton != null) {
                                                                                            missingId = 2131363108;
                                                                                            if ((TextView) BindingUtils.findChildViewById(view, 2131363108) != null) {
                                                                                                missingId = 2131363109;
                                                                                                RadioButton lastRadioButton = (RadioButton) BindingUtils.findChildViewById(view, 2131363109);
                                                                                                if (lastRadioButton != null) {
                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                    // The binding is built from the views found above,
                                                                                                    // with the inflated layout itself as its root.
                                                                                                    this.binding = new ReminderConfigBinding(root, firstRadioButton, secondRadioButton,
                                                                                                            reminderSummary, notificationTimeEditText, notificationTimeInputLayout,
                                                                                                            optionsLayout, periodContainer, periodKindRadioButton,
                                                                                                            reminderKindRadioGroup, periodTypeSpinner, periodValueEditText,
                                                                                                            saveReminderButton, weekDaysContainer, weekdaysPicker,
                                                                                                            weekdayKindRadioButton, lastRadioButton);
                                                                                                    setContentView(root);
                                                                                                    Intent intent = getIntent();
                                                                                                    Bundle extras;
                                                                                                    Integer id;
                                                                                                    // When extras are present, getInt returns 0 for a
                                                                                                    // missing key, so listId becomes 0 rather than null.
                                                                                                    if (intent != null && (extras = intent.getExtras()) != null) {
                                                                                                        id = extras.getInt("list_id");
                                                                                                    } else {
                                                                                                        id = null;
                                                                                                    }
                                                                                                    this.listId = id;
                                                                                                    // Checked-change events on the kind group go to
                                                                                                    // ReminderPeriodListener, which is given this
                                                                                                    // activity.
                                                                                                    binding.reminderKindRadioGroup.setOnCheckedChangeListener(new ReminderPeriodListener(this));
                                                                                                    // The spinner shows periodTypes through the
                                                                                                    // platform's simple dropdown item layout, which uses
                                                                                                    // each PeriodType's toString.
                                                                                                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(this,
                                                                                                            android.R.layout.simple_spinner_dropdown_item, this.periodTypes);
                                                                                                    binding.periodTypeSpinner.setAdapter(arrayAdapter);
                                                                                                    binding.periodTypeSpinner.setOnItemSelectedListener(
                                                                                                            new ItemSelectionListener(new ProductListReminderCallbacks(this, 3)));
                                                                                                    // Spinner selections and edits to the period value
                                                                                                    // field both go to callback objects built with this
                                                                                                    // activity and the argument 3.
                                                                                                    ViewHelpers.bindTextChanges(binding.periodValueEditText, new ProductListCallbacks(this, 3));
                                                                                                    // The picker allows only one day, which fits the
                                                                                                    // single selectedWeekDay value.
                                                                                                    binding.weekdaysDatePicker.setSelectOnlyOne(true);
                                                                                                    binding.weekdaysDatePicker.setOnWeekdaysChangeListener(new DeviceInfoProvider(this));
                                                                                                    // Runs before any value is known, so on first
                                                                                                    // display the time field and the save button are
                                                                                                    // hidden and the summary is empty.
                                                                                                    updateReminderSummary();
                                                                                                    ApiService apiService = AppServices.INSTANCE.getApiService();
                                                                                                    Integer listId = this.listId;
                                                                                                    // A null listId is sent as 0. The loaded settings
                                                                                                    // are handed to ReminderSettingsLambda, which is
                                                                                                    // given this activity.
                                                                                                    apiService.loadReminderSettings(listId != null ? listId.intValue() : 0,
                                                                                                            new ReminderSettingsLambda(this));
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Click handler for the kind radio buttons. The two ids are the ones looked up as
     * periodKindRadioButton and weekdayKindRadioButton in onCreate, and any other id only redraws
     * the summary. The redraw comes after the switch, so it reflects the value that was just
     * cleared.
     */
    public final void handleReminderKindRadioButtons(View view) {
        int id = view.getId();
        if (id == 2131362709) {
            showPeriodSelection();
        } else if (id == 2131363107) {
            showWeekdaySelection();
        }
        updateReminderSummary();
    }

    /**
     * Opens a 24-hour time picker set to the current time. The view must be an EditText, or the
     * cast throws; ReminderTimeSetListener receives it together with this activity.
     */
    public final void openTimePicker(View view) {
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(11);
        int minute = instance.get(12);
        EditText editText = (EditText) view;
        new TimePickerDialog(this, R.style.DialogThemeCustom, new ReminderTimeSetListener(editText, this), hour, minute, true).show();
    }

    /**
     * Does nothing while listId is null. Otherwise it sends the list id, selectedWeekDay and
     * periodValue (either may be null), and notificationTime, with null sent as an empty string.
     */
    public final void saveReminder(View view) {
        Integer num = this.listId;
        if (num != null) {
            int intValue = num.intValue();
            ApiService apiService = AppServices.INSTANCE.getApiService();
            Integer weekDay = this.selectedWeekDay;
            Integer period = this.periodValue;
            String time = notificationTime;
            apiService.saveReminderSettings(intValue, weekDay, period, time == null ? "" : time, result -> {
                // The callback receives only an error string; null means the save succeeded.
                String error = (String) result;
                Toast toast;
                // Only one toast is kept on screen at a time
                if (error != null) {
                    String message = "Ocorreram erros ao salvar o lembrete (" + error + ")";
                    Log.d("A", String.valueOf(message));
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(this, message, 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else {
                    // Success is logged and shown in a toast with a fixed message, and the screen
                    // stays open.
                    Log.d("A", "Lembrete salvo!");
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(this, "Lembrete salvo!", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }
}
