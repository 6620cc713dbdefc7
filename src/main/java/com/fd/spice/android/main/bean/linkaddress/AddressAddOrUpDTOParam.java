/*
 * Carries the fields of one address save request as nullable boxed values behind plain getters and
 * setters, with no validation. The region goes as three separate ids for province, city and area,
 * and the free text goes in addressDetails.
 */
package com.fd.spice.android.main.bean.linkaddress;

/**
 * 新增 / 修改联系人地址。Java 类，Kotlin 既用属性也调用 setX()。
 */
public class AddressAddOrUpDTOParam {

    /**
     * 修改时为地址id，新增时为 null
     */
    private Long id;

    private String linkmanName;

    private String linkmanMobile;

    /**
     * Integer, matching LinkmanAddressVo's region ids, so a loaded address can be copied in field
     * by field without conversion.
     */
    private Integer provinceId;

    private Integer cityId;

    private Integer areaId;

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

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    /**
     * Returns the boxed value; unboxing a null in Java throws NullPointerException, while Kotlin
     * sees it as Boolean?.
     */
    public Boolean getDeft() {
        return deft;
    }

    public void setDeft(Boolean deft) {
        this.deft = deft;
    }
}
