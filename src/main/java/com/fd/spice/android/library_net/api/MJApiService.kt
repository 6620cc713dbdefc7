/*
 * Holds the app's network settings: a set of base hosts, the rule that picks one of them into
 * host, and the relative endpoint strings in Path. The choice flows from APP_IS_RELEASE through
 * envRelease into getHostInfo. getHostInfo either returns Host_Release or reads a saved host from
 * SPUtils, falling back to Host_Dev1. host is computed once, when the object is first initialized.
 * Every host ends with a slash and no Path entry starts with one, so joining a host and a path
 * gives exactly one separator between them. The nested enums and the Test interface only declare
 * names and one call signature.
 */
package com.fd.spice.android.library_net.api

import me.goldze.mvvmhabit.utils.SPUtils
import retrofit2.Call

/**
 * Its properties are set up in declaration order when the object is first initialized. host comes
 * after envRelease and getHostInfo. envRelease is a getter with no backing field, so host's
 * initializer can safely call through it.
 */
object MJApiService {
    /**
     * As a const, this is fixed at compile time, so the branch in getHostInfo is settled per
     * build. With true, host is Host_Release. Changing it to false makes host come from the saved
     * preference instead.
     */
    const val APP_IS_RELEASE = true
    /**
     * Traced with the flag as set: APP_IS_RELEASE true makes envRelease true, getHostInfo returns
     * this constant, and host starts with this value.
     */
    const val Host_Release = "https://www.site-b.example/"
    /**
     * Nothing inside this object selects this host directly. It can only become host through the
     * saved preference value while the release flag is false, or by code assigning host.
     */
    const val Host_Uat = "https://www.site-a.example/"
    /**
     * Like the other non-release hosts below, getHostInfo never returns this by itself. It has to
     * arrive as the string stored under the saved host key.
     */
    const val Host_Uat_K8S = "https://uat.site-b.example/"//新
    const val Host_K8S = "https://dev1.site-b.example/"//新
    const val Host_Prod_K8S = "https://prod.site-b.example/"//新
    /**
     * This host is the fallback in two places: the default given to getString when the key has no
     * entry, and the elvis branch when getString yields null.
     */
    const val Host_Dev1 = "https://dev1.site-a.example/"//test1
    const val Host_Dev2 = "https://dev2.site-a.example/"//test2
    /**
     * Getter over the const, so callers read the flag through a call rather than
     * inlining the constant.
     */
    val envRelease: Boolean get() = APP_IS_RELEASE

    // 非正式环境时使用本地保存的地址，默认 Host_Dev1
    private fun getHostInfo(): String = if (envRelease) {
        // In this branch SPUtils is never touched, so a host saved earlier has no effect while the
        // release flag is true.
        Host_Release
    }else{
        // The key must match, character for character, whatever code stores the chosen host. With
        // a different key, getString finds no entry and this returns Host_Dev1. For example, on a
        // fresh install with nothing saved, the result is Host_Dev1.
        SPUtils.getInstance().getString("KEY_APP_HOSTURL_KEY",Host_Dev1) ?: Host_Dev1
    }

    /**
     * This is evaluated once, at object initialization, so a preference written after that moment
     * does not change host until something reassigns this var. Reading the const members such as
     * the Host_ values or Path entries does not trigger that initialization, because they are
     * inlined at their use sites.
     */
    var host: String = getHostInfo()

    /**
     * This is a single-method contract typed with Retrofit's Call. It declares no URL or HTTP
     * method itself.
     */
    interface Test {
        // Under Retrofit, each call yields a fresh, not yet executed Call whose body is read as a
        // String. A given Call can be executed or enqueued only once, and clone() gives another.
        fun test(): Call<String>
    }


    /**
     * The five constants get ordinals 0 to 4 in the order written. Reordering them changes any
     * ordinal-based value, and renaming one changes its name().
     */
    enum class OssCollectionNameEnumType{
        PURCHASE,QUALITY_INSPECTION,SUPPLY ,SPICE_AUTH,SPICE_USER_AVATAR
    }

    /**
     * This holds only const strings, all relative. The first group is short root-level paths, and
     * the rest sit under api/front or api/member. A few entries end with a slash, such as
     * getSkuPurchaseByPurchaseIdUri and getDictListByTypeUri. Text joined directly after those
     * forms a further path segment, while the others need a separator or query added by the
     * caller.
     */
    object Path {
        /**
         * This is one of the short root-level paths. Unlike the api-prefixed entries further down,
         * it has no api segment.
         */
        const val Launch = "index/sync"

        const val Square = "home"

        /**
         * Groups, info and blockchain all sit beneath the bare nft path declared as MineShop.
         */
        const val MineShopGroup = "nft/groups"

        const val MineShopDetail = "nft/info"

        /**
         * This is the parent segment of MineShopGroup, MineShopDetail and NFTTransfers. Changing
         * it does not change them, because each spells out its own full string.
         */
        const val MineShop = "nft"

        /**
         * NFTPaySucc is a child path of this one, appleVerifyReceipt under order.
         */
        const val NFTShopOrder = "order"

        const val NFTPaySucc = "order/appleVerifyReceipt"

        /**
         * PayOrderId extends this path with an order segment. It is a different string from
         * NFTShopOrder, which sits at the root.
         */
        const val CollectionNFTDetail = "collection"

        const val NFTTransfers = "nft/blockchain"

        const val PayOrderId = "collection/order"

        /**
         * Login and QuickLogin hold the same string. Requests built from either constant go to the
         * same path, so any difference between them must be carried outside the path.
         */
        const val Login = "auth/login"

        const val QuickLogin = "auth/login"

        /**
         * This shares the auth prefix with Login, QuickLogin and Logout.
         */
        const val SendCode = "auth/sendsms"

        const val Logout = "auth/logout"

        /**
         * This sits one level below Profile, which is the bare profile path.
         */
        const val ModifyInfo = "profile/edit"

        /**
         * Despite its name, this lives under the msg segment rather than user or profile.
         */
        const val getUserInfo = "msg/userinfo"

        /**
         * This is the bare user path, separate from the api/member/user paths used by the login
         * and basic-info entries further down.
         */
        const val UserHome = "user"

        const val Profile = "profile"

        const val NFTMsg = "news"

        const val NFTFeedback = "feedback"

        // 地区列表
        const val regionUri = "api/member/region/list"

        //地区二级列表
        const val regionWorldUri = "api/member/region/regionWorld"

        // 图片上传
        const val fileUploadUri = "api/front/fileController/fileUpload"
        // 批量图片上传
        const val filesUploadUri = "api/front/fileController/fileBatchUpload"
        // 用户认证图片上传
        const val fileUploadUserAuthMaterial = "api/front/fileController/fileUploadUserAuthMaterial"

        // 查看我的接洽列表
        const val myQuotationlistUri = "api/front/myTransactionController/myQuotationlist"

        // 查看最后一次接洽的采购
        const val queryLastPurchaseLinkmanInfoUri = "api/front/skuPurchaseNewController/queryLastPurchaseLinkmanInfo"

        // 根据供应ID查询供应详情
        const val getSkuSupplyBySupplyIdUri = "api/front/skuSupplyController/getSkuSupplyBySupplyId"

        // 审核交换联系方式
        const val approvalExchangeUri = "api/front/skuSupplyController/approvalExchange"

        // 交换供应联系方式
        const val exchangeLinkInfoSupplyUri = "api/front/skuSupplyController/exchange"

        // 商品采购详情页列表
        const val queryPurchaseListUri = "api/front/skuPurchaseNewController/queryPurchaseList"

        // 商品供应详情页列表
        const val querySupplyExchangeLinkmanPageUri = "api/front/skuSupplyController/querySupplyExchangeLinkmanPage"

        // 修改企业认证信息
        const val updateCompanyAuthInfoUri = "api/front/userAuthController/updateCompanyAuthInfo"

        // 获取企业认证信息
        const val getCompanyAuthInfoUriNew = "api/member/userAuth/getCompanyAuthInfo"

        // 快速咨询列表
        const val searchFastConsultUri = "api/front/consult/fastConsultPage"

        // 市场主题
        const val marketConsultPageUri = "api/front/consult/marketConsultPage"

        /**
         * Like its neighbours marketConsultPageUri and searchFastConsultUri, this sits under
         * api/front/consult and ends in Page, matching the naming of the paged list entries around
         * it.
         */
        const val quotationAnalysisPageUri = "api/front/consult/quotationAnalysisPage"

        // 话题咨询列表
        const val topicConsultUri = "api/front/consult/topicConsult"

        // 分类查看资讯
        const val groupByTypeUri = "api/front/consult/groupByType"

        // 搜索品种
        const val groupByDescUri = "api/front/skuController/groupByDesc"

        // 热门喊价
        const val hotConsultUri = "api/front/indexController/hotConsult"

        // 热门现货报价
        const val searchHotSpecPriceUri = "api/front/skuChangePrice/searchHotSpecPrice"
        // Top 6 现货报价
        const val getAbsTop6HotSpecPriceUri = "api/front/skuChangePrice/getAbsTop6"

        // 搜索品种个数
        const val topSkuListUri = "api/front/skuController/topSkuList"
        // 获取每周期现货报价表(带分页)
        const val skuPriceListUri = "api/front/skuController/skuPriceList"
        // 获取每周期现货报价表总览
        const val skuPriceOverviewUri = "api/front/skuController/skuPriceOverview"
        // 获取品种现货报价走势
        const val getSkuSpecPriceTrendUri = "api/front/skuChangePrice/getSkuSpecPriceTrend"

        //获取图表
        const val getChartUri = "api/front/priceIndexController/getChart"

        // 公共获取专家咨询
        const val randomConsultListUri = "api/front/consult/randomConsultList"

        // 发送短信验证码
        const val verificationCodeUriNew = "api/member/msg/verificationCode"

        // 用户登录
        const val loginUserUri = "api/member/user/login"

        // 用户登录
        const val loginByJiguangUri = "api/member/user/loginByJiguang"

        // 用户登录
        const val loginByVXUri = "api/member/user/loginByVX"

        // 用户登录
        const val loginByMsgUri = "api/member/user/loginByMsg"

        // 退出登录
        const val logoutUserUri = "api/member/user/logout"

        // 基础信息
        const val getBasicInfoUri = "api/member/user/getBasicInfo"

        // 基础信息更新
        const val updatebasicInfoUri = "api/member/user/basicInfo/update"

        // 密码重置
        const val updatePasswordUri = "api/member/user/updatePassword"

        // 获取所有资讯列表
        const val originalContentUri = "api/front/consult/originalContent"

        // 添加资讯点赞
        const val likesAddUri = "api/front/consultLikes/likesAdd"

        // 取消资讯点赞
        const val likesCancleUri = "api/front/consultLikes/likesCancle"

        // 获取资讯点赞列表
        const val likesListUri = "api/front/consultLikes/likesList"

        // 根据Id获取
        const val consultByIdUri = "api/front/consult/consultById"
        // 获取推荐资讯列表
        const val consultRecommendPageUri = "api/front/consult/consultRecommendPage"
        // 获取资讯列表
        const val consultPageUri = "api/front/consult/consultPage"
        // 获取专注
        const val focusListUri = "api/front/indexController/focusList"

        // 获取 24 小时滚动信息
        const val getRollingADUri = "api/front/indexController/getRollingAD"

        // 获取 滚播 信息
        const val bannerNewListUri = "api/front/indexController/bannerNewList"

        // 获取焦点轮播图列表
        const val bannerListUri = "api/front/indexController/bannerList"
        // 获取最新快讯列表
        const val getNewFastConsultUri = "api/front/indexController/getNewFastConsult"

        // 访问快讯列表
        const val viewNewFastConsultUri = "api/front/indexController/viewNewFastConsult"

        // 获取行情列表
        const val listPageUri = "api/front/skuPurchaseController/listPage"
        // 获取交易记录列表
        const val oneListPageUri = "api/front/skuPurchaseNewController/oneListPage"

        // 获取交易记录列表
        const val twoListPageUri = "api/front/skuPurchaseNewController/twoListPage"

        // 获取交易记录列表
        const val queryPurchaseListPageUri = "api/front/skuPurchaseNewController/queryPurchaseListPage"

        // 查看采购主页
        const val getSkuPurchaseByPurchaseIdUri = "api/front/skuPurchaseNewController/getSkuPurchaseByPurchaseId/"
        // 查看品种每日价格指数
        const val groupByDateUri = "api/front/priceIndexController/groupByDate"

        // 品种详情-近期价格走势
        const val varietyDetailsTrendChartUri = "api/front/skuController/varietyDetailsTrendChart"

        // 品种详情-品种图片
        const val varietyImageUri = "api/front/skuController/varietyImage"
        // 品种详情-获取周期-价格信息列表
        const val getweeklyPriceListUri = "api/front/skuController/getweeklyPriceList"

        // 查询收藏列表
        const val starListUri = "api/front/skuStarController/starList"
        // 取消星标
        const val cancelStarUri = "api/front/skuStarController/cancelStar"
        // 添加星标
        const val starSkuUri = "api/front/skuStarController/starSku"
        // 查询是否被收藏
        const val purchaseStarPageInfoUri = "api/front/skuStarController/purchaseStarPageInfo"

        // 收藏
        const val getStarSkuUri = "api/front/skuStarController/getStarSku"

        // 报价表
        const val quotationListUri = "api/front/skuQuotationController/quotationList"

        // 开始报价
        const val quotationUri = "api/front/skuQuotationController/quotation"

        // 通过状态
        const val quotationStatusUri = "api/front/skuQuotationController/quotationStatus"

        // 被采纳的报价
        const val quotationAdoptUri = "api/front/skuQuotationController/quotationAdopt"

        // 创建采购 v2
        const val createskuPurchaseNewControllerUri = "api/front/skuPurchaseNewController/create"

        // 修改采购 v2
        const val updateskuPurchaseNewControllerUri = "api/front/skuPurchaseNewController/update"

        // 创建采购 v1
        const val createskuPurchaseController = "api/front/skuPurchaseController/create"

        // 发布品类
        const val insertTradeRequestsUri = "api/front/skuPurchaseController/insertTradeRequests"

        // 修改供应
        const val updateSkuSupplyUri = "api/front/skuSupplyController/update"

        // 创建供应
        const val createSkuSupplyUri = "api/front/skuSupplyController/create"

        // 分页查询品种供应列表
        const val querySupplyListPageUri = "api/front/skuSupplyController/querySupplyListPage"

        // 关闭供应信息
        const val closeSupplyUri = "api/front/skuSupplyController/closeSupply"

        // 关闭采购信息
        const val closePurchaseUri = "api/front/skuPurchaseNewController/closePurchase"

        // 查询行情顶部列表
        const val categoriesUri = "api/front/skuController/categories"

        // 查询我发布的采购列表
        const val myPurchaselistUri = "api/front/myTransactionController/myPurchaselist"

        // 查询我的供应商列表
        const val mySupplierListUri = "api/front/myTransactionController/mySupplierList"

        // 查询我的供应列表
        const val mySkuSupplylistUri = "api/front/myTransactionController/mySkuSupplylist"

        // 移除我的供应列表
        const val removemyTransactionControllerUri = "api/front/myTransactionController/remove"

        // 置顶我的供应列表
        const val toppingmyTransactionControllerUri = "api/front/myTransactionController/topping"

        // 查询我的客户列表
        const val myCustomListUri = "api/front/myTransactionController/myCustomList"

        // 设置主营业务
        const val setMainProductsUri = "api/front/myTransactionController/setMainProducts"

        // 取消置顶我的采购列表
        const val cancelTopUri = "api/front/myTransactionController/cancelTop"

        // 获取版本号
        const val getAppVersionUri = "api/front/appVersionController/getAppVersion"

        // 分页查询周期现货均价列表
        const val getHotSpecPriceUri = "api/front/skuChangePrice/getHotSpecPrice"

        // 查询所有字典列表
        const val getDictListByTypeUri = "api/front/sysDictController/getDictListByType/"

        // 发起企业认证
        const val companyAuthUri = "api/member/userAuth/companyAuth"

        // 发起个人认证
        const val personAuthUri = "api/member/userAuth/personAuth"

        // 发起车位认证
        const val parkAuthUri = "api/member/userAuth/parkAuth"
        // 修改车位认证
        const val updateParkAuthInfoUri = "api/member/userAuth/updateParkAuthInfo"
        // 获取车位认证信息
        const val getParkAuthInfoUriNew = "api/member/userAuth/getParkAuthInfo"
        // 订阅查询文件列表
        const val getFileByTypeUri = "api/front/fileController/getFileByType"

        // 发起投诉举报
        const val complaintsReportUri = "api/front/complaintsController/complaints"

        // 查询投诉举报
        const val getComplaintsReportCountUri = "api/front/complaintsController/getComplaints"

        // 提交意见反馈
        const val commitFeedBackUri = "api/front/feedBack/commitFeedBack"
        // 获取APP显示信息
        const val getAppReviewerStatusUri = "api/front/encryptController/getAppTypeHiddenList"

        // 检测用户状态
        const val getUserAuthStatusUriNew = "api/member/userAuth/getUserAuthStatus"

        // 保存邀請碼
        const val setInvitationCode = "api/front/invite/setInvitationCode"
        // 检测邀請碼
        const val checkInvitation = "api/front/invite/checkInvitation"
        // 获取邀请人姓名
        const val getInviterNameUri = "api/front/invite/getInviterName"
        // 邀请好友-用户信息
        const val linkmanPageInfo = "api/front/invite/linkmanPageInfo"
        // 经济播报-文明APP 消息提醒 分页
        const val myMsgListUri = "api/front/message/myMsgList"
        // 经济播报-文明APP 设置已读
        const val setReadUri = "api/front/message/setRead"
        // 经济播报-文明APP 设置全部已读
        const val setAllReadUri = "api/front/message/setAllRead"
        // 经济播报-文明APP 未读消息条数
        const val getUnReadMsgUri = "api/front/message/getUnReadMsg"
        // 经济播报-分享面板-二维码
        const val getQRImagesUri = "api/front/fileController/getQRImages"
        // 获取app跳转配置JSON
        const val getJumpConfigJsonUri = "api/front/appVersionController/getJumpConfigJson"

        // 删除历史搜索
        const val deletesearchHistoryUri = "api/front/searchHistory/delete"

        // 列表历史搜索
        const val listsearchHistoryUri = "api/front/searchHistory/list"

        // 新增历史搜索
        const val addSearchHistoryUri = "api/front/searchHistory/add"

        // 小程序二维码
        const val getwxacodeunlimit = "api/front/vxController/getwxacodeunlimit"

        // 手机号判断是否登录
        const val getUserByMobileVXUri = "api/front/vxController/getUserByMobile"

        // 手机号登录
        const val getPhoneNumberVXUri = "api/front/vxController/getPhoneNumber"
        // 新增 物流条款
        const val addLinkmanAddressUri = "api/member/linkmanAddress/add"

        // 修改 物流条款
        const val updatelinkmanAddressUri = "api/member/linkmanAddress/update"

        // 列表查询 物流条款
        const val queryAddressListUri = "api/member/linkmanAddress/queryAddressList"

        // 默认地址 物流条款
        const val getDeftLinkmanAddress = "api/member/linkmanAddress/getDeftLinkmanAddress"

        // 设置默认 物流条款
        const val setDeftlinkmanAddressUri = "api/member/linkmanAddress/setDeft"

        // 系统默认地址 物流条款
        const val getLinkmanAddressUri = "api/member/linkmanAddress/getLinkmanAddress"

        // 删除 物流条款
        const val removelinkmanAddressUri = "api/member/linkmanAddress/remove"

        // 获取邀请人信息
        const val getUserByInviterCodeUriNew = "api/member/user/getUserByInviterCode"

        //选择地区省级
        const val queryProvinceListUri = "api/member/region/queryProvinceList"

        // 获取地区
        const val getQueryAreaCodesUri = "api/member/region/queryAreaCodes"

        // 查询当前香料博览会
        const val getNowSpiceExpoUri = "api/front/spiceExpo/getNowSpiceExpo"
        // 查询用户海报信息
        const val posterPageList = "api/front/poster/posterPageList"

        // 查看企业员工列表
        const val companyEmployeePageUserCompany = "api/member/userCompany/companyEmployeePage"


        // 根据企业代码查询企业认证
        const val getBycompanyCodeUriNew = "api/member/userAuth/getBycompanyCode"

        // 查询企业认证进度
        const val getCompanyAuthProgressNew = "api/member/userAuth/getCompanyAuthProgress"

        // 查询关联公司企业进度
        const val getConnectCompanyAuthProgressNew = "api/member/userCompany/getProgress"

        // 查询关联公司企业
        const val companyReadUriNew = "api/member/userCompany/read"

        // 检查新管理员
        const val checkNewAdminUserCompanyNew = "api/member/userCompany/checkNewAdmin"

        // 加入企业
        const val insertUserCompanyUriNew = "api/member/userCompany/insert"

        // 转让企业
        const val transferCompanyAdminUserCompanyNew = "api/member/userCompany/transferCompanyAdmin"

        // 审核加入企业
        const val approvalUserCompany = "api/member/userCompany/approval"

        // 查询加密公钥
        const val getEncryptPubkey = "api/front/encryptController/getEncryptPubkey"
        //  短信生单拉起
        const val sendMessageUriNew = "api/member/msg/sendMessage"

        //  加密测试
        const val testEncrypt = "api/front/encryptController/testEncrypt"
    }

    /**
     * The four constants get ordinals 0 to 3 in the order written. Anything that sends or stores
     * ordinal() would change if they were reordered, and anything that uses name() would change if
     * they were renamed.
     */
    enum class SendMsgCodeType{
        /**
         * MSG_LOGIN is ordinal 0 and TRANS_ENTERPRISE_ADMIN is ordinal 3. Inserting a new constant
         * before the end shifts every constant after it.
         */
        MSG_LOGIN,MSG_PARK_AUTH,MSG_RESET_PASSWORD,TRANS_ENTERPRISE_ADMIN
    }
}
