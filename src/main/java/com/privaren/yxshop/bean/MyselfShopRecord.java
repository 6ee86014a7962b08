package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the mall goods list.
 */
public class MyselfShopRecord {
    private List<MyselfShopBean> records;

    /**
     * Never null: a missing records field becomes an empty list that is kept on the object.
     */
    public List<MyselfShopBean> getRecords() {
        if (records == null) records = new ArrayList<>();
        return records;
    }
}
