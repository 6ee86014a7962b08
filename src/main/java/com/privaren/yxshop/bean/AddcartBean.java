package com.privaren.yxshop.bean;

/**
 * Answer of cart/addCart. The app only needs the call to succeed and reads nothing from it.
 */
public class AddcartBean {
}
