/*
 * Shows each search-history string as plain text in historyLabelTV, one row per entry.
 */
package com.fd.spice.android.main.searchsku.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.databinding.SpSearchHistoryItemBinding

class SearchHistoryAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<SpSearchHistoryItemBinding>>(
    R.layout.sp_search_history_item
) {

    var csSKUTypeLabelMap: Map<String, String>? = null

    override fun convert(holder: BaseDataBindingHolder<SpSearchHistoryItemBinding>, item: String) {
        val binding: SpSearchHistoryItemBinding? = holder.dataBinding
        binding?.apply {
            // The label is set through the holder rather than a binding variable, so
            // executePendingBindings does not affect this text.
            holder.setText(R.id.historyLabelTV, item)
            executePendingBindings()
        }
    }
}
