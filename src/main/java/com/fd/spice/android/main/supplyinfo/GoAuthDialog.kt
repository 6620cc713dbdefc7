/*
 * A centered popup with two text buttons; tapping continueTV or confirmTV runs the matching
 * callback, if any, then dismisses the popup. Callbacks are looked up at tap time, so setting them
 * after the popup is built still works.
 */
package com.fd.spice.android.main.supplyinfo

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.CenterPopupView

class GoAuthDialog(context: Context) : CenterPopupView(context) {

    private var mOnContinueClickListener: (() -> Unit)? = null
    private var mOnConfirmClickListener: (() -> Unit)? = null

    /**
     * Both defaults are empty lambdas, so leaving out an argument replaces any earlier callback
     * with a no-op; returns this for chaining.
     */
    fun setOnItemClickListener(
        onContinueClickListener: () -> Unit = {},
        onConfirmClickListener: () -> Unit = {}
    ): GoAuthDialog {
        mOnContinueClickListener = onContinueClickListener
        mOnConfirmClickListener = onConfirmClickListener
        return this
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

    override fun getImplLayoutId(): Int = R.layout.sp_main_dialog_goauth

}
