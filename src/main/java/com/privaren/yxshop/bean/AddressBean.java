package com.privaren.yxshop.bean;

/**
 * One saved delivery address of the address list. The spellings nicakname and addressDeilt are
 * the JSON keys. Getters return "" for null.
 */
public class AddressBean {
    /**
     * The fields have no setters and are filled only from the JSON.
     */
    private String id;
    private String nicakname;
    private String phone;
    private String province;
    private String city;
    private String region;
    private String addressDeilt;
    /**
     * Full address text for display.
     */
    private String address;
    private String postCode;
    /**
     * 结果 1设为默认了 0是不设为默认
     */
    private String status;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getNicakname() {
        return nicakname == null ? "" : nicakname;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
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

    public String getAddressDeilt() {
        return addressDeilt == null ? "" : addressDeilt;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getPostCode() {
        return postCode == null ? "" : postCode;
    }

    /**
     * Absent status gives "", which is neither "1" nor "0". To test for the default address,
     * compare with "1".
     */
    public String getStatus() {
        return status == null ? "" : status;
    }
}
