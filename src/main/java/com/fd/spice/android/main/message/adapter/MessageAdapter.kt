/*
 * Binds each message entry to one row of a list through a data-binding layout, then sets the row's
 * read tag, time text and detail-link label from the entry's fields. The adapter framework calls
 * convert for each row it shows, and rows are reused, so each call must reset every view it
 * touches. The time text depends on the server time held in SysAccountManager, which must be set
 * before rows bind for any time to appear. The detail link's visibility and label are chosen from
 * the message scene code.
 */
package com.fd.spice.android.main.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.message.MessageVO
import com.fd.spice.android.main.databinding.SpMessageItemBinding
import me.goldze.mvvmhabit.utils.ConvertUtils

/**
 * Items are MessageVO entries, and the holder exposes the generated binding for the
 * sp_message_item layout passed to the base adapter.
 */
class MessageAdapter :
    BaseQuickAdapter<MessageVO, BaseDataBindingHolder<SpMessageItemBinding>>(R.layout.sp_message_item) {
    /**
     * Each path below sets the read tag's visibility, writes the time text and sets the detail
     * link's visibility, so a recycled row never keeps the previous item's state in those views.
     */
    override fun convert(holder: BaseDataBindingHolder<SpMessageItemBinding>, item: MessageVO) {
        val binding = holder.dataBinding
        // When the holder has no binding, the row is left untouched.
        if (binding != null) {
            // Hands the whole item to the layout's own binding expressions, while the holder calls
            // below set views directly.
            binding.messageData = item
            // When isShowTag is true the read tag frame is shown; when it is false the frame is
            // removed from the layout.
            if (item.isShowTag) {
                holder.setGone(R.id.readTagFL, false)
            } else {
                holder.setGone(R.id.readTagFL, true)
            }
            // Only format the time when the server time and the creation time share the same format length
            if (SysAccountManager.serverCurrentTime != null && item.createdTime != null && SysAccountManager.serverCurrentTime!!.length == item.createdTime!!.length) {
                holder.setText(
                    R.id.timeTV,
                    ConvertUtils.timeFormatter(
                        SysAccountManager.serverCurrentTime,
                        item.createdTime,
                        true
                    )
                )
            } else {
                // Clears the time so a reused row does not show the previous item's time. For
                // example, a 19-character server time and a 10-character created time fail the
                // length check above and give an empty time.
                holder.setText(R.id.timeTV, "")
            }
            // Scenes are matched with contains, not equality, so the first branch whose code
            // appears anywhere in messageScene wins and branch order matters. A null messageScene
            // hides the detail link.
            if (item.messageScene == null) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000001")) {
                holder.setText(R.id.detailInfoTV, "查看详情")
                holder.setGone(R.id.lookDetailLL, false)

            } else if (item.messageScene!!.contains("MSG_000002")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "查看详情")
            } else if (item.messageScene!!.contains("MSG_000003")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "查看详情")
            } else if (item.messageScene!!.contains("MSG_000004")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "查看详情")
            } else if (item.messageScene!!.contains("MSG_000005")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "查看详情")
            } else if (item.messageScene!!.contains("MSG_000006")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "查看详情")
            } else if (item.messageScene!!.contains("MSG_000007")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "查看详情")
            } else if (item.messageScene!!.contains("MSG_000008")) {
                // Scenes 000008, 000009 and every listed code from 000020 on, except 000023, hide
                // the link.
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000009")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000011")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "去修改")
            } else if (item.messageScene!!.contains("MSG_000012")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "去逛逛")
            } else if (item.messageScene!!.contains("MSG_000013")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "去修改")
            } else if (item.messageScene!!.contains("MSG_000014")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "查看详情")
            } else if (item.messageScene!!.contains("MSG_000015")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "查看详情")
            } else if (item.messageScene!!.contains("MSG_000016")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "查看详情")
            } else if (item.messageScene!!.contains("MSG_000017")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "去查看")
            } else if (item.messageScene!!.contains("MSG_000018")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "去逛逛")
            } else if (item.messageScene!!.contains("MSG_000020")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000021")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000022")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000023")) {
                holder.setGone(R.id.lookDetailLL, false)
                holder.setText(R.id.detailInfoTV, "去查看")
            } else if (item.messageScene!!.contains("MSG_000024")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000025")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000026")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000027")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000029")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000031")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000032")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else if (item.messageScene!!.contains("MSG_000033")) {
                holder.setGone(R.id.lookDetailLL, true)
            } else {
                // Codes with no branch of their own, such as MSG_000010 or MSG_000019, reach here
                // and hide the link, just as a null scene does.
                holder.setGone(R.id.lookDetailLL, true)
            }
            // Applies the messageData binding now instead of on the next frame, so the row is
            // complete before it is measured and drawn.
            binding.executePendingBindings()
        }
    }
}
