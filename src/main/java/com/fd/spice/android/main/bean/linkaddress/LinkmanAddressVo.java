/*
 * Holds one saved contact address for display. Each region level comes as an Integer id and its
 * name, followed by the detail text and the default flag. Every field is a nullable boxed value,
 * read and written through plain accessors.
 */
package com.fd.spice.android.main.bean.linkaddress;

/**
 * 联系人地址。Java 类，Kotlin 既用属性也调用 getX()。
 */
public class LinkmanAddressVo {

    private Long id;

    /**
     * 联系人
     */
    private String linkmanName;

    /**
     * 联系电话
     */
    private String linkmanMobile;

    /**
     * The id and the name of a level are separate fields, so setting one leaves the other
     * unchanged.
     */
    private Integer provinceId;

    private String provinceName;

    private Integer cityId;

    private String cityName;

    private Integer areaId;

    private String areaName;

    /**
     * 详细地址
     */
    private String addressDetails;

    /**
     * 是否默认地址
     */
    private Boolean deft;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getLinkmanMobile() {
        return linkmanMobile;
    }

    public void setLinkmanMobile(String linkmanMobile) {
        this.linkmanMobile = linkmanMobile;
    }

    /**
     * Integer here, while SkuPurchaseOriginVo keeps region ids as Long, so moving ids between them
     * needs a conversion.
     */
    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    /**
     * Null when unset; Java code that unboxes it, as in if (getDeft()), throws
     * NullPointerException, while Boolean.TRUE.equals(getDeft()) treats null as false.
     */
    public Boolean getDeft() {
        return deft;
    }

    public void setDeft(Boolean deft) {
        this.deft = deft;
    }
}
