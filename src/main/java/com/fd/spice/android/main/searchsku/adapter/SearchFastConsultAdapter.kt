/*
 * Binds ConsultVo rows into a consult list. The content text is stripped of tags and
 * entity-decoded. The cover string becomes either one image or a nested image list served by
 * FastConsultImgAdapter. A relative time is shown when both timestamps agree in length, and the
 * divider is hidden on the last row.
 */
package com.fd.spice.android.main.searchsku.adapter

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draggable.library.extension.ImageViewerHelper
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.databinding.SpFastconsultItemBinding
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog

class SearchFastConsultAdapter
    : BaseQuickAdapter<ConsultVo, BaseDataBindingHolder<SpFastconsultItemBinding>>(R.layout.sp_fastconsult_item) {

    override fun convert(holder: BaseDataBindingHolder<SpFastconsultItemBinding>, item: ConsultVo) {
        val binding: SpFastconsultItemBinding? = holder.dataBinding
        binding?.apply {
            itemConsultData = item
            item.content?.let {
                KLog.i("removeHtmlTagsAndSpaces(removeHtmlTags(item.content!!)):${removeHtmlTagsAndSpaces(removeHtmlTags(it))}")
                // Tags are stripped first, then Html.fromHtml decodes entities, so
                // "<p>a&amp;b</p>" shows as "a&b".
                holder.setText(R.id.fastContentTV, Html.fromHtml(removeHtmlTags(it)).toString())
            }

            // A comma marks several URLs. "a.jpg,b.jpg" splits into two items, so the nested
            // adapter uses its big cover. Kotlin's split keeps empty pieces, so "a.jpg," also
            // gives two items, one of them empty.
            val cover = item.cover
            if (cover != null && cover.contains(",")) {
                holder.setGone(R.id.coverIV, true)
                holder.setGone(R.id.rvFastConsultImg, false)
                val imgList = cover.split(",")
                val rvFastConsultImg = holder.getView<RecyclerView>(R.id.rvFastConsultImg)
                // A fresh inner adapter and click listener are built on every bind. The adapter is
                // attached to the RecyclerView before its list is set.
                val mImgAdapter = FastConsultImgAdapter().apply {
                    setOnItemClickListener { adapter, view, position ->
                        KLog.i("mImgAdapter position:${position}")
                        // The viewer list is rebuilt from the adapter's own data in the same
                        // order, so the clicked position points at the same image in the
                        // full-screen viewer.
                        val newLists: List<String> = adapter.data as List<String>
                        //全屏播放动画的列表，不要小于点击的position
                        val mList: MutableList<ImageViewerHelper.ImageInfo> = ArrayList()
                        for (list in newLists) {
                            mList.add(ImageViewerHelper.ImageInfo(list))
                        }
                        ImageViewerHelper.showImages(AppManger.getManger().topActivity, null, mList, position, false)
                    }
                }
                rvFastConsultImg.adapter = mImgAdapter
                mImgAdapter.setNewInstance(imgList.toMutableList())
            } else {
                // With no comma, a null or empty cover hides coverIV, and a non-empty one shows it
                // as the single image. The nested list is hidden either way.
                if (cover.isNullOrEmpty()) {
                    holder.setGone(R.id.coverIV, true)
                } else {
                    if (cover.isNotEmpty()) {
                        holder.setGone(R.id.coverIV, false)
                    } else {
                        holder.setGone(R.id.coverIV, true)
                    }
                }
                holder.setGone(R.id.rvFastConsultImg, true)
            }

            // The formatter runs only when both strings are non-null and of equal length.
            // Otherwise timeTV keeps whatever text it already had.
            item.currentTime?.let { outTime ->
                item.createdTime?.let { inTime ->
                    if (outTime.length == inTime.length) {
                        val timeStr = ConvertUtils.timeFormatter(outTime, inTime, true)
                        holder.setText(R.id.timeTV, timeStr)
                    }
                }
            }

            executePendingBindings()
        }
        holder.apply {
            // Only the row whose layoutPosition equals data.size - 1 loses its divider. In a
            // 5-item list that is position 4.
            if (layoutPosition == data.size - 1) {
                setVisible(R.id.lineView, false)
            } else {
                setVisible(R.id.lineView, true)
            }
        }
    }


    fun removeHtmlTags(htmlString: String): String {
        // The non-greedy match removes each "<...>" up to the nearest ">", so "<b>x</b>" becomes
        // "x". Because "." does not match line breaks, a tag split across lines is left in place,
        // and so is a lone "<".
        val regex = "\\<.*?\\>".toRegex()
        return htmlString.replace(regex, "")
    }

     // Decodes entities, drops any literal "&nbsp;" still present, then trims control characters
     // and spaces from both ends.
     fun removeHtmlTagsAndSpaces(htmlString: String): String {
        val trimedHtml = Html.fromHtml(htmlString).toString()
        // A literal "&nbsp;" can survive decoding only when the input was escaped twice. For
        // example, "&amp;nbsp;" decodes to "&nbsp;" and is then removed here.
        val nbspHtml = trimedHtml.replace("\\&nbsp;".toRegex(), "")
        return nbspHtml.trim { it <= ' ' }
    }

}
