/*
 * A bottom popup that lists product types in a three-column staggered grid, grouped under section
 * headers, and lets the user toggle several of them. The selection lives in csSKUTypeMap, keyed by
 * type id with the type name as value. The dialog hands this map to the adapter through csType
 * after every toggle or reset and then redraws. onCreate builds the rows from
 * SpiceAppManager.tSKUTypeMapList and picks the bottom buttons from titleStr, so both must be set
 * before the popup is first shown. The confirm callbacks take no arguments, so the chosen types
 * are read from csSKUTypeMap.
 */
package com.fd.spice.android.main.spicemine.contactlinkman

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.purchaseinfo.adapter.SKUTypeMultiChooseAdapter
import com.fd.spice.android.main.skudialog.SKUTypeItemDecoration
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper
import com.lxj.xpopup.core.BottomPopupView

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * 产品类型多选弹窗
 */
class SKUTypeMutileChooseDialog(context: Context) : BottomPopupView(context) {
    private var mOnCSClickListener: (() -> Unit)? = null
    private var mOnLinkKeFuClickListener: (() -> Unit)? = null

    private var rvSkuType: RecyclerView? = null

    var titleTV: TextView? = null
    var chooseBottomLL: LinearLayout? = null
    var resetInfoTV: TextView? = null
    var confirmTV: TextView? = null
    var titleStr: String? = null
    var currSKUType: TSkuType? = null
    /**
     * Empty means nothing is picked, which blocks the single confirm button; callers can fill it
     * and call showCSMap to preselect items.
     */
    var csSKUTypeMap: HashMap<Int, String> = hashMapOf()
    var csConfirmBtn: Button? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_skutypeallchoose_dialog
    }

    override fun onCreate() {
        super.onCreate()
        titleTV = findViewById<TextView>(R.id.titleTV)
        chooseBottomLL = findViewById<LinearLayout>(R.id.chooseBottomLL)
        resetInfoTV = findViewById<TextView>(R.id.resetInfoTV)
        confirmTV = findViewById<TextView>(R.id.confirmTV)

        rvSkuType = findViewById<RecyclerView?>(R.id.rvSkuType)
        // mAdapter is lazy, so this first access creates it together with its row click handler.
        rvSkuType!!.adapter = mAdapter
        rvSkuType!!.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvSkuType!!.itemAnimator = DefaultItemAnimator()
        rvSkuType!!.addItemDecoration(SKUTypeItemDecoration())

        // Each map key becomes one header row (isSection true) followed by one row per type in its
        // list, e.g. a key with two types yields three rows.
        val datas: MutableList<RcvSectionWrapper<String, TSkuType>> = mutableListOf()

        // The !! throws if the shared type map was never loaded.
        val tSKUTypeMapList = SpiceAppManager.tSKUTypeMapList!!
        for (entry in tSKUTypeMapList.entries) {
            val titleStr = entry.key // 获取标题
            datas.add(RcvSectionWrapper<String, TSkuType>(true, titleStr, null))

            val tSkuTypes = entry.value // 获取对应的值（list）
            for(type in tSkuTypes){
                datas.add(RcvSectionWrapper<String, TSkuType>(false, null, type))
            }
        }
        mAdapter.refreshDatas(datas);


        findViewById<ImageButton>(R.id.closeIV).setOnClickListener {
            dismiss()
        }

        csConfirmBtn = findViewById<Button?>(R.id.csConfirmBtn)
        // This single confirm button stays visible when titleStr is null or contains 主营产品; it
        // shows a toast and stays open while the selection is empty.
        csConfirmBtn!!.setOnClickListener {
            if(csSKUTypeMap.size<=0){
                ToastUtils.show("请至少选择一个产品")
                return@setOnClickListener
            }
            if(mOnCSClickListener != null){
                mOnCSClickListener!!.invoke()
            }
            dismiss()
        }

        if(titleStr != null){
            titleTV!!.text = titleStr
        }
        // Any other non-null title hides the single button and shows the bottom bar with the
        // customer service link, reset and confirm; this confirm runs the callback whatever the
        // map holds.
        titleStr?.let {
            if (!it.contains("主营产品")) {
                csConfirmBtn!!.visibility = View.GONE
                chooseBottomLL!!.visibility = View.VISIBLE

                // 底部按钮
                findViewById<LinearLayout>(R.id.linkKefuLL).setOnClickListener {
                    if (mOnLinkKeFuClickListener != null) {
                        mOnLinkKeFuClickListener!!.invoke()
                    }
                }
                resetInfoTV!!.setOnClickListener {
                    // Reset clears the shared map and redraws every row only when something was
                    // selected.
                    if(csSKUTypeMap.size>0){
                        csSKUTypeMap.clear()
                        mAdapter.csType = csSKUTypeMap;
                        mAdapter.notifyDataSetChanged()
                    }
                }
                confirmTV!!.setOnClickListener {
                    if (mOnCSClickListener != null) {
                        mOnCSClickListener!!.invoke()
                    }
                    dismiss()
                }
            }
        }


    }

    private val mAdapter: SKUTypeMultiChooseAdapter by lazy {

        SKUTypeMultiChooseAdapter(context, null).apply {
            setOnItemClickListener { holder, item, position ->
                KLog.i(" isSection:${mAdapter.datas[position].isSection}")
                // Header rows ignore clicks; for a type row, an id already in the map is removed
                // and a missing one is added, and only that row is redrawn.
                if (!mAdapter.datas[position].isSection) {
                    val skuType: TSkuType = mAdapter.datas[position].data

                    if(csSKUTypeMap.containsKey(skuType.id)){
                        csSKUTypeMap.remove(skuType.id)
                    }else{
                        // The !! throws if the clicked type has no id or no skuType.
                        csSKUTypeMap.put(skuType.id!!,skuType.skuType!!)
                    }
                    mAdapter.csType = csSKUTypeMap;
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    // 将已选中的产品类型同步到列表显示
    fun showCSMap() {
        // Reading mAdapter creates it if needed, so calling this before onCreate just stores the
        // map on the adapter for when the list attaches.
        if (mAdapter != null) {
            mAdapter.csType = csSKUTypeMap;
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Registers the callback that both confirm buttons run just before dismissing; returns this
     * for chaining.
     */
    fun setOnItemClickListener(onCSClickListener: () -> Unit = {}): SKUTypeMutileChooseDialog {
        this.mOnCSClickListener = onCSClickListener
        return this
    }


    /**
     * Only reached when the bottom bar layout is used, since the link row is wired in that branch
     * alone.
     */
    fun setOnLinkKeFuClickListener(onLinkKeFuClickListener: () -> Unit = {}): SKUTypeMutileChooseDialog {
        this.mOnLinkKeFuClickListener = onLinkKeFuClickListener
        return this
    }
}
