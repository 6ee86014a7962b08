/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker) by
 * gzu-liyujiang, which no registry here serves.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * The date confirmed in a {@link com.github.gzuliyujiang.wheelpicker.DatePicker}.
 */
public interface OnDatePickedListener {

    /** The month is 1 to 12. */
    void onDatePicked(int year, int month, int day);
}
