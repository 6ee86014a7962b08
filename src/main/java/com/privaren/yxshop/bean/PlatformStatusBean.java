package com.privaren.yxshop.bean;

/**
 * The store status of api/store/getStoreStatus as the settings screen reads it. It is the same
 * answer as SettleInProgressBean, so it takes that shape unchanged.
 */
public class PlatformStatusBean extends SettleInProgressBean {
}
