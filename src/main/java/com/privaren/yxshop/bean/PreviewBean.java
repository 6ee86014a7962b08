/*
 * Gathers the order preview: address, wallet balances, computed amounts and the item lines. The
 * address and list getters build and keep empty objects on first call, so screens can read nested
 * fields without null checks. getCalcAmount is returned as read and can be null.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Order preview: where it goes, what the user can pay with and what it costs.
 */
public class PreviewBean {
    /**
     * null when the user has no address yet; the getter then gives an empty one.
     */
    private AddressBean address;
    /**
     * 余额
     */
    private double blance;
    /**
     * 艺币
     */
    private double currency;
    private CalcAmountBean calcAmount;
    private List<MyselfShopBean> cartPromotionItemList;

    public AddressBean getAddress() {
        // An empty AddressBean has every getter returning an empty string, so getId().isEmpty()
        // tells a caller that no address exists yet; the created bean is kept, so later calls
        // return the same one.
        if (address == null) address = new AddressBean();
        return address;
    }

    public double getBlance() {
        // Primitive, like currency, so a missing balance reads as 0.0.
        return blance;
    }

    public double getCurrency() {
        return currency;
    }

    public CalcAmountBean getCalcAmount() {
        // Not defaulted like address: if the answer lacks calcAmount, this returns null.
        return calcAmount;
    }

    public List<MyselfShopBean> getCartPromotionItemList() {
        // Each line uses MyselfShopBean's product fields and quantity.
        if (cartPromotionItemList == null) cartPromotionItemList = new ArrayList<>();
        return cartPromotionItemList;
    }

    /**
     * The delivery address of the order.
     */
    public static class AddressBean {
        private String id;
        private String name;
        private String phoneNumber;
        private String province;
        private String city;
        private String region;
        private String detailAddress;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhoneNumber() {
            return phoneNumber == null ? "" : phoneNumber;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public String getRegion() {
            return region == null ? "" : region;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }
    }

    /**
     * The amounts of the order.
     */
    public static class CalcAmountBean {
        private double totalAmount;
        private double freightAmount;
        /**
         * payAmount is taken as sent, not computed here from total and freight.
         */
        private double payAmount;

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getFreightAmount() {
            return freightAmount;
        }

        public double getPayAmount() {
            return payAmount;
        }
    }
}
