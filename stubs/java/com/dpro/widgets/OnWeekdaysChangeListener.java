// Stand-in for WeekdaysPicker's listener (com.dpro.widgets, JitPack only): the members the app calls.
package com.dpro.widgets;

import android.view.View;

import java.util.List;

/** Told of every tap on a day: the day tapped and all days now selected (Calendar.SUNDAY..SATURDAY). */
public interface OnWeekdaysChangeListener {
    void onChange(View view, int clickedDayOfWeek, List<Integer> selectedDays);
}
