/*
 * Shows the app's about page: a close button, two protocol links opened in WebViewActivity under
 * MJApiService.host, three rows that copy fixed text to the clipboard, and four phone rows that
 * open a TelPhoneDialog and dial through ACTION_CALL. Tapping the version row fast enough flips
 * the KEY_APP_ENCRYPT flag in SPUtils. showTelPhoneDialog stores the chosen number in
 * curCallPhone, so callPhone and the permission callback both dial the number picked last. The tap
 * stream started in initData is held in subscribe and registered under TAG, and onDestroy releases
 * both.
 */
package com.fd.spice.android.main.setting

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.utils.AppUtils
import com.fd.spice.android.base.utils.rxmanger.RxManger
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityAboutBinding
import com.fd.spice.android.main.webview.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class AboutActivity : BaseActivity<SpMainActivityAboutBinding, SettingVM>(), View.OnClickListener {
    /**
     * Key under which initData registers the tap subscription with RxManger and onDestroy clears
     * it; it is built from the runtime class name.
     */
    var TAG = "Activity_" + this.javaClass.simpleName

    //快速点击次数
    private val FASTCLICKCOUNT = 4

    //时间间隔的秒数
    private val TIMEINTERVAL_SECONDS = 2
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_about
    }

    override fun initVariableId(): Int {
        return BR.settingViewModel
    }

    /**
     * Builds a fresh SettingVM from the application instance and the MainRepository singleton;
     * initVariableId binds it to the layout as settingViewModel.
     */
    override fun initViewModel(): SettingVM {
        return SettingVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    override fun initViewObservable() {}
    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.userProtocolLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.userPrivateLL).setOnClickListener(this)
        findViewById<TextView>(R.id.copySpiceUrlTV).setOnClickListener(this)
        findViewById<TextView>(R.id.copyFudaFTUrlTV).setOnClickListener(this)
        findViewById<TextView>(R.id.copyCustomerEMailTV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.customerPhoneLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.customerFirstPhoneLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.customerSecondPhoneLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.customerThreePhoneLL).setOnClickListener(this)
        // Taps on the version row are collected into one list per fixed 2-second window, so a
        // list's size is the tap count in that window. The toggle needs at least FASTCLICKCOUNT +
        // 1 = 5 taps inside a single window. Five taps within one window flip the flag, while 4
        // taps, or 5 taps split 3 and 2 across a window boundary, do nothing. Windows are fixed,
        // not sliding, and empty windows are still logged.
        subscribe =
            RxView.clicks(findViewById<LinearLayout>(R.id.versionInfoLL)).buffer(TIMEINTERVAL_SECONDS.toLong(), TimeUnit.SECONDS).subscribe { list ->
                if (list.size >= FASTCLICKCOUNT+1) {
                    // The flag reads as true when it was never stored, so the first toggle writes
                    // false. The toast reports the new value: an old false means it is now on, and
                    // an old true means it is now off.
                    val isEncryption =
                        SPUtils.getInstance().getBoolean("KEY_APP_ENCRYPT", true)
                    SPUtils.getInstance().put("KEY_APP_ENCRYPT", !isEncryption)
                    if (!isEncryption) {
                        ToastUtils.show("加密已开启！")
                    } else {
                        ToastUtils.show("加密已关闭！")
                    }
                }
                KLog.i("RxView subscribe count:" + list.size)
            }
        findViewById<TextView>(R.id.tv_version_name).text = "V" + AppUtils.getAppVersionName()
        // Also registered with RxManger under TAG; onDestroy disposes it and clears TAG.
        RxManger.getInstance().add(TAG, subscribe)
    }

    /**
     * Dispatches by view id. Each id registered in initData maps to one branch, and any other id
     * does nothing.
     */
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        val id = view.id
        if (id == R.id.closePageBtn) {
            finish()
        } else if (id == R.id.userProtocolLL) {
            WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/userProtocol")
        } else if (id == R.id.userPrivateLL) {
            WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/privateProtocol")
        } else if (id == R.id.copySpiceUrlTV) {
            // The toast runs only if the copy completes without throwing.
            copyToClipboard("www.app.example"){
                ToastUtils.show("复制成功")
            }
        } else if (id == R.id.copyFudaFTUrlTV) {
            copyToClipboard("www.company.example"){
                ToastUtils.show("复制成功")
            }
        } else if (id == R.id.copyCustomerEMailTV) {
            copyToClipboard("service@company.example"){
                ToastUtils.show("复制成功")
            }
        } else if (id == R.id.customerPhoneLL) {
            // The first argument is the text shown in the dialog, and the second is the digits
            // that get dialed.
            showTelPhoneDialog("100 0000 0001","10000000001")
        } else if (id == R.id.customerFirstPhoneLL) {
            showTelPhoneDialog("100 0000 0002（张经理）","10000000002")
        } else if (id == R.id.customerSecondPhoneLL) {
            showTelPhoneDialog("100 0000 0003（李经理）","10000000003")
        } else if (id == R.id.customerThreePhoneLL) {
            showTelPhoneDialog("100 0000 0004（王老师）","10000000004")
        }
    }

    /**
     * Dials curCallPhone directly with ACTION_CALL. Without CALL_PHONE it starts the permission
     * request instead and dials nothing now, and onRequestPermissionsResult calls back here after
     * a grant.
     */
    private fun callPhone(){
        if (ifHaveCallPhonePermission()) {
            this@AboutActivity.startActivity(
                Intent(Intent.ACTION_CALL, Uri.parse("tel:$curCallPhone"))
            )
        }

    }
    /**
     * Number last chosen in showTelPhoneDialog; it stays null until a phone row is tapped.
     */
    private var curCallPhone:String? = null;
    /**
     * Stores the number before showing the dialog, so callPhone dials it whether run from the
     * dialog's first listener or later from the permission result. The second listener does
     * nothing. Outside taps and the back key do not close the popup.
     */
    private fun showTelPhoneDialog(showContent:String,telContent:String) {
        curCallPhone = telContent;
        val dialog = TelPhoneDialog(this).apply {
            setShowContent(showContent)
            setListener({
               callPhone()
            }, {
            })
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Returns true when CALL_PHONE is already granted. Otherwise it starts the system request and
     * returns false at once, before the user answers.
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CALL_PHONE
                ), CALL_PHONE_REQUEST_CODE
            )
            return false;
        }
        return true;
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // A denied or empty first result shows the hint. A grant goes on to callPhone, which
            // checks the permission again before dialing.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                     callPhone()
                }
        }
    }

    /**
     * Copies the text as plain clip data through the application's ClipboardManager. Any exception
     * is printed and swallowed, so onCopySuccess is skipped and the user sees no message.
     */
    private fun copyToClipboard(text:String,onCopySuccess:()->Unit){
        try {
            val clipboard = BaseApplication.getInstance().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            onCopySuccess.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    private var subscribe: Disposable? = null
    /**
     * Disposes the version-row subscription and clears everything registered under TAG.
     */
    override fun onDestroy() {
        super.onDestroy()
        KLog.i("onDestroy ABOUTACTIVITY")
        subscribe?.let {
            it.dispose()
        }
        RxManger.getInstance().clear(TAG)

    }


    /**
     * Request code that lets onRequestPermissionsResult match the answer to the request from
     * ifHaveCallPhonePermission.
     */
    private val CALL_PHONE_REQUEST_CODE = 111



}
