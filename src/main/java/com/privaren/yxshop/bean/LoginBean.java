package com.privaren.yxshop.bean;

/**
 * Answer of the SMS login: the token, sent back as tokenHead + token, and the user.
 */
public class LoginBean {
    private String tokenHead;
    private String token;
    private UserInfoBean userInfo;

    /**
     * Both parts read as empty when absent, so joining them gives just the token, or nothing.
     */
    public String getTokenHead() {
        return tokenHead == null ? "" : tokenHead;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    /**
     * Unlike the other getters this can return null when the answer has no user, so check it
     * before reading id or storeId.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * The signed-in user.
     */
    public static class UserInfoBean {
        private String id;
        private String storeId;
        private String phone;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getStoreId() {
            return storeId == null ? "" : storeId;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }
    }
}
