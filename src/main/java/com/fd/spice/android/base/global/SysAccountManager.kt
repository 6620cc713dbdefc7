package com.fd.spice.android.base.global

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.contract.SysUserVoData
import com.fd.spice.android.base.global.config.AppConfig
import com.fd.spice.android.base.utils.CookieSyncUtil
import com.fd.spice.android.base.utils.NavigationCallbackImpl
import com.google.gson.Gson
import com.tencent.smtt.sdk.CookieManager

import kotlin.jvm.JvmStatic

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils

/**
 * 用户信息管理类
 */
object SysAccountManager {

    /***********************************登录接口返回值 当前状态下内存专用************************************/
    /**
     * 本地密码串
     */
    var codeInfoStr: String? = null
    /**
     * 手机号码
     */
    var phoneNumStr: String? = null
    /**
     * 手机区号
     */
    var phoneAreaCode: String? = null

    /**
     * 头像
     */
    var currFace: String? = null

    /**
     * 服务器时间
     */
    var serverCurrentTime: String? = null

    var currNickname: String? = null
    var currSex: Int? = null
    var currAddress: String? = null
    var currAge: Int? = null

    var unionId: String? = null
    var openId: String? = null

    /**
     * 是否第一次使用App
     */
    val isFirstEnter: Boolean
        get() = SPUtils.getInstance().getBoolean("key_first_enter", true)

    fun putFirstEnterState(first: Boolean) {
        SPUtils.getInstance().put("key_first_enter", first)
    }

    /**
     * 设置是否为全屏
     */
    var isShowFullScreen = false




    /******************** 操作shareperferences的*****************************************/

    /**
     * 是否已登录：登录状态为真或存在登录TOKEN
     */
    @JvmStatic
    fun isLogin(): Boolean {
        // The user counts as logged in if the stored flag is true or any non-empty token exists,
        // so logging out must clear both.
        return if (SPUtils.getInstance().getBoolean("key_login_state", false)) {
            true
        } else loginToken().length > 0
    }

    /**
     * 设置登录状态
     */
    fun putLoginState(isLogin: Boolean) {
        SPUtils.getInstance().put("key_login_state", isLogin)
    }


    fun putLoginToken(token: String) {
        SPUtils.getInstance().put("key_login_token", token)
    }

    /**
     * 获取登录TOKEN
     *
     * @return token
     */
    @JvmStatic
    fun loginToken(): String {
        // Gives "" when no token was ever stored, which isLogin treats as logged out.
        val token = SPUtils.getInstance().getString("key_login_token", "")
        return token
    }

    /**
     * 是否登录成功
     */
    val isLoginSucc: Boolean
        get() {
            val sysAccountInfo = sysAccountInfo
            // Needs a stored, parseable account with a non-null mobile. Each access re-reads and
            // re-parses the stored JSON.
            return sysAccountInfo != null && sysAccountInfo.mobile != null
        }

    /**
     * 局部更新用户信息
     */
    fun updateSysAccountInfo(newSysUserVoData: SysUserVoData) {
        // Merges into the stored account, or into a new empty one if none is stored. Null fields
        // in the update keep the old values. Icon, nickName and mobile also skip empty strings, so
        // this call cannot clear any field.
        var sysAccountInfo: SysUserVoData? = sysAccountInfo
        if (sysAccountInfo == null) {
            sysAccountInfo = SysUserVoData()
        }
        if (newSysUserVoData.id != null) {
            sysAccountInfo!!.id = newSysUserVoData.id
        }
        if (!newSysUserVoData.icon.isNullOrEmpty()) {
            sysAccountInfo!!.icon = newSysUserVoData.icon
            // Only icon, nickname, address, age and sex are mirrored into the in-memory fields.
            currFace = newSysUserVoData.icon
        }
        if (!newSysUserVoData.nickName.isNullOrEmpty()) {
            sysAccountInfo!!.nickName = newSysUserVoData.nickName
            currNickname = newSysUserVoData.nickName
        }
        if (newSysUserVoData.realName != null) {
            sysAccountInfo!!.realName = newSysUserVoData.realName
        }
        if (!newSysUserVoData.mobile.isNullOrEmpty()) {
            sysAccountInfo!!.mobile = newSysUserVoData.mobile
        }
        if (newSysUserVoData.address != null) {
            sysAccountInfo!!.address = newSysUserVoData.address
            currAddress = newSysUserVoData.address
        }
        if (newSysUserVoData.age != null) {
            sysAccountInfo!!.age = newSysUserVoData.age
            currAge = newSysUserVoData.age
        }
        if (newSysUserVoData.sex != null) {
            sysAccountInfo!!.sex = newSysUserVoData.sex
            currSex = newSysUserVoData.sex
        }

        if (newSysUserVoData.authStatus != null) {
            sysAccountInfo!!.authStatus = newSysUserVoData.authStatus
        }
        if (newSysUserVoData.companyName != null) {
            sysAccountInfo!!.companyName = newSysUserVoData.companyName
        }
        if (newSysUserVoData.creditCode != null) {
            sysAccountInfo!!.creditCode = newSysUserVoData.creditCode
        }
        if (newSysUserVoData.idcard != null) {
            sysAccountInfo!!.idcard = newSysUserVoData.idcard
        }
        if (newSysUserVoData.inviterCode != null) {
            sysAccountInfo!!.inviterCode = newSysUserVoData.inviterCode
        }
        if (newSysUserVoData.legalPersonIdcard != null) {
            sysAccountInfo!!.legalPersonIdcard = newSysUserVoData.legalPersonIdcard
        }
        if (newSysUserVoData.legalPersonName != null) {
            sysAccountInfo!!.legalPersonName = newSysUserVoData.legalPersonName
        }
        if (newSysUserVoData.isCompanyAdmin != null) {
            sysAccountInfo!!.isCompanyAdmin = newSysUserVoData.isCompanyAdmin
        }
        if (newSysUserVoData.shopName != null) {
            sysAccountInfo!!.shopName = newSysUserVoData.shopName
        }
        if (newSysUserVoData.shopNumber != null) {
            sysAccountInfo!!.shopNumber = newSysUserVoData.shopNumber
        }
        if (newSysUserVoData.userLabel != null) {
            sysAccountInfo!!.userLabel = newSysUserVoData.userLabel
        }
        if (newSysUserVoData.wechatAccount != null) {
            sysAccountInfo!!.wechatAccount = newSysUserVoData.wechatAccount
        }

        // Nothing is saved until the whole merged object is written here.
        sysAccountInfo!!.putAccountInfo()
    }


    @JvmStatic
    fun SysUserVoData.putAccountInfo() {
        val infoStr = Gson().toJson(this)
        KLog.d("putSysAccountInfo", "putSysAccountInfo$infoStr")
        // An account that serializes to a blank string is not saved, so any older stored account
        // stays.
        if (!infoStr.isNullOrBlank())
            SPUtils.getInstance().put("key_account", infoStr)
    }

    fun logout() {
        clearAccountInfo()
        // Account data is cleared before navigating. killAll runs only after the main route has
        // arrived.
        ARouter.getInstance().build("/Main/Main").navigation(AppManger.getManger().topActivity, object : NavigationCallbackImpl() {
            override fun onArrival(postcard: Postcard?) {
                AppManger.getManger().killAll("com.fd.spice.android.main.MainSpiceActivity")

            }
        })
    }

    @JvmStatic
    fun clearAccountInfo() {
        // Only currFace is reset here. The other in-memory fields keep their values.
        currFace = null
        CookieSyncUtil.removeWebCookie()
        CookieManager.getInstance().removeAllCookies(null)//清除所有cookie
        // Both the flag and the token must be cleared, because isLogin accepts either one.
        putLoginState(false)
        SPUtils.getInstance().remove("key_account")
        SPUtils.getInstance().remove("key_login_token")
        // Posting through the handler means subscribers get the event after this call returns, not
        // during it.
        AppConfig.getHANDLER().post { RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO")) }
    }

    /**
     * 获取用户信息
     *
     * @return SysUserVoData
     */
    @JvmStatic
    val sysAccountInfo: SysUserVoData?
        get() {
            // Returns null if the account is missing, blank or not parseable. A parse error is
            // logged, not thrown.
            val infoStr = SPUtils.getInstance().getString("key_account", "")
            if (infoStr.isNullOrBlank()) {
                return null
            }
            return try {
                Gson().fromJson(infoStr, SysUserVoData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    // Kotlin callers use SysAccountManager.getSysAccountInfo(); the JVM name keeps it apart from sysAccountInfo's getter.
    @JvmName("accountInfo")
    fun getSysAccountInfo(): SysUserVoData? = sysAccountInfo
}
