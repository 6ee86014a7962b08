/*
 * Holds one artwork or order record as mutable fields, read through getters that never return
 * null. Each String getter turns a null field into "", and each list getter creates and keeps an
 * empty list. The two int fields hold a chosen size index and a chosen classification index, and
 * both start at -1. Equality and hashing depend on the id field alone, so in a HashSet or a List
 * lookup two beans match by id however much their other fields differ.
 */
package com.privaren.yxshop.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocalArtworkBean {
    private String id;
    private String name;
    private String price;
    private String info;
    private String sizeStr;
    private String classifyStr;
    private String sizeX;
    private String sizeY;
    private String stateName;
    private String description;
    private String showType;
    private List<String> bannerStrings;
    private List<String> detailStrings;
    private String video;
    private String keywords;
    private String pic;
    private String productCategoryName;
    private String status;
    private String applySatus;
    private String overdueStatus;
    private String orderSn;//订单编号
    private String date;
    private String muban;
    private String mqprice;
    private String isPaiMai;

    /**
     * Both start at -1, a value no zero-based index can take, until setSelectSize or
     * setSelectClassify stores one. Neither field plays any part in equals or hashCode.
     */
    private int selectSize = -1;
    private int selectClassify = -1;

    public String getSizeStr()
    {
        // A null sizeStr reads back as "", whether it was never set or was set to null. Callers
        // can therefore call length() or equals() on the result without a null check, and every
        // String getter below follows the same pattern.
        if(sizeStr == null)return "";
        return sizeStr;
    }

    public void setSizeStr(String sizeStr)
    {
        this.sizeStr = sizeStr;
    }
    public String getClassifyStr()
    {
        if(classifyStr == null)return "";
        return classifyStr;
    }

    public void setClassifyStr(String classifyStr)
    {
        this.classifyStr = classifyStr;
    }

    public String getSizeX()
    {
        if(sizeX == null)return "";
        return sizeX;
    }

    public void setSizeX(String sizeX)
    {
        this.sizeX = sizeX;
    }

    public String getSizeY()
    {
        if(sizeY == null)return "";
        return sizeY;
    }

    public void setSizeY(String sizeY)
    {
        this.sizeY = sizeY;
    }

    public String getStateName()
    {
        if(stateName == null)return "";
        return stateName;
    }

    public void setStateName(String stateName)
    {
        this.stateName = stateName;
    }

    public String getId()
    {
        // This returns "" for a null id, but equals and hashCode read the raw field. A bean with a
        // null id and one with an empty id both report "" here, yet they are not equal.
        if(id == null)return "";
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        if(name == null)return "";
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPrice()
    {
        if(price == null)return "";
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getInfo()
    {
        if(info == null)return "";
        return info;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }

    public int getSelectSize()
    {
        return selectSize;
    }

    public void setSelectSize(int selectSize)
    {
        this.selectSize = selectSize;
    }

    public int getSelectClassify()
    {
        return selectClassify;
    }

    public void setSelectClassify(int selectClassify)
    {
        this.selectClassify = selectClassify;
    }

    public String getDescription()
    {
        if(description == null)return "";
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getShowType()
    {
        if(showType == null)return "";
        return showType;
    }

    public void setShowType(String showType)
    {
        this.showType = showType;
    }

    public List<String> getBannerStrings()
    {
        // The new empty list is assigned to the field before it is returned. Items a caller adds
        // to it stay in the bean, and later calls return that same list.
        if(bannerStrings == null)bannerStrings = new ArrayList<>();
        return bannerStrings;
    }

    public void setBannerStrings(List<String> bannerStrings)
    {
        // Stores the caller's list reference as given. If null is stored here, the next get
        // replaces it with a fresh empty list.
        this.bannerStrings = bannerStrings;
    }

    public List<String> getDetailStrings()
    {
        // Uses the same lazy creation as the banner list: the new list is kept, so items added
        // through the returned reference persist.
        if(detailStrings == null)detailStrings = new ArrayList<>();
        return detailStrings;
    }

    public void setDetailStrings(List<String> detailStrings)
    {
        this.detailStrings = detailStrings;
    }

    public String getVideo()
    {
        if(video == null)return "";
        return video;
    }

    public void setVideo(String video)
    {
        this.video = video;
    }

    public String getPic()
    {
        if(pic == null)return "";
        return pic;
    }

    public void setPic(String pic)
    {
        this.pic = pic;
    }

    public String getKeywords()
    {
        if(keywords == null)return "";
        return keywords;
    }

    public void setKeywords(String keywords)
    {
        this.keywords = keywords;
    }

    public String getProductCategoryName()
    {
        if(productCategoryName== null)return "";
        return productCategoryName;
    }

    public void setProductCategoryName(String productCategoryName)
    {
        this.productCategoryName = productCategoryName;
    }

    public String getStatus()
    {
        if(status== null)return "";
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getApplySatus() {
        if(applySatus== null)return "";
        return applySatus;
    }

    public void setApplySatus(String applySatus) {
        this.applySatus = applySatus;
    }


    public String getOverdueStatus() {
        if(overdueStatus== null)return "";
        return overdueStatus;
    }

    public void setOverdueStatus(String overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public String getDate() {
        if(date== null)return "";
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsPaiMai() {
        if(isPaiMai==null)return "";
        return isPaiMai;
    }

    public void setIsPaiMai(String isPaiMai) {
        this.isPaiMai = isPaiMai;
    }

    @Override
    public boolean equals(Object o) {
        // The same object returns true at once. A null or a subclass instance fails the getClass
        // check, so equality holds only between exact LocalArtworkBean instances.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalArtworkBean that = (LocalArtworkBean) o;
        // Objects.equals treats two null ids as equal, so two beans with no id set are equal to
        // each other whatever their other fields hold.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Only id is hashed, which keeps hashing consistent with equals. If id changes after a
        // bean is added to a hash-based collection, the bean stays in its old bucket and lookups
        // by the new id miss it.
        return Objects.hash(id);
    }

    public String getOrderSn() {
        if (orderSn==null)return "";
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getMuban() {

        if (muban==null)return "";
        return muban;
    }

    public void setMuban(String muban) {
        this.muban = muban;
    }

    public String getMqprice() {

        if(mqprice==null)return "";
        return mqprice;
    }

    public void setMqprice(String mqprice) {
        this.mqprice = mqprice;
    }
}
