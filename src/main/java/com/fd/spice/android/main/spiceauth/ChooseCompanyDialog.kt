/*
 * Shows a bottom popup with two choices: tapping the first reports 1 and the second reports 2 to
 * the registered callback, then dismisses; cancel only dismisses.
 */
package com.fd.spice.android.main.spiceauth

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.BottomPopupView

class ChooseCompanyDialog(context: Context) : BottomPopupView(context) {

    private var mOnChooseClickListener: ((Int) -> Unit)? = null

    /**
     * Returns this so the call can be chained; the default empty lambda means later clicks report
     * nothing.
     */
    fun setOnItemClickListener(onChooseClickListener: (Int) -> Unit = {}): ChooseCompanyDialog {
        this.mOnChooseClickListener = onChooseClickListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sp_joincompany_dialog
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvAuthCompany).setOnClickListener {
            mOnChooseClickListener?.invoke(1)
            dismiss()
        }
        findViewById<TextView>(R.id.tvJoinCompany).setOnClickListener {
            mOnChooseClickListener?.invoke(2)
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }
}
