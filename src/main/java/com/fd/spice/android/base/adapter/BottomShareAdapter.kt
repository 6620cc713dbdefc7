/*
 * List adapter for the bottom share dialog that binds each ShareDialogBean into item_bottom_share,
 * putting its name in tvIconName and its icon resource id in ivIcon.
 */
package com.fd.spice.android.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fd.spice.android.base.R

class BottomShareAdapter : BaseQuickAdapter<ShareDialogBean, BaseViewHolder>(R.layout.item_bottom_share) {
    override fun convert(holder: BaseViewHolder, item: ShareDialogBean) {
        holder.setText(R.id.tvIconName, item.name)
        holder.setImageResource(R.id.ivIcon, item.icon)
    }
}
