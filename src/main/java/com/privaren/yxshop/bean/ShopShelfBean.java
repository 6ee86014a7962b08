/*
 * Holds one row of goods or order-item data as private fields, each with a getter and none with a
 * setter or constructor. Anything that fills it must therefore write the fields directly. Numeric
 * getters return the raw primitive, so a value that was never set reads as 0 or 0.0.
 */
package com.privaren.yxshop.bean;

/**
 * A goods row of the shop lists, also an order item (the product fields, the after-sale
 * allowService and applyId). String getters return "" for null.
 */
public class ShopShelfBean {
    private String id;
    private String name;
    private String pic;
    /**
     * A primitive double, so a missing price cannot be told apart from a price of zero.
     */
    private double price;
    private String storeName;
    private String job;
    /**
     * isPaiMai(0不是，1是)
     */
    private int isPaiMai;
    private String yijia;
    private int type;
    /**
     * 点赞数
     */
    private int give;
    private String productId;
    private String productName;
    private String productPic;
    private String productAttr;
    /**
     * Like price, an unset item price reads as 0.0.
     */
    private double productPrice;
    /**
     * Defaults to 0 when absent. Any total worked out as price times quantity would then come to
     * 0.
     */
    private int productQuantity;
    /**
     * 售后状态 0审核中 1完善物流信息 2退款完成 3退款失败 4退货中 8退换货
     */
    private String allowService;
    private String applyId;
    private String orderId;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public double getPrice() {
        return price;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getJob() {
        return job == null ? "" : job;
    }

    public int getIsPaiMai() {
        return isPaiMai;
    }

    public String getYijia() {
        return yijia == null ? "" : yijia;
    }

    public int getType() {
        return type;
    }

    public int getGive() {
        return give;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getProductPic() {
        return productPic == null ? "" : productPic;
    }

    public String getProductAttr() {
        return productAttr == null ? "" : productAttr;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public String getAllowService() {
        return allowService == null ? "" : allowService;
    }

    public String getApplyId() {
        return applyId == null ? "" : applyId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }
}
