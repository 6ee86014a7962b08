package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a collection list.
 */
public class CollectRecord {
    private List<CollectBean> records;

    /**
     * Never null: a missing records field becomes an empty list that is kept on the object.
     */
    public List<CollectBean> getRecords() {
        if (records == null) records = new ArrayList<>();
        return records;
    }
}
