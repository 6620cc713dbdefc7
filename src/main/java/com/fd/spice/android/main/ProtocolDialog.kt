/*
 * Centered popup asking the user to accept the user agreement and privacy policy. onCreate sets
 * the text and button labels in code over the inflated layout. Both choices dismiss the popup
 * first and then call their listener. setListener stores both listeners and returns the dialog for
 * chaining; a choice without a listener only closes the popup.
 */
package com.fd.spice.android.main

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 用户协议与隐私政策提示框，首次启动时显示
 * */
class ProtocolDialog(context: Context) : CenterPopupView(context) {

    interface OnAgreeListener {
        fun onAgree()
    }

    interface OnCancelListener {
        fun onCancel()
    }

    private var mOnAgreeListener: OnAgreeListener? = null
    /**
     * Both listeners are nullable, so a click before setListener only dismisses.
     */
    private var mOnCancelListener: OnCancelListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_main_dialog_protocol
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.protocolContentTV).text = "请您阅读并同意用户协议和隐私政策后开始使用"

        // 同意：先关闭弹窗再回调
        val agreeProtocolBtn = findViewById<Button>(R.id.agreeProtocolBtn)
        agreeProtocolBtn.text = "同意"
        agreeProtocolBtn.setOnClickListener {
            dismiss()
            mOnAgreeListener?.onAgree()
        }

        // 不同意
        val noagreeProtocolTV = findViewById<TextView>(R.id.noagreeProtocolTV)
        noagreeProtocolTV.text = "不同意"
        noagreeProtocolTV.setOnClickListener {
            // Same order as the agree button: dismiss, then callback.
            dismiss()
            mOnCancelListener?.onCancel()
        }
    }

    /**
     * 设置同意与不同意的监听
     */
    fun setListener(agreeListener: OnAgreeListener, cancelListener: OnCancelListener): ProtocolDialog {
        this.mOnAgreeListener = agreeListener
        this.mOnCancelListener = cancelListener
        // Returning this allows the listeners to be set in the same expression that builds the
        // dialog.
        return this
    }
}
