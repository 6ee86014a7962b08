/*
 * Stand-in for the AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker) by
 * gzu-liyujiang, which no registry here serves.
 */
package com.github.gzuliyujiang.wheelpicker.impl;

/**
 * Shows the wheels' numbers with their Chinese units: 2024年, 5月, 1日.
 */
public class UnitDateFormatter {

    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
