/*
 * Shows a bottom sheet that lists the given items, with an optional title and message above and a
 * text button below that only dismisses. The setters just store title, message and visibility, and
 * onCreate applies them, so they must be called before the popup is shown. A tap on a row reaches
 * the OnSelectDialogListener with the dialog, the position and the item.
 */
package com.fd.spice.android.base.widget.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fd.spice.android.base.R
import com.fd.spice.android.base.adapter.SelectDialogAdapter
import com.lxj.xpopup.core.BottomPopupView

import me.goldze.mvvmhabit.utils.ResUtils

class SelectDialog(
    context: Context,
    var items: Array<SelectDialogItemDataBean>,
    var bottomTvText: String = ResUtils.getString(R.string.res_cancel)
) :
    BottomPopupView(context), OnItemClickListener {

    private var mListener: OnSelectDialogListener? = null

    /**
     * This stays null when items is empty, in which case updateItemData does nothing.
     */
    private var mSelectDialogAdapter: SelectDialogAdapter? = null

    private var mShowTitle = false
    private var mShowContentMsg = false
    private var mTitle = ""
    private var mContentMsg = ""

    override fun getImplLayoutId() = R.layout.dialog_select

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)?.visibility =
            if (mShowTitle) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvContent)?.visibility =
            if (mShowContentMsg) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tvTitle).text = mTitle
        findViewById<TextView>(R.id.tvContent).text = mContentMsg
        findViewById<TextView>(R.id.tvCancel).text = bottomTvText

        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }

        if (items.isNotEmpty()) {
            // Example: if neither setShowTitle nor setShowContentMsg(true) was called, both views
            // are GONE and isSingleItem is true, so the default top background stays. If either
            // one is shown, the no-round background is swapped in.
            val isSingleItem =
                findViewById<TextView>(R.id.tvTitle).visibility != View.VISIBLE &&
                        findViewById<TextView>(R.id.tvContent).visibility != View.VISIBLE
            if (!isSingleItem) {
                findViewById<LinearLayout>(R.id.topTitleLayout).background =
                    ResUtils.getDrawable(R.drawable.shape_select_dialog_top_bg_no_round)
            }

            mSelectDialogAdapter = SelectDialogAdapter(isSingleItem)
            mSelectDialogAdapter?.setOnItemClickListener(this)
            mSelectDialogAdapter?.setNewInstance(items.toMutableList())

            findViewById<RecyclerView>(R.id.itemList).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.itemList).adapter = mSelectDialogAdapter
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read back from the adapter's data, so it includes any replacement made by
        // updateItemData.
        mListener?.onClick(
            this,
            position, (adapter as SelectDialogAdapter).data.get(position)
                    as SelectDialogItemDataBean
        )
    }

    fun setShowTitle(show: Boolean) {
        mShowTitle = show
    }

    fun setShowContentMsg(show: Boolean) {
        mShowContentMsg = show
    }

    fun setTitle(text: String?) {
        // Null or empty text is ignored, which leaves any earlier title in place.
        if (text == null || text.length == 0) return
        mTitle = text
    }

    fun setContent(text: String?) {
        if (text == null || text.length == 0) return
        mContentMsg = text
    }

    interface SelectDialogItemDataBean {
        fun getItemTitle(): String
    }

    interface OnSelectDialogListener {
        fun onClick(dialog: SelectDialog, pos: Int, data: SelectDialogItemDataBean)
    }

    /**
     * This replaces the row at pos in the adapter's list, and does nothing if no adapter was
     * created.
     */
    fun updateItemData(pos: Int, data: SelectDialogItemDataBean) {
        mSelectDialogAdapter?.setData(pos, data)
    }

    fun setOnSelectDialogListener(listener: OnSelectDialogListener) {
        this.mListener = listener
    }


}
