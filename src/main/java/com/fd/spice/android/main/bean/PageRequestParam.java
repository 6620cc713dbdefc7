/*
 * Holds the paging, filter and search values of one list request in nullable boxed fields, each
 * with a plain getter and setter that does no checking. A ParamDataInfo held in data adds a second
 * filter level. setData keeps the reference itself, so changes made to that object after setData
 * still show up in this param.
 */
package com.fd.spice.android.main.bean;

import java.util.List;

/**
 * 分页列表请求参数。Java 类，这样 Kotlin 既可写 param.pageNum = 1 也可写 param.setPageNum(1)。
 * 没设置的字段为 null，Gson 不输出。
 */
public class PageRequestParam {

    /**
     * 当前页数
     */
    private Integer pageNum;

    /**
     * 每页数量
     */
    private Integer pageSize;

    /**
     * Top-level filter; ParamDataInfo carries its own status, and the two are set independently.
     */
    private Integer status;

    /**
     * 资讯类型（字典值）
     */
    private String type;

    /**
     * sku类型id集
     */
    private List<Integer> skuTypeIds;

    /**
     * 搜索名称
     */
    private String name;

    private Long id;

    /**
     * Null until setData gives it a ParamDataInfo, and then no nested filter is present.
     */
    private ParamDataInfo data;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Integer> getSkuTypeIds() {
        return skuTypeIds;
    }

    /**
     * Stores the caller's list itself, so adding to it later changes this param; getSkuTypeIds
     * returns that same list.
     */
    public void setSkuTypeIds(List<Integer> skuTypeIds) {
        this.skuTypeIds = skuTypeIds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ParamDataInfo getData() {
        return data;
    }

    public void setData(ParamDataInfo data) {
        this.data = data;
    }

    /**
     * 供货交换联系人列表的筛选条件
     */
    public static class ParamDataInfo {

        private Long supplyId;

        /**
         * 0 待同意，1 已同意；null 为全部
         */
        private Integer status;

        public Long getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(Long supplyId) {
            this.supplyId = supplyId;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
