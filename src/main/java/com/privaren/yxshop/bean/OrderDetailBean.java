/*
 * Carries one order's number, status, store, amounts, lifecycle times, receiver address and items.
 * Each String getter turns null into an empty string, and getOrderItemList into a kept empty list,
 * so screens can bind fields without null checks. Amounts and times are primitives, so a field
 * absent from the answer reads as 0.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one order. The times are epoch milliseconds.
 */
public class OrderDetailBean {
    private String orderSn;
    /**
     * Status is text, and its getter gives an empty string when it is absent, so string equality
     * against a code never throws.
     */
    private String status;
    private String storeName;
    private double totalAmount;
    private double freightAmount;
    private double discountAmount;
    /**
     * 艺币抵扣
     */
    private double currencyAmount;
    private double payAmount;
    /**
     * An absent time stays 0, the same as a time at the epoch start, so checking for 0 is the only
     * way to spot a step not yet set.
     */
    private long createTime;
    private long paymentTime;
    private long deliveryTime;
    private long receiveTime;
    private String receiverName;
    private String receiverPhone;
    /**
     * The receiver address comes split into province, city, region and detail, and no getter here
     * joins them.
     */
    private String receiverProvince;
    private String receiverCity;
    private String receiverRegion;
    private String receiverDetailAddress;
    private List<ShopShelfBean> orderItemList;

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getCurrencyAmount() {
        return currencyAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone == null ? "" : receiverPhone;
    }

    public String getReceiverProvince() {
        return receiverProvince == null ? "" : receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity == null ? "" : receiverCity;
    }

    public String getReceiverRegion() {
        return receiverRegion == null ? "" : receiverRegion;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress == null ? "" : receiverDetailAddress;
    }

    public List<ShopShelfBean> getOrderItemList() {
        // Stores the empty list, so items a caller adds stay on this bean.
        if (orderItemList == null) orderItemList = new ArrayList<>();
        return orderItemList;
    }
}
