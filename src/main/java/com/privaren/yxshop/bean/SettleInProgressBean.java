package com.privaren.yxshop.bean;

/**
 * State of the user's settle-in application: 1 approved, 2 under review, 3 rejected, 4 not
 * applied yet.
 */
public class SettleInProgressBean {
    private int status;

    /**
     * A missing status reads as 0, which is none of the four states.
     */
    public int getStatus() {
        return status;
    }
}
