/*
 * Binds TagBean items to tag rows, showing each name and reflecting its selection through the text
 * color and the view's selected flag.
 */
package com.fd.spice.android.main.widget.dialog.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fd.spice.android.main.R

class TagAdapter :
    BaseQuickAdapter<TagAdapter.TagBean, BaseViewHolder>(R.layout.main_item_publish_tag) {

    data class TagBean(
        var isSelect: Boolean = false,
        var name: String = ""
    )

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        if (item.isSelect) {
            holder.setTextColor(R.id.tvTag, 0xFFFFFFFF.toInt())
        } else {
            holder.setTextColor(R.id.tvTag, 0xFF000000.toInt())
        }
        /**
         * Sets the view's selected state so that selector resources on the view can follow the
         * selection; the text color is set explicitly above.
         */
        holder.getView<TextView>(R.id.tvTag).isSelected = item.isSelect
        holder.setText(R.id.tvTag, item.name)
    }
}
