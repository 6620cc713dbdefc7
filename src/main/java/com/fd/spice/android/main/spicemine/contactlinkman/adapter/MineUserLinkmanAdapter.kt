/*
 * Shows each UserLinkmanVo as a data-bound list row, then sets the row's icons and field
 * visibility from the item. BaseQuickAdapter calls convert once for each row it binds. Each call
 * first puts the item into the binding. It then sets three certification icons from letters in
 * authStatus and hides the company, address, WeChat and main-product views when their values are
 * missing. Last, it pushes the binding so the row shows this item right away.
 */
package com.fd.spice.android.main.spicemine.contactlinkman.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.mytranscation.UserLinkmanVo
import com.fd.spice.android.main.databinding.SpMineLinkmanItemBinding

/**
 * Each row is inflated from sp_mine_linkman_item and given a SpMineLinkmanItemBinding through
 * BaseDataBindingHolder.
 */
class MineUserLinkmanAdapter :
    BaseQuickAdapter<UserLinkmanVo, BaseDataBindingHolder<SpMineLinkmanItemBinding>>(R.layout.sp_mine_linkman_item) {

    override fun convert(
        holder: BaseDataBindingHolder<SpMineLinkmanItemBinding>,
        item: UserLinkmanVo
    ) {
        val binding = holder.dataBinding
        binding?.let {
            binding.itemMineLinkmanData = item
            //用户信息
            if (item.authStatus!= null){
                // Each letter is tested on its own, so for "PC" the personal icon shows as
                // certified, the company mark shows and the yuanqu mark is hidden.
                if (item.authStatus!!.contains("P")){
                    holder.setImageResource(R.id.userCertIV,R.drawable.sp_user_cert_icon)
                }else{
                    holder.setImageResource(R.id.userCertIV,R.drawable.sp_user_cert_icon_no)

                }

                // Every branch sets visibility both ways, so a reused holder never keeps the
                // previous item's icon state.
                if (item.authStatus!!.contains("C")){
                    holder.setGone(R.id.companyCertIV,false)
                }else{
                    holder.setGone(R.id.companyCertIV,true)
                }

                if (item.authStatus!!.contains("H")){
                    holder.setGone(R.id.yuanquCertIV,false)
                }else{
                    holder.setGone(R.id.yuanquCertIV,true)
                }
            }else{
                // With no authStatus, the personal icon shows the unverified image and the other marks are hidden.
                holder.setImageResource(R.id.userCertIV,R.drawable.sp_user_cert_icon_no)
                holder.setGone(R.id.companyCertIV,true)
                holder.setGone(R.id.yuanquCertIV,true)
            }


            //如果公司不存在,控件隐藏
            if (item.linkmanCompanyName != null){
                // An empty company name is hidden the same way as a null one.
                if (item.linkmanCompanyName!!.length > 0){
                    holder.setGone(R.id.linkCompanyTV,false)
                }else{
                    holder.setGone(R.id.linkCompanyTV,true)
                }
            }else{
                holder.setGone(R.id.linkCompanyTV,true)
            }
            //如果地址不存在,控件隐藏
            if (item.linkmanAddress != null){
                if (item.linkmanAddress!!.length > 0){
                    holder.setGone(R.id.addressInfoLL,false)
                }else{
                    holder.setGone(R.id.addressInfoLL,true)
                }
            }else{
                holder.setGone(R.id.addressInfoLL,true)
            }


            //如果微信不存在，控件隐藏

            if (item.linkmanWechatAccount != null){
                // Only null hides the WeChat rows; an empty account string still shows the title
                // and value.
                holder.setGone(R.id.wechatTitleTV,false)
                holder.setGone(R.id.wechatTV,false)
            }else{
                holder.setGone(R.id.wechatTitleTV,true)
                holder.setGone(R.id.wechatTV,true)
            }


            //如果主要产品不存在,控件隐藏
            if (item.mainProducts != null){
                // As with WeChat, only null hides the main-products block, so an empty value still
                // shows it.
                holder.setGone(R.id.mainProductLL,false)
            }else{
                holder.setGone(R.id.mainProductLL,true)
            }

            // Applies the bound item now instead of waiting for the next frame, so the row never
            // briefly shows the previous item's values.
            binding.executePendingBindings()
        }
    }
}
