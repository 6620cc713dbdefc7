/*
 * Bottom popup with two choices that dismiss it and pass 1 (tvJiFuPay) or 2 (tvDaoFuPay) to the
 * listener from setOnItemClickListener. Cancel dismisses it without a callback.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 寄样方式选择
 */
class AddPurchaseSendGoodsMethodDialog(context: Context) : BottomPopupView(context) {

    private var mOnCSClickListener: ((Int) -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.sp_jiyangfangshi_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvJiFuPay).run {
            setOnClickListener {
                mOnCSClickListener?.invoke(1)
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tvDaoFuPay).run {
            setOnClickListener {
                mOnCSClickListener?.invoke(2)
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tvCancel).run {
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Returns the popup for chaining. The listener must be set before a tap, because a null
     * listener is skipped and nothing is reported.
     */
    fun setOnItemClickListener(onCSClickListener: (Int) -> Unit = {}): AddPurchaseSendGoodsMethodDialog {
        mOnCSClickListener = onCSClickListener
        return this
    }
}
