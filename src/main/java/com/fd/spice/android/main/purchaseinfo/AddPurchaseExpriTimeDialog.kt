/*
 * Bottom popup that lets the user pick an expiry period and reports it to the listener from
 * setOnItemClickListener as 1, 2, 3 or 4 (7 days, 15 days, 30 days, long-term). When isPurchase is
 * true every option is enabled. Otherwise onCreate grays out and relabels the options that the
 * account's authStatus does not allow, and each click handler repeats the same check, showing a
 * toast and keeping the popup open instead of reporting. isPurchase is read in onCreate, so it
 * must be set before the popup is created for the labels to match the click behavior.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class AddPurchaseExpriTimeDialog(context: Context) : BottomPopupView(context) {

    /**
     * Null until setOnItemClickListener is called; in that case options still dismiss but report
     * nothing.
     */
    private var mOnCSClickListener: ((Int) -> Unit)? = null

    /**
     * When true, every authStatus check is skipped, both for labels and for clicks.
     */
    var isPurchase: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.sp_expretime_dialog
    }

    override fun onCreate() {
        super.onCreate()

        // 7天展示 任何人都可以选择
        findViewById<TextView>(R.id.tvExpreTime7days).run {
            setOnClickListener {
                mOnCSClickListener?.invoke(1)
                dismiss()
            }
        }
        // 15天展示 个人认证以上可以选择
        val tvExpreTime15days = findViewById<TextView>(R.id.tvExpreTime15days)
        if (isPurchase) {
            tvExpreTime15days.run {
                text = "15天"
                setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }
        } else {
            tvExpreTime15days.run {
                // The account info and its authStatus are force-unwrapped, so building the popup
                // with isPurchase false throws if either is null.
                val authStatus = SysAccountManager.getSysAccountInfo()!!.authStatus!!
                // 15 days needs authStatus to contain "P", while 30 days and long-term below need
                // "C" or "H".
                if (authStatus.contains("P")) {
                    text = "15天"
                    setTextColor(ResUtils.getColor(R.color.sp_black_333))
                } else {
                    text = "15天（需完成个人认证）"
                    setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                }
            }
        }
        tvExpreTime15days.setOnClickListener {
            if (isPurchase) {
                mOnCSClickListener?.invoke(2)
                dismiss()
            } else {
                //个人认证以上可以选择
                val authStatus = SysAccountManager.getSysAccountInfo()!!.authStatus!!
                if (authStatus.contains("P")) {
                    mOnCSClickListener?.invoke(2)
                    dismiss()
                } else {
                    ToastUtils.show("您需要完成个人认证/企业认证方可选择噢~")
                }
            }
        }
        // 30天展示 企业/园区认证可以选择
        val tvExpreTime30days = findViewById<TextView>(R.id.tvExpreTime30days)
        if (isPurchase) {
            tvExpreTime30days.run {
                setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }
        } else {
            tvExpreTime30days.run {
                val authStatus = SysAccountManager.getSysAccountInfo()!!.authStatus!!
                if (authStatus.contains("C") || SysAccountManager.getSysAccountInfo()!!.authStatus!!.contains("H")) {
                    setTextColor(ResUtils.getColor(R.color.sp_black_333))
                } else {
                    // Allowed options keep the layout's own text and only get the dark color.
                    text = "30天（需完成企业/园区认证）"
                    setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                }
            }
        }

        tvExpreTime30days.setOnClickListener {
            if (isPurchase) {
                mOnCSClickListener?.invoke(3)
                dismiss()
            } else {
                if (SysAccountManager.getSysAccountInfo()!!.authStatus!!.contains("C") || SysAccountManager.getSysAccountInfo()!!.authStatus!!.contains("H")) {
                    mOnCSClickListener?.invoke(3)
                    dismiss()
                } else {
                    ToastUtils.show("您需要完成个人认证/企业认证方可选择噢~")
                }
            }
        }
        //长期有效展示 企业/园区认证可以选择
        val tvExpreTimeAlldays = findViewById<TextView>(R.id.tvExpreTimeAlldays)
        if (isPurchase) {
            tvExpreTimeAlldays.run {
                setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }
        } else {
            tvExpreTimeAlldays.run {
                if (SysAccountManager.getSysAccountInfo()!!.authStatus!!.contains("C") || SysAccountManager.getSysAccountInfo()!!.authStatus!!.contains("H")) {
                    setTextColor(ResUtils.getColor(R.color.sp_black_333))
                } else {
                    text = "长期有效（需完成企业/园区认证）"
                    setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                }
            }
        }

        tvExpreTimeAlldays.setOnClickListener {
            if (isPurchase) {
                mOnCSClickListener?.invoke(4)
                dismiss()
            } else {
                if (SysAccountManager.getSysAccountInfo()!!.authStatus!!.contains("C") || SysAccountManager.getSysAccountInfo()!!.authStatus!!.contains("H")) {
                    mOnCSClickListener?.invoke(4)
                    dismiss()
                } else {
                    ToastUtils.show("您需要完成个人认证/企业认证方可选择噢~")
                }
            }
        }

        // Cancel dismisses without invoking the listener.
        findViewById<TextView>(R.id.tvCancel).run {
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Returns the popup itself so the call can be chained. The default empty lambda turns every
     * choice into a no-op report.
     */
    fun setOnItemClickListener(onCSClickListener: (Int) -> Unit = {}): AddPurchaseExpriTimeDialog {
        mOnCSClickListener = onCSClickListener
        return this
    }
}
