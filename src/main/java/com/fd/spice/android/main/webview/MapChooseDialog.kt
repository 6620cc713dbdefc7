/*
 * Bottom popup that offers two map choices and a cancel button. A tap on a map option passes 1 or
 * 2 to the stored callback and then dismisses the popup; cancel only dismisses.
 */
package com.fd.spice.android.main.webview

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.BottomPopupView

class MapChooseDialog(context: Context):BottomPopupView(context) {
    /**
     * Stays null until setOnItemClickListener runs; the ?.invoke calls then report nothing, but
     * the popup still closes.
     */
    private var mOnCSClickListener :((Int) -> Unit)? = null
    //重写布局方法，需要return你弹窗的布局
    override fun getImplLayoutId(): Int {
        return R.layout.sp_mapcs_dialog
    }

    //弹窗Create的时候会调用此方法
    override fun onCreate() {
        super.onCreate()
        //根据id找到按钮控件

        findViewById<TextView>(R.id.tvGaodeMap).setOnClickListener {
            mOnCSClickListener?.invoke(1)
            dismiss()
        }
        findViewById<TextView>(R.id.tvBaiduMap).setOnClickListener {
            mOnCSClickListener?.invoke(2)
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns the same popup for chaining; calling it with no argument replaces any earlier
     * listener with one that does nothing.
     */
    fun setOnItemClickListener(onCSClickListener: (Int) -> Unit = {}):MapChooseDialog{
        mOnCSClickListener = onCSClickListener
        return this
    }
}
