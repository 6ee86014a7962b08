package com.privaren.yxshop.bean;

/**
 * One after-sale reason offered on the refund screen.
 */
public class AfterReasonBean {
    private String name;

    /**
     * An absent name shows as empty text rather than null.
     */
    public String getName() {
        return name == null ? "" : name;
    }
}
