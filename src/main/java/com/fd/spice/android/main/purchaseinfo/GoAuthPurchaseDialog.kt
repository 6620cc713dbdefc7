/*
 * A centered popup where cancel just closes it and confirm passes 2 to the stored callback and
 * then closes it. The callback is set through setOnItemClickListener, which returns the dialog so
 * the call can be chained.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 去认证
 */
class GoAuthPurchaseDialog(context: Context) : CenterPopupView(context) {
    private var mOnConfirmClickListener: ((status: Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.sp_main_dialog_goauth_quotation

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.cancelTV).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirmTV).setOnClickListener {
            // The callback runs before dismiss. If no callback was set, the tap still closes the
            // popup.
            mOnConfirmClickListener?.invoke(2)
            dismiss()
        }
    }

    fun setOnItemClickListener(onConfirmClickListener: (status: Int) -> Unit = {}): GoAuthPurchaseDialog {
        mOnConfirmClickListener = onConfirmClickListener
        return this
    }
}
