package com.privaren.yxshop.bean;

/**
 * Answer of placing an order: the new order.
 */
public class PlaceOrderBean {
    private OrderBean order;

    /**
     * Can be null when the answer has no order; no default object is made here.
     */
    public OrderBean getOrder() {
        return order;
    }
}
