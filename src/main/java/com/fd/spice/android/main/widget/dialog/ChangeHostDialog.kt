/*
 * Bottom sheet for picking the server host. Each option writes its base URL to SPUtils under
 * KEY_APP_HOSTURL_KEY, then calls exitExpired to end the process. Nothing here sets
 * MJApiService.host directly; the header only displays it. A logged-in user gets a logout request
 * before the exit.
 */
package com.fd.spice.android.main.widget.dialog

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.global.config.AppConfig
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvmhabit.utils.SPUtils

/**
 * 切换服务器环境弹框
 */
class ChangeHostDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.sp_change_host_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // Set once in onCreate, so the label shows the host in effect when the sheet opened.
        findViewById<TextView>(R.id.tvCurrHost).text =
            "当前环境：${MJApiService.host}"

        // Each host option follows this pattern: the put runs synchronously, then the delayed exit
        // is scheduled, so the URL is stored before the process ends.
        findViewById<TextView>(R.id.tvReleaseHost).setOnClickListener {
            SPUtils.getInstance()
                .put("KEY_APP_HOSTURL_KEY", "https://www.first-host.example/")
            exitExpired()
        }
        findViewById<TextView>(R.id.tvUATHost).setOnClickListener {
            SPUtils.getInstance().put("KEY_APP_HOSTURL_KEY", "https://www.second-host.example/")
            exitExpired()
        }
        findViewById<TextView>(R.id.tvK8SHost).setOnClickListener {
            SPUtils.getInstance()
                .put("KEY_APP_HOSTURL_KEY", "https://dev1.first-host.example/")
            exitExpired()
        }
        findViewById<TextView>(R.id.tvUATK8SHost).setOnClickListener {
            SPUtils.getInstance()
                .put("KEY_APP_HOSTURL_KEY", "https://uat.first-host.example/")
            exitExpired()
        }
        findViewById<TextView>(R.id.tvProdK8SHost).setOnClickListener {
            SPUtils.getInstance()
                .put("KEY_APP_HOSTURL_KEY", "https://prod.first-host.example/")
            exitExpired()
        }

        findViewById<TextView>(R.id.tvDev1Host).setOnClickListener {
            SPUtils.getInstance().put("KEY_APP_HOSTURL_KEY", "https://dev1.second-host.example/")
            exitExpired()
        }
        findViewById<TextView>(R.id.tvDev2Host).setOnClickListener {
            SPUtils.getInstance().put("KEY_APP_HOSTURL_KEY", "https://dev2.second-host.example/")
            exitExpired()
        }

        // Cancel only closes the sheet; the stored host and the process are left unchanged.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }


    /**
     * Nothing happens for 500 ms, the delay posted on AppConfig.HANDLER, before the login check
     * decides between logout-then-exit and an immediate exit.
     */
    private fun exitExpired() {
        AppConfig.HANDLER.postDelayed(
            {
                // A logged-in user is logged out first. The exit waits for the logout call to
                // finish and happens even if that call fails.
                if (SysAccountManager.isLogin()) {
                    (this as LifecycleOwner).scopeNetLife {
                        try {
                        // Whether isAPIEncrypt lists the logout path decides the request form: a
                        // POST with no body, or one with a default-constructed EncryptData
                        // serialized by Gson as the JSON body.
                        if (!SpiceAppManager.isAPIEncrypt("api/member/user/logout")) {
                            Post<BaseResponse>("api/member/user/logout") {

                            }.await()
                        } else {
                            Post<BaseResponse>("api/member/user/logout") {
                                json(
                                    Gson().toJson(
                                        EncryptData()
                                    )
                                )
                            }.await()
                        }
                        } finally {
                            // Cancellation of the scope also reaches this block, because it
                            // surfaces as an exception from await. System.exit(0) ends the
                            // process, so dismiss is the last UI work done.
                            dismiss()
                            System.exit(0)
                        }
                    }

                } else {
                    // No request is sent, and the sheet is not dismissed before the process exits.
                    System.exit(0)
                }
            },
            500
        )

    }

}
