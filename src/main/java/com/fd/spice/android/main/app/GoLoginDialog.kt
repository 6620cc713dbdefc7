/*
 * Centered popup whose two text buttons each run their stored callback, if one is set, and then
 * dismiss the popup. The click handlers read the fields when tapped, so callbacks set after
 * onCreate still apply.
 */
package com.fd.spice.android.main.app

import android.content.Context
import android.widget.TextView

import com.fd.spice.android.main.R
import com.lxj.xpopup.core.CenterPopupView

class GoLoginDialog(context: Context) : CenterPopupView(context) {
    private var mOnContinueClickListener: (() -> Unit)? = null
    private var mOnConfirmClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_main_dialog_gologin
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.continueTV).setOnClickListener {
            mOnContinueClickListener?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.confirmTV).setOnClickListener {
            mOnConfirmClickListener?.invoke()
            dismiss()
        }
    }

    /**
     * Omitted arguments default to no-op lambdas, which replace any earlier callback; returns this
     * so calls can be chained.
     */
    fun setOnItemClickListener(onContinueClickListener: () -> Unit = {},onConfirmClickListener: () -> Unit = {}): GoLoginDialog {
        mOnContinueClickListener = onContinueClickListener
        mOnConfirmClickListener = onConfirmClickListener
        return this
    }
}
