/*
 * Binds each contact record to a row of the friend list through data binding, then sets the fields
 * that need logic: a relative time label, up to three certification badges, a masked phone number
 * and whether the company name shows. The only state read from outside the item is
 * SysAccountManager.serverCurrentTime. Every branch sets its views explicitly, because row holders
 * are reused for other items.
 */
package com.fd.spice.android.main.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData
import com.fd.spice.android.main.databinding.SpFriendinfoItemBinding
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog

class FriendListAdapter :
    BaseQuickAdapter<SkuSupplyExchangeLinkmanVoData, BaseDataBindingHolder<SpFriendinfoItemBinding>>(
        R.layout.sp_friendinfo_item, null
    ) {

    private var mOnEventClickListener: ((type: Int?, index: Int?) -> Unit)? = null


    override fun convert(
        holder: BaseDataBindingHolder<SpFriendinfoItemBinding>,
        item: SkuSupplyExchangeLinkmanVoData
    ) {
        val itemDataBinding = holder.dataBinding
        itemDataBinding?.run {
            itemFriendData = item

            KLog.i("item.currentDate:" + item.currentDate + " item.createdTime:" + item.createdTime)
            // The time label is formatted against SysAccountManager.serverCurrentTime rather
            // than the device clock.
            if (item.createdTime != null) {
                // timeFormatter receives the server clock first and the creation time second, and
                // its third argument is true for every row.
                holder.setText(
                    R.id.timeInfoTV,
                    ConvertUtils.timeFormatter(
                        SysAccountManager.serverCurrentTime,
                        item.createdTime,
                        true
                    )
                )
            } else {
                holder.setText(R.id.timeInfoTV, "")
            }
            //认证状态P,个人实名认证；C,企业认证；H,园区入驻认证
            // 认证状态无标识时候展示默认状态-未认证
            if (item.authStatus != null) {
                // authStatus is matched by substring, so one value can carry several marks. For
                // example, "PC" shows the user and company badges and hides the park badge.
                if (item.authStatus!!.contains("P")) {
                    holder.setGone(R.id.userAuthCertIV, false)
                    holder.setImageResource(R.id.userAuthCertIV, R.drawable.sp_user_cert_icon)
                } else {
                    holder.setGone(R.id.userAuthCertIV, true)
                }
                if (item.authStatus!!.contains("C")) {
                    holder.setGone(R.id.companyAuthCertIV, false)
                } else {
                    holder.setGone(R.id.companyAuthCertIV, true)
                }
                if (item.authStatus!!.contains("H")) {
                    holder.setGone(R.id.parkAuthCertIV, false)
                } else {
                    holder.setGone(R.id.parkAuthCertIV, true)
                }
            } else {
                // When there is no status at all, the user badge stays visible but switches to the
                // not-certified drawable. A non-null status without P hides that badge instead.
                holder.setGone(R.id.userAuthCertIV, false)
                holder.setImageResource(R.id.userAuthCertIV, R.drawable.sp_user_cert_icon_no)
                holder.setGone(R.id.companyAuthCertIV, true)
                holder.setGone(R.id.parkAuthCertIV, true)
            }

            // Masks the middle of the number, so "13812345678" becomes "138****5678". Values of
            // four characters or fewer are skipped. At five characters the kept ends overlap, so
            // "12345" gives "123****2345".
            if (item.linkmanPhone != null && (item.linkmanPhone)!!
                    .length > 4
            ) {
                val linkmanPhone = item.linkmanPhone
                holder.setText(
                    R.id.mobileTV, linkmanPhone?.substring(0, 3)
                            + "****"
                            + linkmanPhone?.substring(linkmanPhone.length - 4, linkmanPhone.length)
                )
            }

            // Only visibility is decided here, and an empty string hides the name the same way
            // null does.
            if (item.companyName != null && (item.companyName!!).isNotEmpty()) {
                holder.setGone(R.id.companyNameTV, false)
            } else {
                holder.setGone(R.id.companyNameTV, true)
            }

            // Applies the binding now rather than on the next frame, so the row is measured with
            // its bound values.
            executePendingBindings()
        }
    }
}
