/*
 * Pairs a variety's Integer id with its name through plain accessors.
 */
package com.fd.spice.android.main.bean.skutype;

/**
 * sku品种。Java 类，Kotlin 既用属性也调用 getX()。
 */
public class TSkuType {

    private Integer id;

    /**
     * 品种名称
     */
    private String skuType;

    /**
     * Null when unset, and unboxing it to int in Java then throws.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }
}
