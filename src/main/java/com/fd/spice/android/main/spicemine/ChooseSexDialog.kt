/*
 * A bottom sheet with three sex choices that report the codes 2, 1 and 0 (the last one for the
 * private option) to the listener and then close. Cancel closes without calling the listener. If
 * no listener is set, the choices just dismiss the sheet.
 */
package com.fd.spice.android.main.spicemine

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.BottomPopupView

class ChooseSexDialog(context: Context) : BottomPopupView(context) {

    private var mOnSexClickListener: ((sex: Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_sex_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvSexNv).setOnClickListener {
            mOnSexClickListener?.invoke(2)
            dismiss()
        }
        findViewById<TextView>(R.id.tvSexNan).setOnClickListener {
            mOnSexClickListener?.invoke(1)
            dismiss()
        }
        findViewById<TextView>(R.id.tvSexSecret).setOnClickListener {
            mOnSexClickListener?.invoke(0)
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns the dialog for chaining. Set the listener before the dialog is shown.
     */
    fun setOnItemClickListener(onSexClickListener: ((sex: Int) -> Unit) = {}): ChooseSexDialog {
        mOnSexClickListener = onSexClickListener
        return this
    }
}
