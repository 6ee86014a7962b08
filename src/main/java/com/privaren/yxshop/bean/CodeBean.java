package com.privaren.yxshop.bean;

/**
 * Answer of the SMS code request on the login screen. The app reads nothing from it.
 */
public class CodeBean {
}
