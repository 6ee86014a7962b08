package com.privaren.yxshop.bean;

/**
 * One express company the seller can ship with.
 */
public class DeliveryBean {
    private String expressCorpId;
    private String expressCorpName;

    /**
     * Both getters give "" rather than null when the server omits a field.
     */
    public String getExpressCorpId() {
        return expressCorpId == null ? "" : expressCorpId;
    }

    public String getExpressCorpName() {
        return expressCorpName == null ? "" : expressCorpName;
    }
}
