/*
 * Fills each grid row from a ConsultVo: the whole object goes into the data binding, and the
 * holder views get a cover image, a recommend tag and a time text. A cover value may hold several
 * comma-separated URLs, and only the first one is loaded. Each branch sets its view both ways
 * because rows are recycled.
 */
package com.fd.spice.android.main.spicehome.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.databinding.SpSkuconsultGridItemBinding
import com.google.android.material.imageview.ShapeableImageView
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.ImageLoader

class SKUConsultAdapter : BaseQuickAdapter<ConsultVo, BaseDataBindingHolder<SpSkuconsultGridItemBinding>>(R.layout.sp_skuconsult_grid_item) {

    override fun convert(holder: BaseDataBindingHolder<SpSkuconsultGridItemBinding>, item: ConsultVo) {
        holder.dataBinding?.let {
            it.skuConsultData = item
            var shopIV = holder.getView<ShapeableImageView>(R.id.shopPicIV)
            // With a null cover the placeholder is shown, so the image view never keeps an
            // earlier item's image.
            if (item.cover != null) {
                // For a cover such as "u1,u2", split gives ["u1","u2"] and only "u1" is loaded,
                // with the avatar drawable as the placeholder.
                if (item.cover!!.contains(",")) {
                    val arr = item.cover!!.split(",")
                    if (arr.isNotEmpty()) {
                        ImageLoader.load(shopIV,arr.get(0),R.drawable.res_avatar_male)
                    }
                }else {
                    ImageLoader.load(shopIV,item.cover!!,R.drawable.res_avatar_male)
                }
            } else {
                shopIV.setImageResource(R.drawable.res_avatar_male)
            }
            // Only a value of exactly 1 shows the tag; 0, 2 or any other value hides it, so a
            // recycled row never keeps the tag.
            if (item.isRecommend == 1) {
                holder.setVisible(R.id.consultTagTV,true)
            }else {
                holder.setVisible(R.id.consultTagTV,false)
            }
            // Time text is only formatted when both strings are present and the same length;
            // otherwise timeTV is cleared.
            if (item.currentTime != null && item.createdTime != null && item.currentTime!!.length == item.createdTime!!.length) {
                // The current time is passed first and the created time second, with the flag set
                // to true.
                holder.setText(R.id.timeTV,ConvertUtils.timeFormatter(item.currentTime,item.createdTime,true))
            } else {
                holder.setText(R.id.timeTV, "")
            }
            // Flushes the binding now so the bound fields update in this pass rather than on the
            // next frame, which keeps them in step with the values set directly above.
            it.executePendingBindings()
        }
    }
}
