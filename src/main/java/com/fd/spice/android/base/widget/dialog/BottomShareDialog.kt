/*
 * Shows a bottom sheet with two horizontal rows of share entries, each backed by its own
 * BottomShareAdapter, and sends taps to one of two position callbacks. Callers fill the rows and
 * set callbacks through the setters, then call showDialog. initRV attaches the adapters to their
 * lists when XPopup runs onCreate.
 */
package com.fd.spice.android.base.widget.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fd.spice.android.base.R
import com.fd.spice.android.base.adapter.BottomShareAdapter
import com.fd.spice.android.base.adapter.ShareDialogBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class BottomShareDialog(val mContext: Context) : BottomPopupView(mContext), OnItemClickListener {
    companion object{
        fun create(context: Context)=BottomShareDialog(context)
    }


    /**
     * Both callbacks stay null until setOnItemClickListener runs, so until then onItemClick's safe
     * calls drop taps.
     */
    private var mOnShareClickListener:((Int)->Unit)? =null
    private var mOnOtherClickListener:((Int)->Unit)? =null
    private val shareRV by lazy { findViewById<RecyclerView>(R.id.shareRV)  }
    private val otherRV by lazy {  findViewById<RecyclerView>(R.id.otherRV)  }

    /**
     * Both adapters report clicks to this dialog. Because they are lazy, setShareItems can be
     * called before showing: it creates the adapter and stores the items, and initRV attaches that
     * same adapter later.
     */
    private val mShareAdapter by lazy { BottomShareAdapter().apply { setOnItemClickListener(this@BottomShareDialog) } }
    private val mOtherAdapter by lazy { BottomShareAdapter().apply { setOnItemClickListener(this@BottomShareDialog) }  }

    fun setShareItems(items:MutableList<ShareDialogBean>):BottomShareDialog{
        mShareAdapter.setNewInstance(items)
        return this
    }
    /**
     * Unlike setShareItems, this returns nothing, so it ends a call chain.
     */
    fun setOtherItem(items:MutableList<ShareDialogBean>){
        mOtherAdapter.setNewInstance(items)
    }

    fun showDialog(){
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .hasShadowBg(false) // 去掉半透明背景
            .asCustom(this)
            .show()
    }
    override fun onCreate() {
        super.onCreate()
        initRV()
    }
    private fun initRV(){
        shareRV.adapter = mShareAdapter
        shareRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        otherRV.adapter = mOtherAdapter
        otherRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_share
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This compares references with the share adapter, and any other adapter goes to the other
        // callback.
        if (adapter==mShareAdapter){
            mOnShareClickListener?.invoke(position)
        }else{
            mOnOtherClickListener?.invoke(position)
        }
    }

    /**
     * Both parameters default to empty lambdas, so passing only the share callback makes taps on
     * the other row do nothing.
     */
    fun setOnItemClickListener(onShareClickListener:(Int)->Unit={}, onOtherClickListener:(Int)->Unit={}):BottomShareDialog{
        mOnShareClickListener = onShareClickListener
        mOnOtherClickListener = onOtherClickListener
        return this
    }


}
