/*
 * Binds ConsultVo entries into the user's own question rows: it sets the binding data, loads an
 * avatar from cover with a fallback drawable, and shows how long ago the entry was created. The
 * age comes from ConvertUtils.timeFormatter, which compares the shared
 * SysAccountManager.serverCurrentTime with the item's createdTime. The server time has to be
 * stored in SysAccountManager before rows bind, otherwise every row's time text stays empty.
 */
package com.fd.spice.android.main.spicemine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.databinding.SpSkuconsultmineItemBinding
import com.google.android.material.imageview.ShapeableImageView

import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.ImageLoader

/**
 * 我的问答
 */
class ConsultMineAdapter : BaseQuickAdapter<ConsultVo, BaseDataBindingHolder<SpSkuconsultmineItemBinding> >(R.layout.sp_skuconsultmine_item){


    /**
     * Each branch sets both the avatar and the time text, so a recycled row never keeps the
     * previous item's values.
     */
    override fun convert(holder: BaseDataBindingHolder<SpSkuconsultmineItemBinding>, item: ConsultVo) {
        holder.dataBinding?.run {
            skuConsultData = item

            val imageView = holder.getView<ShapeableImageView>(R.id.shopPicIV)
            // 用户头像
            if (item.cover != null) {
                // A comma-separated cover loads only its first entry. When cover is null, the
                // placeholder is shown.
                if (item.cover!!.contains(",")) {
                    val mList = item.cover!!.split(",")
                    if (mList.isNotEmpty() && mList.size > 0) {
                        ImageLoader.load(imageView, mList.first(), R.drawable.res_avatar_male)
                    }
                } else {
                    ImageLoader.load(imageView, item.cover!!, R.drawable.res_avatar_male)
                }
            } else {
                // Sets the drawable directly, so no load is started for a null cover.
                imageView.setImageResource(R.drawable.res_avatar_male)
            }
            //展示时间差
            var currentTime: String? = SysAccountManager.serverCurrentTime
            var reviewTime: String? = item.createdTime

            if (currentTime != null && reviewTime != null) {
                var currentTimeLen = currentTime.length
                var reviewTimeLen = reviewTime.length
                // The relative time is written only when both time strings have the same length.
                // Otherwise timeTV is cleared.
                if (currentTimeLen == reviewTimeLen) {
                    // The formatter receives the current time first and the creation time second.
                    holder.setText(R.id.timeTV,  ConvertUtils.timeFormatter(currentTime, reviewTime, true))
                } else {
                    holder.setText(R.id.timeTV, "")
                }
            } else {
                // Clearing the text here keeps a recycled row from showing the previous entry's
                // age.
                holder.setText(R.id.timeTV, "")
            }
            executePendingBindings()
        }
    }
}
