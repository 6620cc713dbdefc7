/*
 * Holds one origin as province, city and area levels, each a Long id with its name, plus the
 * parent id in pid. Every field is nullable and set through plain accessors without checks.
 */
package com.fd.spice.android.main.bean.skupurchase;

import java.io.Serializable;

/**
 * 产地。Java 类，Kotlin 既用属性也调用 getX()；随详情 Serializable 传递。
 */
public class SkuPurchaseOriginVo implements Serializable {

    /**
     * 上级id，0 为不限
     */
    private Long pid;

    /**
     * 以 10000 开头的为进口产地，只显示 provinceName
     */
    private Long provinceId;

    private String provinceName;

    private Long cityId;

    private String cityName;

    private Long areaId;

    private String areaName;

    /**
     * Compare ids with equals, because == on two boxed Long objects compares references, which
     * match reliably only between -128 and 127.
     */
    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
