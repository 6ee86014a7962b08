package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of goods attributes; the group named "尺寸" lists the sizes.
 */
public class SizeBean {
    private String name;
    private List<ListBean> list;

    /**
     * Find the size group by the name "尺寸"; a missing name reads as empty.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public List<ListBean> getList() {
        if (list == null) list = new ArrayList<>();
        return list;
    }

    /**
     * One size: its label and the value sent as filter.
     */
    public static class ListBean {
        /**
         * The name is shown and the value is sent; setters also let entries be built on the
         * client.
         */
        private String name;
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
