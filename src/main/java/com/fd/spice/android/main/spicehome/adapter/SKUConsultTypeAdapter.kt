/*
 * Shows the consult type tabs from SysDict entries and highlights the one whose row position
 * equals selectPos.
 */
package com.fd.spice.android.main.spicehome.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.sysdict.SysDict
import com.fd.spice.android.main.databinding.SpSkuconsulttypeItemBinding

class SKUConsultTypeAdapter : BaseQuickAdapter<SysDict, BaseDataBindingHolder<SpSkuconsulttypeItemBinding>>(R.layout.sp_skuconsulttype_item) {

    /**
     * Row index of the highlighted tab, 0 by default. Rows only restyle when they are rebound, so
     * after changing this the caller must refresh the affected rows.
     */
    var selectPos = 0

    override fun convert(holder: BaseDataBindingHolder<SpSkuconsulttypeItemBinding>, item: SysDict) {
        holder.dataBinding?.let {
            it.skuTypeData = item
            // The selected row gets dark text and a visible underline; every other row gets grey
            // text and no underline.
            if (holder.layoutPosition == selectPos) {
                holder.setTextColorRes(R.id.typeTitleTV,R.color.sp_black_333)
                holder.setVisible(R.id.typeLineIV,true)
            }else {
                holder.setTextColorRes(R.id.typeTitleTV,R.color.sp_gray_999)
                holder.setVisible(R.id.typeLineIV,false)
            }
            it.executePendingBindings()
        }
    }
}
