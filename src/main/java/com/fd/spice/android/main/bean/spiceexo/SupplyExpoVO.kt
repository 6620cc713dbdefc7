package com.fd.spice.android.main.bean.spiceexo

/**
 * 供应展会关联数据对象(supply_expo)
 */
class SupplyExpoVO  {
    /**
     * app活跃性开关
     */
    var appActiveToggle: Boolean? = null

    /**
     * 主办公司名称
     */
    var expoCompany: String? = null

    /**
     * 展会ID
     */
    var expoId: Long? = null

    /**
     * 展会名称
     */
    var expoName: String? = null

    /**
     * 展会logo图地址
     */
    var imgUrl: String? = null

    /**
     * 涉及商家数量
     */
    var merchantNum: Int? = null

    /**
     * 小程序活跃性开关
     */
    var miniActiveToggle: Boolean? = null

    /**
     * 预计到场用户数量
     */
    var userNum: Int? = null
}
