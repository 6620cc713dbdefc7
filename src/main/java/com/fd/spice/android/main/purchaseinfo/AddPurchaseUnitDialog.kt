/*
 * Shows a bottom sheet with two options that report 1 or 2 to a callback and then close it, while
 * the cancel row only closes it. setOnItemClickListener stores the callback and returns the dialog
 * for chaining. The click handlers read the callback when tapped, so it only needs to be set
 * before a tap.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.BottomPopupView

class AddPurchaseUnitDialog(context: Context) : BottomPopupView(context) {
    private var mOnCSClickListener: ((status: Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.sp_wantbuydanwei_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvKGDanWei).setOnClickListener {
            mOnCSClickListener?.invoke(1)
            dismiss()
        }
        findViewById<TextView>(R.id.tvDunDanWei).setOnClickListener {
            mOnCSClickListener?.invoke(2)
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    fun setOnItemClickListener(onCSClickListener: (status: Int) -> Unit = {}): AddPurchaseUnitDialog {
        mOnCSClickListener = onCSClickListener
        return this
    }
}
