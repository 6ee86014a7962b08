/*
 * Wraps a list of log records. Each record is a Logs instance whose string fields cover an order,
 * a store, a login, names and phones, a points cost and a status. Every setter on both classes
 * returns the object it was called on, so values can be set in one chained expression such as new
 * Logs().setId("1").setTitle("t"). Getters here return fields exactly as stored, so any field
 * never set reads back as null, and the list getter can return null.
 */
package com.privaren.yxshop.bean;

import java.util.List;

public class LogsListBean {

    /**
     * The field is package-private and has no initializer. It stays null until setLogsList is
     * called, and code in the same package can read or replace it directly.
     */
    List<Logs> logsList;

    /**
     * The class is static nested, so Logs objects can be created on their own, without a
     * LogsListBean instance, and placed in any list.
     */
    public static class Logs {
        private String id;
        private String storeId;
        private String orderId;
        private String loginId;
        private String nickname;
        private String title;
        private String pname;
        private String address;
        /**
         * costPts and playDate are held as text, and this class does no number or date parsing on
         * them.
         */
        private String costPts;
        private String playDate;
        private String zzName;
        private String zzPhone;
        private String hzName;
        private String hzPhone;
        private String isGoods;
        private String wid;
        private String pid;
        private String wtitle;
        private String orderStatus;

        public String getId() {
            return id;
        }

        /**
         * Returning this lets calls chain. Every step of the chain acts on the same Logs instance,
         * not a copy.
         */
        public Logs setId(String id) {
            this.id = id;
            return this;
        }

        public String getStoreId() {
            return storeId;
        }

        public Logs setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public String getOrderId() {
            return orderId;
        }

        public Logs setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public String getLoginId() {
            return loginId;
        }

        public Logs setLoginId(String loginId) {
            this.loginId = loginId;
            return this;
        }

        public String getNickname() {
            return nickname;
        }

        public Logs setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public Logs setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getPname() {
            return pname;
        }

        public Logs setPname(String pname) {
            this.pname = pname;
            return this;
        }

        public String getAddress() {
            return address;
        }

        public Logs setAddress(String address) {
            this.address = address;
            return this;
        }

        public String getCostPts() {
            return costPts;
        }

        public Logs setCostPts(String costPts) {
            this.costPts = costPts;
            return this;
        }

        public String getPlayDate() {
            return playDate;
        }

        public Logs setPlayDate(String playDate) {
            this.playDate = playDate;
            return this;
        }

        public String getZzName() {
            return zzName;
        }

        public Logs setZzName(String zzName) {
            this.zzName = zzName;
            return this;
        }

        public String getZzPhone() {
            return zzPhone;
        }

        public Logs setZzPhone(String zzPhone) {
            this.zzPhone = zzPhone;
            return this;
        }

        public String getHzName() {
            return hzName;
        }

        public Logs setHzName(String hzName) {
            this.hzName = hzName;
            return this;
        }

        public String getHzPhone() {
            return hzPhone;
        }

        public Logs setHzPhone(String hzPhone) {
            this.hzPhone = hzPhone;
            return this;
        }

        public String getIsGoods() {
            return isGoods;
        }

        public Logs setIsGoods(String isGoods) {
            this.isGoods = isGoods;
            return this;
        }

        public String getWid() {
            return wid;
        }

        public Logs setWid(String wid) {
            this.wid = wid;
            return this;
        }

        public String getPid() {
            return pid;
        }

        public Logs setPid(String pid) {
            this.pid = pid;
            return this;
        }

        public String getWtitle() {
            return wtitle;
        }

        public Logs setWtitle(String wtitle) {
            this.wtitle = wtitle;
            return this;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public Logs setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
            return this;
        }
    }

    public List<Logs> getLogsList() {
        // This may return null, so callers that iterate it must check for null or call setLogsList
        // first.
        return logsList;
    }

    public LogsListBean setLogsList(List<Logs> logsList) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // through getLogsList.
        this.logsList = logsList;
        return this;
    }
}
