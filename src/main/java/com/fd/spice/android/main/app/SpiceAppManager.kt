/*
 * Keeps app-wide state in one Kotlin object: feature and display switches, cached user, invite and
 * certification status, region and dictionary lists, and the user's current selections, which
 * screens write and read to pass values between each other. A few helpers answer environment
 * questions from the release flag in MJApiService, the device ROM, the SIM state and persisted
 * SPUtils switches. isAPIEncrypt decides per request path whether signing applies: it checks a
 * stored switch first, then looks the path up in the map that getEncryptAipMapList builds. The
 * fields are plain vars with no locking, and nothing in this object resets them, so each keeps its
 * value for the life of the process until a caller overwrites it.
 */
package com.fd.spice.android.main.app

import android.content.Context
import android.telephony.TelephonyManager

import com.fd.spice.android.base.contract.JumpConfigJsonVO
import com.fd.spice.android.base.utils.RomUtil
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.bean.EncryptVO
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.bean.UserByInviteCodeData
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.bean.sysdict.SysDict

import me.goldze.mvvmhabit.utils.SPUtils

/**
 * A Kotlin object has a single instance per process. Every nullable field below starts null and
 * every flag starts false, so readers must handle the case where nothing has been loaded or set
 * yet.
 */
object SpiceAppManager {

    /**
     * Starts null, and no method in this object reads it, so any caller that uses it has to
     * null-check it.
     */
    var encryptVO : EncryptVO ?= null

    /**
     * 是否需要清理H5页面缓存
     */
    var isNeedClearWebCache :Boolean = false

    /**
     * This display switch has no description. Like the other flags here, it stays false until some
     * caller sets it.
     */
    var isShowHQ :Boolean = false

    /**
     * 是否显示市场查询入口
     */
    var isShowPurchase :Boolean = false

    /**
     * 是否显示品牌货源入口
     */
    var isShowSupply :Boolean = false

    /**
     * 是否显示热门咨询数据
     */
    var isShowHotConsult : Boolean = false

    /**
     * 是否需要获取公司认证
     */
    var isNeedUpdateAuthCenter : Boolean = false

    /**
     * 公司认证状态(0认证失败 1审核中 2已认证） -1代表未认证 -99代表未处理
     */
    var companyAuthStatus : Int? = null

    /**
     * 园区认证状态(0认证失败 1审核中 2已认证） -1代表未认证 -99代表未处理
     */
    var parkAuthStatus : Int? = null

    /**
     * 认证公司状态 -1：未建立企业信息 0：未申请 1：审核中 2已通过 3已驳回 4：无企业
     */
    var conectCompanyStatus : Int? = null

    /**
     * 邀请码
     */
    var inviteUser : UserByInviteCodeData?=null

    /**
     * 是否本人设置的邀请码
     */
    var isSetInviteCodeSucc :Boolean = false

    /**
     * 是否需要到通讯录获取数据
     */
    var isNeedUpdateAddress : Boolean = false

    /**
     * 园区shopPhone
     */
    var parkShopPhone : String? = null

    /**
     * 国家与地区信息
     */
    var dataProvinceAllDetailList: List<SysRegionVo>? = null
    /**
     * Sits in the same country and region group as the list above. It stays null until filled, so
     * a null value means the region data is not loaded, not that it is empty.
     */
    var dataWorldAllDetailList: List<SysRegionVo>? = null

    /**
     * 省市区数据
     */
    var provinceList : List<SysRegionVo>? = null
    /**
     * Maps a String key to a list of SysRegionVo. It is null until a caller fills it and is
     * separate from provinceList, so the two can drift apart if only one of them is updated.
     */
    var provinceIndexMap : Map<String, List<SysRegionVo>>? = null

    /**
     * 当前选择的省ID
     */
    var provinceID : Int? = null

    /**
     * 当前选择的市ID
     */
    var cityID : Int? = null

    /**
     * 当前选择的区ID
     */
    var areaID : Int? = null

    /**
     * 字典表数据
     */
    var skuPurchaseLabels : List<SysDict>? = null
    /**
     * Sits in the same dictionary group as skuPurchaseLabels but is stored on its own, so one list
     * can be loaded while the other is still null.
     */
    var skuSupplyLabels : List<SysDict>? = null

    /**
     * tSKUTypeList
     */
    var tSKUTypeMapList : Map<String, List<TSkuType>>? = null

    /**
     * Holds the LinkmanAddressVo that a caller has stored as the current one. It stays null until
     * set and is not cleared here after use.
     */
    var currUpdateLinkAddressInfo : LinkmanAddressVo? = null

    /**
     * 创建采购单
     */
    var isCreateQuotation :Boolean = false

    /**
     * 修改采购单
     */
    var isUpdatePurchase :Boolean = false

    /**
     * 修改供应单
     */
    var isUpdateSupply :Boolean = false

    /**
     * Returns whatever RomUtil.isHuaweiRom() reports. The answer depends on the device ROM, not on
     * which store installed the app.
     */
    fun isHuaWeiMarket():Boolean{
        if (RomUtil.isHuaweiRom()) {
            return true
        }
        return false
    }

    /**
     * Picks the mini-program user name from MJApiService.envRelease: the release string when it is
     * true, the debug string otherwise. Keep it in step with getMiniProgramType so both calls
     * choose the same environment.
     */
    fun getMiniUserName():String{
        if (MJApiService.envRelease) {
            return "YOUR_RELEASE_MINI_PROGRAM_ID"
        } else {
            return "YOUR_DEBUG_MINI_PROGRAM_ID"
        }
    }

    /**
     * Returns 0 when MJApiService.envRelease is true and 2 otherwise. It reads the same flag as
     * getMiniUserName, so the two values always match each other.
     */
    fun getMiniProgramType():Int{
        if (MJApiService.envRelease) {
            return 0
        } else {
            return 2
        }
    }

    /**
     * 申请华为审核业务是否展示外链
     */
    var isHuaWeiAppReviewer :Boolean = false

    /**
     * 所有版本展示外链业务
     */
    var isShowExternalLink :Boolean = false

    /**
     * 申请华为审核业务外链
     */
    var jumpConfigJsonVO : JumpConfigJsonVO?=null

    /**
     * Returns true only when the default SIM reports SIM_STATE_READY. An absent card, a PIN-locked
     * card or an unknown state all give false, so "inserted" here really means ready to use.
     */
    fun isSimCardInserted(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * The two permission request codes must stay distinct, so that the result callback can tell
     * which request is answering.
     */
    val READ_PHONE_STATE_REQUEST_CODE = 222

    val READ_PHONE_INTERNET_REQUEST_CODE = 666

    /**
     * Converts the stored switch into the API's inverted number. If KEY_APP_RECOMMEND_KEY was
     * never saved, it defaults to true and the method returns 0. If it was saved as false, the
     * method returns 1. So 0 means the recommend code is on, despite the method's name.
     */
    fun isRecommendClose():Int{
        //推荐码开关，默认打开，传0，否则传1
        val recommendKey = SPUtils.getInstance().getBoolean("KEY_APP_RECOMMEND_KEY",true)
        var isRecommendKey = 0
        if (!recommendKey) {
            isRecommendKey = 1
        }
        return isRecommendKey
    }

    /**
     * 判断当前请求api是否需要验签
     */
    fun isAPIEncrypt(apiUri:String):Boolean{
        // KEY_APP_ENCRYPT defaults to true when it was never saved, so signing is on unless it has
        // been turned off explicitly. When it is false, the method returns false without building
        // the map.
        var isAPIEncrypt = false
        val encryptKey = SPUtils.getInstance().getBoolean("KEY_APP_ENCRYPT",true)
        if (encryptKey) {
            // The lookup is an exact string match. For example, "api/front/user/login" gives true,
            // while "/api/front/user/login" with a leading slash, or the same path with a query
            // string, gives false. The map is also built again on every call.
            val encryptAipMapList = getEncryptAipMapList()
            isAPIEncrypt =  encryptAipMapList.containsKey(apiUri)
        }
        return isAPIEncrypt
    }

    /**
     * Lists every request path that needs signing. Only the keys matter, because the only reader
     * is containsKey and every value is the same string. To add an endpoint, put in its path with
     * no leading slash, exactly as the caller passes it to isAPIEncrypt.
     */
    private fun getEncryptAipMapList():Map<String, String>{
        val encryptAipMapList: MutableMap<String, String> = mutableMapOf<String, String>()
        //投诉controller
        encryptAipMapList["api/front/complaintsController/complaints"] = "ComplaintsController"
        //产品点赞
        encryptAipMapList["api/front/consultLikes/likesAdd"] = "ComplaintsController"
        //获取数据字典
        encryptAipMapList["api/front/dict/getDictListByType"] = "ComplaintsController"
        //提交反馈信息
        encryptAipMapList["api/front/feedBack/commitFeedBack"] = "ComplaintsController"
        //查询企业下人员列表
        encryptAipMapList["api/front/invite/linkmanPageInfo"] = "ComplaintsController"
        //添加通讯录
        encryptAipMapList["api/front/linkmanAddress/add"] = "ComplaintsController"
        // Paths under "api/member" and "api/front" are listed separately. Because the match is
        // exact, an endpoint called under both prefixes needs both entries.
        encryptAipMapList["api/member/linkmanAddress/queryAddressList"] = "ComplaintsController"
        //添加通讯录
        encryptAipMapList["api/member/linkmanAddress/add"] = "ComplaintsController"
        //更新通讯录
        encryptAipMapList["api/member/linkmanAddress/update"] = "ComplaintsController"
        //获取默认联系人
        encryptAipMapList["api/member/linkmanAddress/getDeftLinkmanAddress"] = "ComplaintsController"
        //获取默认联系人
        encryptAipMapList["api/front/linkmanAddress/getDeftLinkmanAddress"] = "ComplaintsController"
        //查询通讯录
        encryptAipMapList["api/front/linkmanAddress/queryAddressList"] = "ComplaintsController"
        //更新通讯录
        encryptAipMapList["api/front/linkmanAddress/update"] = "ComplaintsController"
        //获取消息
        encryptAipMapList["api/front/message/myMsgList"] = "ComplaintsController"
        //已读所有消息
        encryptAipMapList["api/front/message/setAllRead"] = "ComplaintsController"
        //已读消息
        encryptAipMapList["api/front/message/setRead"] = "ComplaintsController"
        //我的上架
        encryptAipMapList["api/front/myTransactionController/myCustomList"] = "ComplaintsController"
        //我的采购单
        encryptAipMapList["api/front/myTransactionController/myPurchaselist"] = "ComplaintsController"
        //我的报价列表
        encryptAipMapList["api/front/myTransactionController/myQuotationlist"] = "ComplaintsController"
        //我的品牌供货列表
        encryptAipMapList["api/front/myTransactionController/mySkuSupplylist"] = "ComplaintsController"
        //我的品牌供货列表
        encryptAipMapList["api/front/myTransactionController/mySupplierList"] = "ComplaintsController"
        //主页
        encryptAipMapList["api/front/myTransactionController/setMainProducts"] = "ComplaintsController"
        //热点产品
        encryptAipMapList["api/front/skuController/topSkuList"] = "ComplaintsController"
        // These six skuChangePrice paths have no comments of their own. Each one is matched on its
        // own, so a new path in this group is not signed until it is added here.
        encryptAipMapList["api/front/skuChangePrice/getHotSpecPrice"] = "ComplaintsController"
        encryptAipMapList["api/front/skuChangePrice/getSkuPriceViewPage"] = "ComplaintsController"
        encryptAipMapList["api/front/skuChangePrice/getSkuSpecPriceDetails"] = "ComplaintsController"
        encryptAipMapList["api/front/skuChangePrice/getSkuSpecPriceKByType"] = "ComplaintsController"
        encryptAipMapList["api/front/skuChangePrice/getSkuSpecPriceTrend"] = "ComplaintsController"
        encryptAipMapList["api/front/skuChangePrice/getSkuSpecPriceTrendGroup"] = "ComplaintsController"
        //采购单保存
        encryptAipMapList["api/front/skuPurchaseNewController/create"] = "ComplaintsController"
        //查询采购单列表
        encryptAipMapList["api/front/skuPurchaseNewController/queryPurchaseListPage"] = "ComplaintsController"
        //修改采购单
        encryptAipMapList["api/front/skuPurchaseNewController/update"] = "ComplaintsController"
        //报价接口
        encryptAipMapList["api/front/skuQuotationController/quotation"] = "ComplaintsController"
        //供应单保存
        encryptAipMapList["api/front/skuSupplyController/create"] = "ComplaintsController"
        //查询品牌货源交换微信列表
        encryptAipMapList["api/front/skuSupplyController/querySupplyExchangeLinkmanPage"] = "ComplaintsController"
        //查询品牌货源列表
        encryptAipMapList["api/front/skuSupplyController/querySupplyListPage"] = "ComplaintsController"
        //更新品牌货源
        encryptAipMapList["api/front/skuSupplyController/update"] = "ComplaintsController"
        //修改用户信息
        encryptAipMapList["api/front/user/basicInfo/update"] = "ComplaintsController"
        //短信登陆
        encryptAipMapList["api/front/user/lgoinByMsg"] = "ComplaintsController"
        //普通登陆
        encryptAipMapList["api/front/user/login"] = "ComplaintsController"
        //第三方登陆
        encryptAipMapList["api/front/user/loginByJiguang"] = "ComplaintsController"
        //微信登陆
        encryptAipMapList["api/front/user/loginByVX"] = "ComplaintsController"
        //退出登陆
        encryptAipMapList["api/front/user/logout"] = "ComplaintsController"
        //注册
        encryptAipMapList["api/front/user/registerByMiniProgramParam"] = "ComplaintsController"
        //设置密码
        encryptAipMapList["api/front/user/updatePassword"] = "ComplaintsController"
        //清除搜索历史
        encryptAipMapList["api/front/searchHistory/delete"] = "ComplaintsController"
        //获取搜索历史记录
        encryptAipMapList["api/front/searchHistory/list"] = "ComplaintsController"
        //提交企业认证
        encryptAipMapList["api/front/userAuthController/companyAuth"] = "ComplaintsController"
        // The member userAuth paths sit next to their front-prefixed twins. The lookups below
        // them, such as getCompanyAuthInfo and getBycompanyCode, appear only under the member
        // prefix.
        encryptAipMapList["api/member/userAuth/companyAuth"] = "ComplaintsController"
        encryptAipMapList["api/member/userAuth/getCompanyAuthInfo"] = "ComplaintsController"
        encryptAipMapList["api/member/userAuth/getBycompanyCode"] = "ComplaintsController"
        //提交园区认证
        encryptAipMapList["api/front/userAuthController/parkAuth"] = "ComplaintsController"
        encryptAipMapList["api/member/userAuth/parkAuth"] = "ComplaintsController"
        //提交个人认证
        encryptAipMapList["api/front/userAuthController/personAuth"] = "ComplaintsController"
        encryptAipMapList["api/member/userAuth/personAuth"] = "ComplaintsController"
        //提交产权证认证
        encryptAipMapList["api/front/userAuthController/updateParkAuthInfo"] = "ComplaintsController"
        encryptAipMapList["api/member/userAuth/updateParkAuthInfo"] = "ComplaintsController"
        encryptAipMapList["api/member/userAuth/getParkAuthInfo"] = "ComplaintsController"
        encryptAipMapList["api/member/userAuth/getUserAuthStatus"] = "ComplaintsController"
        encryptAipMapList["api/member/userAuth/getCompanyAuthProgress"] = "ComplaintsController"
        //接受邀请
        encryptAipMapList["api/member/userCompany/insert"] = "ComplaintsController"
        // Approval is listed under both prefixes, while insert above is listed only for member.
        // Calling insert through the front prefix would therefore not be signed.
        encryptAipMapList["api/front/userCompany/approval"] = "ComplaintsController"
        encryptAipMapList["api/member/userCompany/approval"] = "ComplaintsController"
        //获取企业下的员工
        encryptAipMapList["api/front/userCompany/companyEmployeePage"] = "ComplaintsController"
        encryptAipMapList["api/member/userCompany/companyEmployeePage"] = "ComplaintsController"
        encryptAipMapList["api/member/userCompany/transferCompanyAdmin"] = "ComplaintsController"
        encryptAipMapList["api/member/userCompany/checkNewAdmin"] = "ComplaintsController"
        encryptAipMapList["api/member/userCompany/getProgress"] = "ComplaintsController"
        //消息已读
        encryptAipMapList["api/front/userCompany/read"] = "ComplaintsController"
        encryptAipMapList["api/member/userCompany/read"] = "ComplaintsController"
        //绑定小程序
        encryptAipMapList["api/front/vxController/insertCustomerInfo"] = "ComplaintsController"
        //添加搜索
        encryptAipMapList["api/front/searchHistory/add"] = "ComplaintsController"
        // The member user paths largely mirror the front user paths above, except that the front
        // list spells the SMS login "lgoinByMsg" and the member list uses "loginByMsg". Each
        // spelling only matches a caller that uses exactly that string.
        encryptAipMapList["api/member/msg/sendMessage"] = "ComplaintsController"
        encryptAipMapList["api/member/msg/verificationCode"] = "ComplaintsController"
        encryptAipMapList["api/member/user/loginByMsg"] = "ComplaintsController"
        encryptAipMapList["api/member/user/login"] = "ComplaintsController"
        encryptAipMapList["api/member/user/loginByVX"] = "ComplaintsController"
        encryptAipMapList["api/member/user/registerByMiniProgramParam"] = "ComplaintsController"
        encryptAipMapList["api/member/user/loginByJiguang"] = "ComplaintsController"
        encryptAipMapList["api/member/user/logout"] = "ComplaintsController"
        encryptAipMapList["api/member/user/basicInfo/update"] = "ComplaintsController"
        //设置密码
        encryptAipMapList["api/member/user/updatePassword"] = "ComplaintsController"
        //根据邀请码获取用户信息
        encryptAipMapList["api/member/user/getUserByInviterCode"] = "ComplaintsController"
        //参展ID
        encryptAipMapList["api/front/spiceExpo/getNowSpiceExpo"] = "ComplaintsController"
        // Returns a new map on every call, typed as a read-only Map. A caller cannot change the
        // set of signed paths through the returned value; changes have to be made in the entries
        // above.
        return encryptAipMapList
    }
}
