/*
 * Holds a page of notices; each getter turns null into an empty string or a kept empty list.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of notices.
 */
public class SystemMessageBean {
    private List<Records> records;

    public List<Records> getRecords() {
        // Keeps the created list, so repeated calls return the same instance.
        if (records == null) records = new ArrayList<>();
        return records;
    }

    /**
     * One notice; readType above 0 shows it as unread.
     */
    public static class Records {
        /**
         * noticeId is text and empty when absent, so an empty id cannot identify a notice.
         */
        private String noticeId;
        private String title;
        private String noticeTitle;
        private String noticeContent;
        private String pic;
        private String time;
        /**
         * readType is text, so a numeric test of it must parse first and handle the empty string
         * the getter gives when it is absent.
         */
        private String readType;

        public String getNoticeId() {
            return noticeId == null ? "" : noticeId;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getNoticeTitle() {
            return noticeTitle == null ? "" : noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent == null ? "" : noticeContent;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public String getReadType() {
            return readType == null ? "" : readType;
        }
    }
}
