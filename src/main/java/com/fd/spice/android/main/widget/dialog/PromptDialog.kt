/*
 * Shows a centered popup with prompt text, an optional title and confirm and cancel buttons.
 * Callers store the strings and the confirm callback through the setters before the popup is
 * created, because onCreate copies them into the views only once, so later setter calls do not
 * change a dialog already on screen.
 */
package com.fd.spice.android.main.widget.dialog

import android.content.Context
import android.widget.TextView
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 信息提示框
 * */
class PromptDialog(context: Context) : CenterPopupView(context) {

    /**
     * Both stay null unless set, and when null onCreate leaves the layout's own text in place.
     */
    private var promptTitleStr: String? = null
    private var promptContentStr: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_main_dialog_prompt
    }

    fun setPromptContent(contentStr: String) {
        this.promptContentStr = contentStr
    }

    fun setPromptTitle(titleStr: String){
        this.promptTitleStr = titleStr
    }

    override fun onCreate() {
        super.onCreate()

        val protocolContentTV: TextView = findViewById(R.id.protocolContentTV)
        promptContentStr?.let {
            protocolContentTV.text = it
        }

        val protocolTitleTV: TextView = findViewById(R.id.protocolTitleTV)
        // The title view is switched to VISIBLE only when a title was given; otherwise its
        // visibility stays as the layout defines it.
        promptTitleStr?.let {
            protocolTitleTV.text = it
            protocolTitleTV.visibility = VISIBLE
        }

        // 设置监听点击效果
        val confirmTV = findViewById<TextView>(R.id.confirmTV)
        confirmTV.setOnClickListener {
            mOnConfirmClickListener?.let {
                it()
            }
            dismiss()
        }

        val cancelTV = findViewById<TextView>(R.id.cancelTV)
        cancelTV.setOnClickListener {
            dismiss()
        }
    }

    /**
     * @description 确认按钮点击回调
     */
    private var mOnConfirmClickListener: (() -> Unit)? = null;
    /**
     * @description 设置确认按钮点击回调
     * @param onConfirmClickListener
     */
    fun setOnConfirmClickListener(onConfirmClickListener: () -> Unit = {}): PromptDialog {
        // Returns this so the call can be chained; with the default empty lambda, confirm only
        // dismisses.
        this.mOnConfirmClickListener = onConfirmClickListener
        return this
    }
}
