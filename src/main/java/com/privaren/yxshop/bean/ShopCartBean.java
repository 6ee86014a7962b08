/*
 * Holds the cart lines, each a MyselfShopBean whose select flag lives only on the client.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart.
 */
public class ShopCartBean {
    private List<MyselfShopBean> cartItemList;

    public List<MyselfShopBean> getCartItemList() {
        if (cartItemList == null) cartItemList = new ArrayList<>();
        return cartItemList;
    }
}
