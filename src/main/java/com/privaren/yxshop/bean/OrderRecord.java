package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the order list.
 */
public class OrderRecord {
    private List<OrderBean> records;

    /**
     * Never null: a missing records field becomes an empty list that is kept on the object.
     */
    public List<OrderBean> getRecords() {
        if (records == null) records = new ArrayList<>();
        return records;
    }
}
