/*
 * Bottom sheet for managing an item the user posted. Two rows report 1 or 2 to the stored callback
 * and close the sheet, and cancel only closes it. isPurchase must be set before onCreate runs,
 * because it is read once there to relabel the two rows. setOnItemClickListener returns the dialog
 * for chaining.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 我发布的求购单管理弹窗
 */
class MinePurchaseMgrDialog(context: Context) : BottomPopupView(context) {

    private var mOnCSClickListener: ((status: Int) -> Unit)? = null
    var isPurchase: Boolean = false

    override fun getImplLayoutId(): Int = R.layout.sp_minepurchasemgr_dialog

    override fun onCreate() {
        super.onCreate()
        val tvClose = findViewById<TextView>(R.id.tvClosePurchase)
        tvClose.setOnClickListener {
            mOnCSClickListener?.invoke(1)
            dismiss()
        }
        val tvUpdate = findViewById<TextView>(R.id.tvUpdatePurchase)
        tvUpdate.setOnClickListener {
            mOnCSClickListener?.invoke(2)
            dismiss()
        }

        // When this is false, the rows keep the text from the layout. Changing isPurchase after
        // creation has no effect on the labels.
        if (isPurchase) {
            tvClose.text = "关闭求购单"
            tvUpdate.text = "修改求购单"
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    fun setOnItemClickListener(onCSClickListener: (status: Int) -> Unit = {}): MinePurchaseMgrDialog {
        mOnCSClickListener = onCSClickListener
        return this
    }
}
