/*
 * Shows a bottom popup listing twelve fixed tags and lets the user toggle up to five of them. When
 * the confirm view is tapped, the popup hands the selected tags to a listener. The adapter is
 * built lazily on first access in onCreate, with this dialog registered as its item click handler.
 * Selection state lives in the adapter's TagBean objects, which onItemClick flips and the confirm
 * handler filters. If setOnConfirmListener was never called, confirming only dismisses the popup.
 */
package com.fd.spice.android.main.widget.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fd.spice.android.base.utils.dp
import com.fd.spice.android.main.R
import com.fd.spice.android.main.widget.dialog.adapter.TagAdapter
import com.lxj.xpopup.core.BottomPopupView

import me.goldze.mvvmhabit.utils.toast.ToastUtils

class TagChooseDialog(context: Context) : BottomPopupView(context), OnItemClickListener {

    /**
     * Stays null until setOnConfirmListener is called; the safe call on confirm then skips the
     * callback.
     */
    private var mOnConfirmListener: OnConfirmListener? = null
    override fun getImplLayoutId() = R.layout.main_activity_tag_choose

    private val mTagAdapter by lazy {
        TagAdapter().apply {
            setOnItemClickListener(this@TagChooseDialog)
            setNewInstance(
                mutableListOf(
                    TagAdapter.TagBean(false, "美腿"),
                    TagAdapter.TagBean(false, "美臀"),
                    TagAdapter.TagBean(false, "熟女"),
                    TagAdapter.TagBean(false, "人妻"),
                    TagAdapter.TagBean(false, "丝袜"),
                    TagAdapter.TagBean(false, "美胸"),
                    TagAdapter.TagBean(false, "可爱"),
                    TagAdapter.TagBean(false, "清纯"),
                    TagAdapter.TagBean(false, "初恋"),
                    TagAdapter.TagBean(false, "短袖"),
                    TagAdapter.TagBean(false, "制服"),
                    TagAdapter.TagBean(false, "风情"),
                )
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.tagList).adapter = mTagAdapter
        findViewById<RecyclerView>(R.id.tagList).addItemDecoration(TagItemDecoration())
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            // The popup is dismissed before the callback runs. The list passed is a new list, but
            // it holds the same TagBean instances the adapter shows, so changing them changes the
            // dialog's state.
            mOnConfirmListener?.onConfirm(mTagAdapter.data.filter { it.isSelect }.toMutableList())
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mOnConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(chooseTagList: MutableList<TagAdapter.TagBean>)
    }

    class TagItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds 29dp of bottom spacing only to adapter positions 0 through 5, the first six
            // tags. A view with no adapter position (-1) also passes this check.
            if (parent.getChildAdapterPosition(view) <= 5) {
                outRect.bottom = dp(29f)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The selected tags are counted fresh on every click rather than tracked in a field.
        val selectList = mutableListOf<TagAdapter.TagBean>()
        mTagAdapter.data.forEach {
            if (it.isSelect) {
                selectList.add(it)
            }
        }
        // With five tags already selected, clicking an unselected tag only shows a toast. Clicking
        // a selected tag still deselects it, dropping the count to four.
        if (selectList.size >= 5 && !mTagAdapter.getItem(position).isSelect) {
            ToastUtils.show("最多只能选中5个")
        } else {
            mTagAdapter.getItem(position).isSelect = !mTagAdapter.getItem(position).isSelect
            // Rebinds every row so convert reapplies the color and selected state for the flipped
            // item.
            mTagAdapter.notifyDataSetChanged()
        }
    }
}
