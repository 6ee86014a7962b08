/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker) by
 * gzu-liyujiang, which no registry here serves.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import java.util.Calendar;

/**
 * Three wheels, year, month and day, that only offer dates within a range.
 */
public class DateWheelLayout extends LinearLayout {

    private final NumberPicker mYearWheel;
    private final NumberPicker mMonthWheel;
    private final NumberPicker mDayWheel;
    private DateEntity mStart;
    private DateEntity mEnd;
    private boolean mResetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mYearWheel = wheel();
        mMonthWheel = wheel();
        mDayWheel = wheel();
        mYearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            showMonths(mResetWhenLinkage ? 0 : mMonthWheel.getValue());
            showDays(mResetWhenLinkage ? 0 : mDayWheel.getValue());
        });
        mMonthWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                showDays(mResetWhenLinkage ? 0 : mDayWheel.getValue()));
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Mode 0 is year, month and day, the only mode the app uses. */
    public void setDateMode(int dateMode) {
    }

    public void setDateFormatter(UnitDateFormatter formatter) {
        mYearWheel.setFormatter(formatter::formatYear);
        mMonthWheel.setFormatter(formatter::formatMonth);
        mDayWheel.setFormatter(formatter::formatDay);
    }

    /** Offers the dates from start to end and shows the default date. */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        mStart = start;
        mEnd = end;
        mYearWheel.setMinValue(start.getYear());
        mYearWheel.setMaxValue(end.getYear());
        mYearWheel.setValue(defaultValue.getYear());
        showMonths(defaultValue.getMonth());
        showDays(defaultValue.getDay());
    }

    /**
     * When true, turning the year or month wheel moves the wheels after it back to their first
     * value; when false, they keep their value as far as the new range allows.
     */
    public void setResetWhenLinkage(boolean reset) {
        mResetWhenLinkage = reset;
    }

    public int getSelectedYear() {
        return mYearWheel.getValue();
    }

    public int getSelectedMonth() {
        return mMonthWheel.getValue();
    }

    public int getSelectedDay() {
        return mDayWheel.getValue();
    }

    /** Sets the months of the shown year; the value is kept within them. */
    private void showMonths(int month) {
        int year = mYearWheel.getValue();
        int min = year == mStart.getYear() ? mStart.getMonth() : 1;
        int max = year == mEnd.getYear() ? mEnd.getMonth() : 12;
        setValues(mMonthWheel, min, max, month);
    }

    /** Sets the days of the shown month; the value is kept within them. */
    private void showDays(int day) {
        int year = mYearWheel.getValue();
        int month = mMonthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == mStart.getYear() && month == mStart.getMonth() ? mStart.getDay() : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == mEnd.getYear() && month == mEnd.getMonth()) {
            max = Math.min(max, mEnd.getDay());
        }
        setValues(mDayWheel, min, max, day);
    }

    private static void setValues(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }
}
