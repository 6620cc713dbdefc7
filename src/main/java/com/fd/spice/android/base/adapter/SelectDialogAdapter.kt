/*
 * Binds SelectDialog items into rows whose background depends on position, so a list of several
 * rows gets head, middle and foot shapes, and hides the divider under the last row.
 */
package com.fd.spice.android.base.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fd.spice.android.base.R
import com.fd.spice.android.base.widget.dialog.SelectDialog

import me.goldze.mvvmhabit.utils.ResUtils

class SelectDialogAdapter(val topShowRound: Boolean = true) : BaseQuickAdapter<SelectDialog.SelectDialogItemDataBean, BaseViewHolder>(R.layout.item_select_dialog, null) {
    private var HEAD = 0
    /**
     * Recomputed from itemCount on every read, so it follows the current list; with one item both
     * HEAD and FOOT are 0.
     */
    private val FOOT: Int get() = itemCount - 1
    override fun convert(holder: BaseViewHolder, item: SelectDialog.SelectDialogItemDataBean) {
        val title = holder.getView<TextView>(R.id.tvTitle)
        val driver = holder.getView<View>(R.id.driver)
        // A single row gets no background at all; only lists of two or more rows take the position
        // shapes.
        if (itemCount > 1) {
            var drawable: Drawable? = ResUtils.getDrawable(R.drawable.shape_select_dialog_normal_bg)
            // When topShowRound is false, the first row is never the foot here because FOOT is at
            // least 1, so it keeps the normal shape.
            if (getItemPosition(item) == HEAD && topShowRound) {
                drawable = ResUtils.getDrawable(R.drawable.shape_select_dialog_head_bg)
            } else if (getItemPosition(item) == FOOT) {
                drawable = ResUtils.getDrawable(R.drawable.shape_select_dialog_foot_bg)
            }
            holder.itemView.background = drawable
        }else{
            holder.itemView.background = null
        }
        // This runs for any count, so with one item the only row is FOOT and its divider is
        // hidden.
        driver.visibility = if (getItemPosition(item) == FOOT) View.GONE else View.VISIBLE
        title.text = item.getItemTitle()
    }
}
