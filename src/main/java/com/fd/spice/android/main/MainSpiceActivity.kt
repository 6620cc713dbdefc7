/*
 * Hosts the app's five bottom-tab screens and switches between them, and gates all startup work
 * behind a one-time user-agreement dialog. initData styles the window and calls agreeAppProtocal.
 * Once the agreement is accepted, initAppInfo starts the SDKs, builds the fragment array, loads it
 * into contentLayout, wires the bottom bar and subscribes to update notices. After that, tab
 * changes arrive from three places: bar taps, RxBus EventBean codes, and one-shot SpiceAppManager
 * flags read in onResume. currTab remembers the last tab that showed a fragment, so the ID-card
 * tab, which opens an outside page, can hand the highlight back afterwards.
 */
package com.fd.spice.android.main

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.jiguang.verifysdk.api.JVerificationInterface

import io.reactivex.disposables.Disposable

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.contract.UpdateApp
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.AppUtils
import com.fd.spice.android.base.utils.RomUtil
import com.fd.spice.android.base.utils.SystemPageAction
import com.fd.spice.android.base.widget.webview.XWebView
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.app.LoginManager
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.databinding.SpMainActivityMainBinding
import com.fd.spice.android.main.exponents.SpiceExponentsFragment
import com.fd.spice.android.main.loginreg.WeChatLoginUtils
import com.fd.spice.android.main.spicehome.SpiceHomeSquareFragment
import com.fd.spice.android.main.spicemine.SpiceMineFragment
import com.fd.spice.android.main.spiceskusupply.SpiceSKUPurchaseAndSupplyFragment
import com.fd.spice.android.main.vcard.VCardWebMainFragment
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.umeng.commonsdk.UMConfigure

import listener.OnBtnClickListener
import listener.OnInitUiListener

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivityFragmentationx
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils
import me.yokeyword.fragmentation.ISupportFragment

import model.UiConfig
import model.UpdateConfig

import update.UpdateAppUtils

class MainSpiceActivity :
    BaseActivityFragmentationx<SpMainActivityMainBinding?, SpiceMainViewModel?>() {
    /**
     * Set when the ID-card tab is tapped while logged out, so the login-state event can resume
     * showVCARDWeb exactly once; cleared on either login success or cancel.
     */
    private var isShowVCARDWeb = false
    /**
     * True while an outside page opened from the ID-card tab is in front; onResume clears it and
     * re-selects currTab so the bar matches the visible fragment.
     */
    private var isSelectIDCard = false
    /**
     * Starts false and is only ever assigned false here, so onResume makes contentLayout visible
     * on every resume.
     */
    private var isFirstEnterApp = false
    /**
     * The tab fragments are created eagerly and kept as fields so event handlers can call them
     * directly (reloadUrl, setSupplyInfoStatus), and the same instances go into mFragments.
     */
    private var tabPurchaseSupplayFragment: SpiceSKUPurchaseAndSupplyFragment = SpiceSKUPurchaseAndSupplyFragment.newInstance()
    private var tabHomeFragment: SpiceHomeSquareFragment = SpiceHomeSquareFragment.newInstance()
    private var tabExphonetsHomeFragment: SpiceExponentsFragment = SpiceExponentsFragment.newInstance()
    /**
     * Order is home, exponents, supply, vcard, mine, matching the indexes used by the bar listener
     * and onResume; null until initAppInfo runs, hence the null checks.
     */
    private var mFragments: Array<ISupportFragment?>? = null
    /**
     * Time of the last update dialog, compared against mShowInterval in showUpdate to throttle
     * repeats.
     */
    private var mlastShowTime:Long = 0
    /**
     * Both subscriptions are disposed before re-subscribing and in onDestroy, so at most one
     * handler of each kind is live.
     */
    private var eventSubscription: Disposable? = null
    private var updateSubscription: Disposable? = null
    private val mShowInterval = 60000    //60s

    /**
     * Holds the item id of the last tab that showed a fragment; tab_idcard is never stored here.
     */
    private var currTab:Int = R.id.tab_home

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_main
    }

    override fun initVariableId(): Int {
        return BR.mainViewModel
    }

    override fun initData() {


        // The splash drawable stays as the window background behind content until the fragments
        // draw over it.
        window.setBackgroundDrawableResource(com.fd.spice.android.base.R.drawable.splash)
        //使用沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.sp_transpant)
            .fitsSystemWindows(false)
            .init()
        window.setNavigationBarColor(Color.WHITE)


        // Everything beyond window styling waits until the agreement is accepted.
        agreeAppProtocal()

    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {

        // Back on the exponents tab steps back in its web view while history exists. The view!!
        // assumes the fragment's view was created, which holds once that tab has been shown.
        if ( currTab == R.id.tab_exponents && event != null && event.keyCode == KeyEvent.KEYCODE_BACK && tabExphonetsHomeFragment.view!!.findViewById<XWebView>(R.id.xWebView).canGoBack()) {
            tabExphonetsHomeFragment.view!!.findViewById<XWebView>(R.id.xWebView).goBack()
            return true
        }
        return super.dispatchKeyEvent(event)

    }

    //用户协议提示
    fun agreeAppProtocal() {
        // The key is written only from onAgree, so until then every launch shows the dialog.
        // Cancel exits the whole app, and the dialog ignores outside touches and back, so one of
        // the two buttons must be pressed.
        if (!SPUtils.getInstance().getBoolean("KEY_AGREE_PROTOCOL", false)) {
            val dialog: ProtocolDialog = ProtocolDialog(this)
            dialog.setListener(object : ProtocolDialog.OnAgreeListener {
                override fun onAgree() {
                    initAppInfo()
                    // Stored after initAppInfo has started, so later launches skip straight to the
                    // else branch.
                    SPUtils.getInstance().put("KEY_AGREE_PROTOCOL", true)
                }

            }, object : ProtocolDialog.OnCancelListener {
                override fun onCancel() {
                    AppManger.getManger().exitApp()
                }

            })

            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
                .show()
        } else {
            initAppInfo()
        }
    }

    private fun initAppInfo() {
        // Analytics start only when the API service reports a release environment.
        if (MJApiService.envRelease)
            initUMeng()
        DeviceIdentifier.register(application)
        // The phone-number verification SDK is initialised only when a SIM is ready.
        if (isSimCardInserted(this)) {
            JVerificationInterface.init(application)
        }

        setFragments()
        if (supportFragmentManager == null) {
            ToastUtils.show("初始化组件为空！")
        }
        // Start index 0 makes home the visible root and adds the other four hidden.
        loadMultipleRootFragment(
            R.id.contentLayout,
            0,
            *mFragments!!
        )
        initBottomBar()

        // Subscribing with a sticky observable delivers an UpdateApp posted before this point as
        // soon as the subscription is made.
        updateApp()

        // A missing key defaults to true, so the first launch opens the guide. The flag is cleared
        // before navigating, so the guide appears only once.
        if (SPUtils.getInstance().getBoolean("KEY_APP_ISFIRST_KEY", true)) {
            SPUtils.getInstance().put("KEY_APP_ISFIRST_KEY", false)
            ARouter.getInstance().build("/Main/SpiceGuide").navigation()
        }
    }

    private fun setFragments() {
        mFragments = arrayOfNulls(5)
        mFragments!![0] = tabHomeFragment
        mFragments!![1] = tabExphonetsHomeFragment
        mFragments!![2] = tabPurchaseSupplayFragment
        mFragments!![3] = VCardWebMainFragment.newInstance()
        mFragments!![4] = SpiceMineFragment.newInstance()
    }


    private fun initBottomBar() {
        // Set before the listener is attached, so this does not run the handler; home is already
        // visible from loadMultipleRootFragment.
        findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.tab_home
        // 让图标保持原色
        findViewById<BottomNavigationView>(R.id.bottomBar).itemIconTintList = null;
        findViewById<BottomNavigationView>(R.id.bottomBar).setOnNavigationItemSelectedListener {
            item->
            when (item.itemId) {
                R.id.tab_home -> {
                    currTab = R.id.tab_home
                    if (mFragments != null)
                        showHideFragment(mFragments!![0])
                }
                R.id.tab_exponents -> {
                    // Reloads only when arriving from another tab, not on a repeat tap of the same
                    // tab.
                    if (currTab != R.id.tab_exponents)
                        tabExphonetsHomeFragment.reloadUrl()
                    currTab = R.id.tab_exponents
                    showHideFragment(mFragments!![1])
                }
                R.id.tab_supply -> {
                    currTab = R.id.tab_supply
                    showHideFragment(mFragments!![2])
                }
                // This branch changes neither currTab nor the shown fragment, so index 3 is never
                // shown from the bar.
                R.id.tab_idcard -> {
                    if (SysAccountManager.isLogin()) {
                        showVCARDWeb()
                    } else {
                        isShowVCARDWeb = true
                        LoginManager.getInstance().gotoLogin(true)
                    }

                }
                R.id.tab_mine -> {
                    currTab = R.id.tab_mine
                    showHideFragment(mFragments!![4])
                }
            }
            // Returning true lets every item become highlighted, including the ID-card item; the
            // cancel event and onResume put the highlight back on currTab.
            true
        }

    }

    /**
     * Either opens a messaging mini-program or a web page, depending on the config. For a
     * mini-program, serverType stays 0 unless miniProgramType contains "develop" or "trial"; for
     * example, "trial" gives 2. Opening a page sets isSelectIDCard and the full-screen flag first,
     * so that onResume can restore the tab later.
     */
    private fun showVCARDWeb() {
        if (SpiceAppManager.jumpConfigJsonVO != null) {
            isSelectIDCard = true
            SysAccountManager.isShowFullScreen = true
            if (SpiceAppManager.jumpConfigJsonVO!!.jumpType!!
                    .contains("0")
            ) { //跳会员卡小程序
                var serverType = 0
                val miniProgramType: String? = SpiceAppManager.jumpConfigJsonVO!!.miniProgramType
                if (miniProgramType != null)
                    if (miniProgramType.contains("develop") || miniProgramType.contains("trial")) {
                        serverType = 2
                    }
                if (WeChatLoginUtils(this).isWXInstalled) {
                    WeChatLoginUtils(this).openMiniProgram(
                        SpiceAppManager.jumpConfigJsonVO!!.miniUserName,
                        SpiceAppManager.jumpConfigJsonVO!!.miniPath,
                        serverType
                    )
                } else {
                    ToastUtils.show("请先安装微信客户端")
                }
            } else {  //跳H5页面
                // With no h5Url in the config, the page falls back to the API host plus the fixed
                // vcard path.
                if (SpiceAppManager.jumpConfigJsonVO!!.h5Url != null) {
                    WebViewActivity.toWebPage(SpiceAppManager.jumpConfigJsonVO!!.h5Url!!)
                } else {
                    showWebUrl()
                }
            }
        } else {
            ToastUtils.show("内容获取失败")
        }
    }

    private fun showWebUrl() {
        isSelectIDCard = true
        SysAccountManager.isShowFullScreen = true
        WebViewActivity.toWebPage(
            MJApiService.host + "vcard/vcard/"
        )
    }

    /**
     * Compares the runtime grant state for GET_PACKAGE_SIZE with PERMISSION_GRANTED.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.GET_PACKAGE_SIZE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reads the usage-stats app-op for this process's uid and package. Only MODE_ALLOWED counts as
     * true, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
     */
    private fun hasPermission(): Boolean {
        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        return appOps
            .checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                getApplicationContext().getPackageName()
            ) == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Non-dismissable prompt whose confirm button opens the same fallback page as showWebUrl.
     */
    private fun showConfirmPermissionDialog(titleString: String, contentStr: String) {

        val dialog: PromptDialog = PromptDialog(this)
        dialog.setPromptTitle(titleString)
        dialog.setPromptContent(contentStr)
        dialog.setOnConfirmClickListener {
            showWebUrl()
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()

    }

    fun isSimCardInserted(context: Context): Boolean {
        val tm =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only SIM_STATE_READY returns true; an absent, locked or unknown SIM gives false.
        return tm.simState == TelephonyManager.SIM_STATE_READY
    }


    override fun initViewObservable() {
        // Disposing first keeps repeat calls from stacking duplicate handlers.
        eventSubscription?.dispose()
        eventSubscription = RxBus.getDefault().toObservable(EventBean::class.java).subscribe {
            when (it.eventCode) {
                "SP_UPDATE_LOGINSTATE_INFO" ->  //用于更新需要登录的信息状态
                    if (isShowVCARDWeb) {
                        // Login succeeded after a logged-out tap on the ID-card tab, so the
                        // pending page is opened once.
                        isShowVCARDWeb = false
                        showVCARDWeb()
                    }

                "SP_UPDATE_LOGINSTATE_CANCEL" ->
                    if (isShowVCARDWeb) {
                        isShowVCARDWeb = false
                        isSelectIDCard = false
                        // Login was cancelled, so the highlight goes back to the tab whose
                        // fragment is still shown.
                        findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = currTab
                    }

                "SP_TAB_CONSULT_INFO" -> {
                    // Setting selectedItemId runs the bar listener, which updates currTab and
                    // shows the fragment before the home fragment is told to show consult info.
                    findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.tab_home
                    tabHomeFragment.showConsultInfo()
                }
                "SP_TAB_SUPPLY_INFO" -> {
                    findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId =
                        R.id.tab_supply
                    tabPurchaseSupplayFragment.setSupplyInfoStatus()
                }
                "SP_TAB_PURCHASE_INFO" -> {
                    findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.tab_supply
                    tabPurchaseSupplayFragment.setPurchaseInfoStatus()
                }
                "SP_TAB_HANGQIING_INFO" -> {
                    findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId =
                        R.id.tab_exponents
                    // The listener reloads only when switching in from another tab; this call
                    // reloads regardless.
                    tabExphonetsHomeFragment.reloadUrl()
                }
                "SP_TAB_MINE_INFO" -> {
                    findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId =
                        R.id.tab_mine
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (!isFirstEnterApp) {
            findViewById<FrameLayout>(R.id.contentLayout).visibility = View.VISIBLE
        }
        if (isFirstEnterApp) isFirstEnterApp = false

        // Each SpiceAppManager flag is reset as soon as it is read, so it acts on one resume only.
        // Selecting the item already runs the listener; the explicit showHideFragment is guarded
        // because mFragments is null before agreement.
        if (SpiceAppManager.isShowHQ) {
            SpiceAppManager.isShowHQ = false
            findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId =
                R.id.tab_exponents
            if (mFragments != null)
                showHideFragment(mFragments!![1])
        }
        if (SpiceAppManager.isShowPurchase) {
            KLog.i("SpiceAppManager.isShowPurchase true")
            SpiceAppManager.isShowPurchase = false
            findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId =
                R.id.tab_supply
            tabPurchaseSupplayFragment.setPurchaseInfoStatus()
            if (mFragments != null)
                showHideFragment(mFragments!![2])
        }
        if (SpiceAppManager.isShowSupply) {
            KLog.i("SpiceAppManager.isShowSupply true")
            SpiceAppManager.isShowSupply = false
            findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId =
                R.id.tab_supply
            tabPurchaseSupplayFragment.setSupplyInfoStatus()
            if (mFragments != null)
                showHideFragment(mFragments!![2])
        }

        if (SpiceAppManager.isShowHotConsult) {
            SpiceAppManager.isShowHotConsult = false
            findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId =
                R.id.tab_home
            tabHomeFragment.showConsultInfo()
        }

        // Returning from the ID-card page re-selects currTab so the highlighted item matches the
        // fragment on screen.
        if (isSelectIDCard) {
            isSelectIDCard = false
            findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = currTab
        }

    }

    private fun showMsgRedDot(count: Int) {
        findViewById<BottomNavigationView>(R.id.bottomBar).apply {
            // getOrCreateBadge reuses an existing badge on the mine item, so repeated calls do not
            // stack badges; no number is set on it.
            val badge = getOrCreateBadge(R.id.tab_mine)
            badge.setBackgroundColor(Color.RED)
        }
    }

    private fun hideMsgRedDot() {
        // Removing the badge clears the dot added by showMsgRedDot.
        findViewById<BottomNavigationView>(R.id.bottomBar).removeBadge(R.id.tab_mine)
    }

    /**
     * 点击BACK键回退不销毁页面
     */
    override fun onBackPressed() {
        // Sending the user to the home screen instead of finishing keeps this activity and its
        // fragments alive.
        moveToBackstage()
    }

    override fun onDestroy() {
        // Both RxBus subscriptions end here so their handlers cannot touch a destroyed activity.
        eventSubscription?.dispose()
        eventSubscription = null
        updateSubscription?.dispose()
        updateSubscription = null
        super.onDestroy()
    }

    private fun moveToBackstage() {
        // A MAIN intent with the HOME category brings up the launcher, which moves this task to
        // the background.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }


    fun updateApp() {
        updateSubscription?.dispose()
        // Each sticky UpdateApp, including one posted before subscribing, goes to showUpdate,
        // which applies the throttle.
        updateSubscription = RxBus.getDefault().toObservableSticky(UpdateApp::class.java).subscribe {
            Log.i("updateApp","updateApp title:" + it.title)
            showUpdate(it)
        }
    }

    private fun showUpdate(updateApkEntity: UpdateApp) {
        // Throttle: if the last dialog was at 1,000,000 ms, a call at 1,030,000 returns (30,000 ≤
        // 60,000), while one at 1,070,000 shows and becomes the new mark. mlastShowTime starts at
        // 0, so the first call always passes.
        if (System.currentTimeMillis() - mlastShowTime > mShowInterval) {
            mlastShowTime = System.currentTimeMillis()
        }
        else {
            return
        }
        val config: UpdateConfig = UpdateConfig()
        // The timestamp prefix gives each download a distinct file name, even for the same
        // versionName.
        config.apkSaveName = System.currentTimeMillis().toString() + "_" + updateApkEntity.versionName
        // Only type 1 makes the update forced; any other value, including unknown ones, is
        // optional.
        if (updateApkEntity.type != 1) {
            config.force = false
        } else {
            config.force = true
        }

        val uiConfig: UiConfig = UiConfig()
        uiConfig.uiType = "CUSTOM"
        uiConfig.customLayoutId = R.layout.sp_update_dialog_custom
        var updateUrl = ""
        if (updateApkEntity.url != null && updateApkEntity.url!!.length > 0) {
            updateUrl = updateApkEntity.url!!
        }

        // A null or empty url forces the app-store path, because there is nothing to download
        // directly.
        if (updateUrl.length <= 0) {
            updateApkEntity.isToAppStore = true
        }
        KLog.i("updateUrl: " + updateApkEntity.url + " isoppo:" + RomUtil.isOppo() + " updateApkEntity.isToAppStore:" + updateApkEntity.isToAppStore)
        //url不为空，版本不一样，就要更新
        UpdateAppUtils
            .getInstance()
            .apkUrl(updateApkEntity.url)
            .updateTitle("发现新版本")
            .updateConfig(config)
            .uiConfig(uiConfig)
            .updateContent(updateApkEntity.updateContent)
            .setOnInitUiListener(object : OnInitUiListener {
                override fun onInitUpdateUi(v: View?, updateConfig: UpdateConfig, uiConfig: UiConfig) {
                    val tv = v?.findViewById<TextView?>(R.id.tv_version_name) //版本名称
                    // The version label joins appVersion and versionName after a "V" prefix, with
                    // no separator between them.
                    tv?.text = "V" + updateApkEntity.appVersion + updateApkEntity.versionName
                }
            })
            .setUpdateBtnClickListener(object : OnBtnClickListener {
                override fun onClick(): Boolean {
                    // Returns whether a store page was opened; when isToAppStore is false nothing
                    // is attempted and false is returned.
                    var jumpSuccess : Boolean = false
                    //固定跳转应用市场
                    if (updateApkEntity.isToAppStore!!) {
                        // ROM checks run in order and the first match wins. Some branches try a
                        // second store package when the first jump fails. The final fallback store
                        // is tried only if that package is installed, otherwise false is returned.
                        if (RomUtil.isEmui() || RomUtil.isHuaweiRom()) {
                            jumpSuccess = SystemPageAction.toAppStore(AppUtils.getAppPackageName(), "com.huawei.appmarket")
                            if (!jumpSuccess) {
                                jumpSuccess = SystemPageAction.toAppStore(AppUtils.getAppPackageName(), "com.hihonor.appmarket")
                            }
                        } else if (RomUtil.isFlyme()) {
                            jumpSuccess = SystemPageAction.toAppStore(AppUtils.getAppPackageName(), "com.meizu.mstore")
                        } else if (RomUtil.isMiui()) {
                            //针对小米的跳转其应用市场并且进入到应用详情页
                            jumpSuccess = SystemPageAction.toAppStore(AppUtils.getAppPackageName(), "com.xiaomi.market")
                        } else if (RomUtil.isOppo()) {
                            jumpSuccess = SystemPageAction.toAppStore(AppUtils.getAppPackageName(), "com.oppo.market")
                            if (!jumpSuccess) {
                                jumpSuccess = SystemPageAction.toAppStore(AppUtils.getAppPackageName(), "com.heytap.market")
                            }

                        } else if (RomUtil.isVivo()) {
                            jumpSuccess = SystemPageAction.toAppStore(AppUtils.getAppPackageName(), "com.bbk.appstore")
                        }
                        else {
                            if (SystemPageAction.isAvilible(applicationContext,"com.tencent.android.qqdownloader")) {
                                jumpSuccess = SystemPageAction.toAppStore(AppUtils.getAppPackageName(), "com.tencent.android.qqdownloader")
                            }
                        }
                        KLog.i("updateApkEntity.isToAppStore TRUE jumpSuccess:" + jumpSuccess)
                    } else {
                        KLog.i("updateApkEntity.isToAppStore FALSE")
                    }
                    return jumpSuccess
                }
            })
            .setCancelBtnClickListener(object : OnBtnClickListener {
                override fun onClick(): Boolean {
                    // Cancel always reports false and takes no other action.
                    return false
                }
            })
            .update()
    }

    /**
     * preInit runs before init with the same key and channel, and init registers the device as a
     * phone with an empty push secret.
     */
    private fun initUMeng() {
        //预初始化接口，SDK内部可以获取的参数时获取参数
        UMConfigure.preInit(this.application, "YOUR_UMENG_APPKEY", "umeng");

        //初始化SDK
        UMConfigure.init(
            this.application,
            "YOUR_UMENG_APPKEY",
            "umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }

    companion object {
    }

}
