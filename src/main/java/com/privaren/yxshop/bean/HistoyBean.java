package com.privaren.yxshop.bean;

/**
 * The balance history of api/interces/perBlanceHistory under the spelling the profile screen uses.
 * It is the same answer as HistoryBean, so it takes HistoryBean's shape unchanged.
 */
public class HistoyBean extends HistoryBean {
}
