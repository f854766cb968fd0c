// Stand-in for WeekdaysPicker (com.dpro.widgets, JitPack only): the members the app calls.
package com.dpro.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Seven round day buttons, Sunday first; days are Calendar.SUNDAY (1) to Calendar.SATURDAY (7). */
public class WeekdaysPicker extends LinearLayout {
    private static final String[] LABELS = {"D", "S", "T", "Q", "Q", "S", "S"};
    private static final String[] NAMES = {"Domingo", "Segunda", "Terça", "Quarta", "Quinta", "Sexta", "Sábado"};
    private final List<Integer> selectedDays = new ArrayList<>();
    private final TextView[] dayViews = new TextView[7];
    private boolean selectOnlyOne;
    private OnWeekdaysChangeListener listener;

    public WeekdaysPicker(Context context) {
        this(context, null);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Beyond what LinearLayout reads, attrs is ignored here, so the colors, the Portuguese labels
     * and the Sunday-first order are fixed, whereas the library's picker takes such options from
     * its own XML attributes.
     */
    public WeekdaysPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (36 * density);
        int margin = (int) (3 * density);
        for (int i = 0; i < 7; i++) {
            final int day = Calendar.SUNDAY + i;
            TextView view = new TextView(context);
            view.setText(LABELS[i]);
            view.setContentDescription(NAMES[i]);
            view.setGravity(Gravity.CENTER);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
            view.setOnClickListener(v -> toggle(day));
            dayViews[i] = view;
            addView(view);
        }
        refresh();
    }

    private void toggle(int day) {
        Integer value = day;
        if (selectedDays.contains(value)) {
            selectedDays.remove(value);
        } else {
            if (selectOnlyOne) {
                selectedDays.clear();
            }
            selectedDays.add(value);
        }
        Collections.sort(selectedDays);
        refresh();
        if (listener != null) {
            listener.onChange(this, day, getSelectedDays());
        }
    }

    private void refresh() {
        for (int i = 0; i < 7; i++) {
            boolean selected = selectedDays.contains(Calendar.SUNDAY + i);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(selected ? Color.parseColor("#E53935") : Color.parseColor("#E0E0E0"));
            dayViews[i].setBackground(background);
            dayViews[i].setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        }
    }

    public void setSelectedDays(List<Integer> days) {
        selectedDays.clear();
        for (Integer day : days) {
            if (day != null && day >= Calendar.SUNDAY && day <= Calendar.SATURDAY && !selectedDays.contains(day)) {
                selectedDays.add(day);
                if (selectOnlyOne) {
                    break;
                }
            }
        }
        Collections.sort(selectedDays);
        refresh();
    }

    public List<Integer> getSelectedDays() {
        return new ArrayList<>(selectedDays);
    }

    public void setSelectOnlyOne(boolean selectOnlyOne) {
        this.selectOnlyOne = selectOnlyOne;
        if (selectOnlyOne && selectedDays.size() > 1) {
            Integer first = selectedDays.get(0);
            selectedDays.clear();
            selectedDays.add(first);
            refresh();
        }
    }

    public void setOnWeekdaysChangeListener(OnWeekdaysChangeListener listener) {
        this.listener = listener;
    }
}
