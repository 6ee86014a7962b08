/*
 * Lists the user's prize records, with getters that never return null.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own prize records.
 */
public class MyLogyBean {
    private List<LogsListBean> logsList;

    public List<LogsListBean> getLogsList() {
        // Keeps the list it creates, so the same empty list comes back on later calls.
        if (logsList == null) logsList = new ArrayList<>();
        return logsList;
    }

    /**
     * One prize won; playDate is epoch milliseconds.
     */
    public static class LogsListBean {
        private String pname;
        /**
         * An absent value stays 0, which cannot be told apart from a time at the epoch start.
         */
        private long playDate;

        public String getPname() {
            return pname == null ? "" : pname;
        }

        public long getPlayDate() {
            return playDate;
        }
    }
}
