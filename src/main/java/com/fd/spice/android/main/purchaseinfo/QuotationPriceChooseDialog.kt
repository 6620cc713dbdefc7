/*
 * Bottom sheet filter for price quotations. Each of four rows passes its code, 0 through 3, to the
 * stored callback and then closes the sheet, while cancel closes it without calling the callback.
 * The callback is set with setOnItemClickListener, which returns the dialog for chaining. Without
 * a callback, taps still close the sheet.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 报价价格筛选dialog
 */
class QuotationPriceChooseDialog(context: Context) : BottomPopupView(context) {

    private var mOnCSClickListener: ((status: Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.sp_pricequotationchoose_dialog

    override fun onCreate() {
        super.onCreate()
        //全部
        findViewById<TextView>(R.id.tvAll).setOnClickListener {
            // 0 goes with the row the comment labels as all, while 1 to 3 go with the specific
            // states named in the comments below.
            mOnCSClickListener?.invoke(0)
            dismiss()
        }
        //已同意
        findViewById<TextView>(R.id.tvAgreePrice).setOnClickListener {
            mOnCSClickListener?.invoke(1)
            dismiss()
        }
        //未同意
        findViewById<TextView>(R.id.tvNOAgreePrice).setOnClickListener {
            mOnCSClickListener?.invoke(2)
            dismiss()
        }
        //等待对方
        findViewById<TextView>(R.id.tvWaitPrice).setOnClickListener {
            mOnCSClickListener?.invoke(3)
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    fun setOnItemClickListener(onCSClickListener: (status: Int) -> Unit = {}): QuotationPriceChooseDialog {
        mOnCSClickListener = onCSClickListener
        return this
    }
}
