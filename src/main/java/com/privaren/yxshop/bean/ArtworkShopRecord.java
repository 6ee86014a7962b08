/*
 * Holds one page of ShopShelfBean rows.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the goods list.
 */
public class ArtworkShopRecord {
    private List<ShopShelfBean> records;

    public List<ShopShelfBean> getRecords() {
        // Stores the empty list it creates, so every later call returns that same list.
        if (records == null) records = new ArrayList<>();
        return records;
    }
}
