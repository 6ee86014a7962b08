/*
 * Holds a running total and its change rows, with getters that give an empty string or an empty
 * list instead of null.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of balance or art-coin changes with the current total.
 */
public class HistoryBean {
    /**
     * 当前总额
     */
    private String sums;
    private List<ListBean> list;

    public String getSums() {
        // sums stays text, so any arithmetic on it needs parsing by the caller, and an absent
        // value gives an empty string.
        return sums == null ? "" : sums;
    }

    public List<ListBean> getList() {
        // Creates and keeps an empty list on first call, so callers can iterate without a null
        // check.
        if (list == null) list = new ArrayList<>();
        return list;
    }

    /**
     * One change.
     */
    public static class ListBean {
        private String number;
        private String title;
        private String time;

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getTime() {
            return time == null ? "" : time;
        }
    }
}
