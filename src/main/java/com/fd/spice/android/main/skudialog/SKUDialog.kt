/*
 * A bottom popup that lets the user build a product filter from SKU types, purchase labels and two
 * origin toggles. onCreate fills a sectioned three-column grid from
 * SpiceAppManager.tSKUTypeMapList, showing a collapsed slice first, and a second grid from
 * skuPurchaseLabels. Every tap toggles an entry in one of three selection maps kept as fields,
 * restyles the tapped view and then calls the callback registered through setOnItemClickListener.
 * Reset clears all three maps, reports the change and closes the dialog, while the close and
 * confirm buttons only dismiss it.
 */
package com.fd.spice.android.main.skudialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.bean.sysdict.SysDict
import com.fd.spice.android.main.purchaseinfo.adapter.SKUTypeSectionMultiLabelAdapter
import com.fd.spice.android.main.skudialog.adapter.SKUTypeLabelAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper
import com.lxj.xpopup.core.BottomPopupView

import java.util.HashMap

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

/**
 * The dialog is built from code with just a Context, so lint's warning about the missing (Context,
 * AttributeSet) constructor is silenced.
 */
@SuppressLint("ViewConstructor")
class SKUDialog(context: Context) : BottomPopupView(context), OnItemChildClickListener,
    View.OnClickListener {


    //产地
    var producerChinaTV: TextView? = null
    /**
     * Its selection is tracked under key 2 in csSKUProducerLocalMap, while producerChinaTV uses
     * key 1.
     */
    var producerGuoWaiTV: TextView? = null

    var csSKUTypeMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * Selected purchase labels keyed by SysDict.dictValue with dictKey as value; the same instance
     * is handed to mSKUTypeLabelAdapter.
     */
    var csSKUTypeLabelMap: MutableMap<String, String> = mutableMapOf()


    //产地
    var csSKUProducerLocalMap: MutableMap<Int, String> = mutableMapOf()

    //展开 收起
    var promptExtendTV: TextView? = null

    /**
     * Flat list where each header wrapper is followed by its types, e.g. label A with 2 types and
     * B with 3 gives [A, a1, a2, B, b1, b2, b3], 7 entries.
     */
    var sectionDataAll: MutableList<RcvSectionWrapper<String, TSkuType>> = mutableListOf()
    /**
     * After onCreate this is a subList view of sectionDataAll, not a copy, so adding to or
     * removing from sectionDataAll later makes it throw when read.
     */
    var sectionDataPart: MutableList<RcvSectionWrapper<String, TSkuType>> = mutableListOf()

    /**
     * Read only by onCreate and showShopCount; outside code must set it and call showShopCount to
     * update the button.
     */
    var shopCount: Int = 0
    var confirmTV: TextView? = null

    /**
     * Invoked after every toggle and on reset, but not on close or confirm.
     */
    internal var mOnConfirmClickListener: (() -> Unit)? = null

    /**
     * The inflated layout must hold every id looked up in onCreate, since those lookups are used
     * without null checks.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.sp_skutype_choose_dialog
    }

    /**
     * The first access to each lazy adapter below creates it, so the adapters exist only once
     * onCreate runs.
     */
    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.closeProvinceIV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.showZhanKaiLL).setOnClickListener(this)

        promptExtendTV = findViewById(R.id.promptExtendTV)

        val rvSkuType: RecyclerView = findViewById(R.id.rvSkuType)
        rvSkuType.adapter = mSKUTypeAdapter
        rvSkuType.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        rvSkuType.itemAnimator = DefaultItemAnimator()
        rvSkuType.addItemDecoration(SKUTypeItemDecoration())


        // The !! throws if SpiceAppManager has not loaded the SKU type map before the dialog is
        // created.
        val tskuTypeMapList: Map<String, List<TSkuType>> =
            SpiceAppManager.tSKUTypeMapList!!

        for ((label, types) in tskuTypeMapList.entries) {
            sectionDataAll.add(RcvSectionWrapper(true, label, null))
            types.forEach { skuType ->
                sectionDataAll.add(RcvSectionWrapper(false, null, skuType))
            }
        }
        //收起时只显示前6项
        sectionDataPart = sectionDataAll.subList(0, minOf(6, sectionDataAll.size))
        // Headers count toward the six, so the example above collapses to [A, a1, a2, B, b1, b2].
        mSKUTypeAdapter.refreshDatas(sectionDataPart)

        //产地
        producerChinaTV = findViewById(R.id.producerChinaTV)
        producerChinaTV!!.setOnClickListener(this)
        producerGuoWaiTV = findViewById(R.id.producerGuoWaiTV)
        producerGuoWaiTV!!.setOnClickListener(this)


        val rvSkuTypeLabel: RecyclerView = findViewById(R.id.rvSkuTypeLabel)
        rvSkuTypeLabel.adapter = mSKUTypeLabelAdapter
        rvSkuTypeLabel.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        rvSkuTypeLabel.itemAnimator = DefaultItemAnimator()
        rvSkuTypeLabel.addItemDecoration(SKUTypeItemDecoration())
        val purchaseLabels = SpiceAppManager.skuPurchaseLabels
        // toMutableList copies the labels, so the adapter's list is separate from
        // SpiceAppManager's.
        mSKUTypeLabelAdapter.setNewInstance(purchaseLabels?.toMutableList())


        findViewById<TextView>(R.id.resetInfoTV).setOnClickListener(this)
        confirmTV = findViewById(R.id.confirmTV)
        confirmTV!!.setOnClickListener(this)
        // Shows whatever shopCount holds at creation; later counts go through showShopCount.
        confirmTV!!.text = "   确认（${shopCount}件商品）"
    }


    /**
     * 确认
     */
    fun showShopCount() {
        // Before onCreate confirmTV is null and this does nothing.
        confirmTV?.text = "   确认（${shopCount}件商品）"
    }




    /**
     * sku
     */
    private val mSKUTypeAdapter: SKUTypeSectionMultiLabelAdapter by lazy {
        // Header rows are ignored by the click listener; only type cells toggle selection.
        val adapter = SKUTypeSectionMultiLabelAdapter(context, null)
        adapter.setOnItemClickListener { holder, wrapper, position ->

            KLog.i(" isSection:" + adapter.datas[position].isSection)
            if (!adapter.datas[position].isSection) {
                val skuType: TSkuType = adapter.datas[position].data


                if (csSKUTypeMap == null) {
                    csSKUTypeMap = mutableMapOf()
                }
                // Toggle: tapping type id 5 adds it, tapping again removes it.
                if (csSKUTypeMap.containsKey(skuType.id)) {
                    csSKUTypeMap.remove(skuType.id)
                } else {
                    // A TSkuType with a null id makes this throw.
                    csSKUTypeMap.put(skuType.id!!, skuType.skuType.toString())
                }
                //更新集合 状态 false->true or true->false
                if (csSKUTypeMap != null) {
                    // The adapter gets the same map instance, then every row is rebound so any
                    // cell's highlight follows the map.
                    adapter.currSelectMap = csSKUTypeMap as HashMap<Int, String>
                }
                adapter.notifyDataSetChanged()


                mOnConfirmClickListener?.invoke()

            }
        }
        adapter
    }

    /**
     * sku label
     */
    private val mSKUTypeLabelAdapter: SKUTypeLabelAdapter by lazy {
        // Only skuNameLabelTV is registered for child clicks, so the skuNameTV branch below never
        // does anything.
        val adapter = SKUTypeLabelAdapter()
        adapter.addChildClickViewIds(R.id.skuNameLabelTV)
        adapter.setOnItemChildClickListener(this)
        adapter
    }


    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.skuNameTV -> {}
            R.id.skuNameLabelTV -> {
                val skuTypeLabel: SysDict = mSKUTypeLabelAdapter.getItem(position)

                // Labels sharing a dictValue share one entry, so toggling one toggles the
                // selection for all of them.
                if (csSKUTypeLabelMap.containsKey(skuTypeLabel.dictValue)) {
                    csSKUTypeLabelMap.remove(skuTypeLabel.dictValue);
                } else {
                    csSKUTypeLabelMap.put(
                        skuTypeLabel.dictValue!!,
                        skuTypeLabel.dictKey!!
                    );
                }
                mSKUTypeLabelAdapter.csSKUTypeLabelMap = csSKUTypeLabelMap
                // Only the tapped row is rebound.
                mSKUTypeLabelAdapter.notifyItemChanged(position)

                KLog.i("skuNameLabelTV: skuTypeLabel.dictValue:" + skuTypeLabel.dictValue + " skuTypeLabel.dictKey:" + skuTypeLabel.dictKey)
                mOnConfirmClickListener?.invoke()
            }
        }
    }


    @SuppressLint("ResourceType")
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        // Clicks that AntiShakeUtils.isInvalidClick rejects are dropped before any branch runs.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return
        }

        when (view.id) {
            R.id.closeProvinceIV -> {
                dismiss()
            }

            R.id.showZhanKaiLL -> {
                // The state is read from the row count: 6 means collapsed. With fewer than six
                // entries in total the count is never 6, so every tap takes the else branch and
                // keeps the same short list.
                if (mSKUTypeAdapter.itemCount==6){
                    //展开
                    promptExtendTV!!.setText("收起")
                    mSKUTypeAdapter.refreshDatas(sectionDataAll)

                }else{
                    //收起
                    promptExtendTV!!.setText("展开")
                    mSKUTypeAdapter.refreshDatas(sectionDataPart)
                }


            }
            R.id.producerChinaTV -> {
                // Both origins may be on at once, leaving keys 1 and 2 in the map.
                if (csSKUProducerLocalMap.containsKey(1)) {
                    csSKUProducerLocalMap.remove(1);

                    producerChinaTV?.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
                    producerChinaTV?.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                    producerChinaTV?.getPaint()?.setFakeBoldText(false)
                    producerChinaTV?.invalidate();
                } else {
                    csSKUProducerLocalMap.put(1, "国内");

                    producerChinaTV?.setBackgroundResource(R.drawable.sp_skutype_item_bg_yes)
                    producerChinaTV?.setTextColor(ResUtils.getColor(R.color.sp_red))
                    producerChinaTV?.getPaint()?.setFakeBoldText(true)
                    producerChinaTV?.invalidate();
                }
                mOnConfirmClickListener?.invoke()


            }
            R.id.producerGuoWaiTV -> {
                if (csSKUProducerLocalMap.containsKey(2)) {
                    csSKUProducerLocalMap.remove(2);

                    producerGuoWaiTV?.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
                    producerGuoWaiTV?.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                    producerGuoWaiTV?.getPaint()?.setFakeBoldText(false)
                    producerGuoWaiTV?.invalidate();
                } else {
                    csSKUProducerLocalMap.put(2, "进口");

                    producerGuoWaiTV?.setBackgroundResource(R.drawable.sp_skutype_item_bg_yes)
                    producerGuoWaiTV?.setTextColor(ResUtils.getColor(R.color.sp_red))
                    producerGuoWaiTV?.getPaint()?.setFakeBoldText(true)
                    producerGuoWaiTV?.invalidate();

                }

                mOnConfirmClickListener?.invoke()

            }

            // The callback runs after clearing, so it sees all three maps empty before the dialog
            // closes.
            R.id.resetInfoTV -> {
                //重置
                resetCSSKUType()

                mOnConfirmClickListener?.invoke()
                dismiss()
            }

            // No callback here, since each toggle has already reported its change.
            R.id.confirmTV -> {
                dismiss()
            }


        }


    }


    /**
     * 重置
     */
    fun resetCSSKUType() {
        // Each block runs only when its map has entries, so untouched sections are not redrawn;
        // both origin views get the unselected style.
        if (csSKUProducerLocalMap.size > 0) {
            csSKUProducerLocalMap.clear()

            producerChinaTV?.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
            producerChinaTV?.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            producerChinaTV?.getPaint()?.setFakeBoldText(false)
            producerChinaTV?.invalidate();

            producerGuoWaiTV?.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
            producerGuoWaiTV?.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            producerGuoWaiTV?.getPaint()?.setFakeBoldText(false)
            producerGuoWaiTV?.invalidate();

        }

        if (csSKUTypeMap.size > 0) {
            csSKUTypeMap.clear()
            mSKUTypeAdapter.notifyDataSetChanged()
        }
        if (csSKUTypeLabelMap.size > 0) {
            csSKUTypeLabelMap.clear()
            mSKUTypeLabelAdapter.notifyDataSetChanged()
        }

    }


    /**
     * OnClick click
     */
    fun setOnItemClickListener(onConfirmClickListener: () -> Unit = {}): SKUDialog {
        // Replaces any earlier callback; the default is a no-op, and returning this allows
        // chaining.
        mOnConfirmClickListener = onConfirmClickListener
        return this
    }


}
