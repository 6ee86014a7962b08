package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One order of the order list. status "12" waits for payment, "2" for shipping, "3" is shipped
 * and "4" received.
 */
public class OrderBean {
    private String id;
    private String status;
    /**
     * Amounts are doubles, so sums can carry binary rounding; format them before showing.
     */
    private double totalAmount;
    private double payAmount;
    /**
     * 1 once the order may be commented
     */
    private int isComment;
    private List<ShopShelfBean> orderItemList;

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Compare as text against the codes above; a missing status reads as empty and matches none of
     * them.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    /**
     * 0 when the field is absent, the same as an order that may not be commented.
     */
    public int getIsComment() {
        return isComment;
    }

    public List<ShopShelfBean> getOrderItemList() {
        if (orderItemList == null) orderItemList = new ArrayList<>();
        return orderItemList;
    }
}
