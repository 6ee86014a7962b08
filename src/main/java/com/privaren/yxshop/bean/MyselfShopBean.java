package com.privaren.yxshop.bean;

/**
 * A mall goods row, also a cart line and a preview line (the product fields). price and quantity
 * are boxed; select is kept on the client only.
 */
public class MyselfShopBean {
    private String id;
    private String name;
    private String pic;
    /**
     * Boxed, so a missing price stays null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    private Double price;
    /**
     * 销量
     */
    private int count;
    private String productName;
    private String productPic;
    private String productAttr;
    /**
     * Boxed like price: null until the answer carries it or setQuantity sets it.
     */
    private Integer quantity;
    /**
     * Starts false; setSelect changes it on the client.
     */
    private boolean select;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Primitive, so a missing sales count reads as 0.
     */
    public int getCount() {
        return count;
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

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
