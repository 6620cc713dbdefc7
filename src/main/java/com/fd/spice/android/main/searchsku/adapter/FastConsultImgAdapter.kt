/*
 * Binds each image URL into the row's imgUrl binding variable and picks the big or small cover
 * view from the adapter's total image count, so all rows in one list use the same size.
 */
package com.fd.spice.android.main.searchsku.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.databinding.SpFastconsultImgItemBinding

class FastConsultImgAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<SpFastconsultImgItemBinding>>(
    R.layout.sp_fastconsult_img_item
) {

    override fun convert(holder: BaseDataBindingHolder<SpFastconsultImgItemBinding>, item: String) {
        val binding: SpFastconsultImgItemBinding? = holder.dataBinding
        binding?.apply {
            imgUrl = item
            executePendingBindings()
        }
        // Exactly two images show coverBigIV and hide coverSmallIV. Any other count, such as one
        // or three, shows coverSmallIV instead.
        if(data.size == 2){
            holder.setGone(R.id.coverBigIV,false)
            holder.setGone(R.id.coverSmallIV,true)

        }else{
            holder.setGone(R.id.coverBigIV,true)
            holder.setGone(R.id.coverSmallIV,false)
        }
    }
}
