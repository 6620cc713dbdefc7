/*
 * A bottom popup that lets the user choose SKU types, supply labels and provinces as filters and
 * toggle an apply-supply flag. onCreate fills three three-column grids: SKU types grouped under
 * header rows from SpiceAppManager.tSKUTypeMapList, provinces from SpiceAppManager.provinceList
 * and labels from SpiceAppManager.skuSupplyLabels. The type and province grids start with six rows
 * and switch between that part and the full list on tap. Each tap toggles an entry in one of the
 * public selection maps, refreshes the grid and calls the callback stored by
 * setOnItemClickListener, so the caller sees every change at once. Reset clears the three maps and
 * the flag, calls the callback and closes; confirm only closes.
 */
package com.fd.spice.android.main.skudialog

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
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.purchaseinfo.adapter.SKUTypeSectionMultiLabelAdapter
import com.fd.spice.android.main.skudialog.adapter.SKUProvinceAdapter
import com.fd.spice.android.main.skudialog.adapter.SKUTypeLabelAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

/**
 * The dialog is its own listener: onItemChildClick serves the province and label grids, and
 * onClick serves the buttons.
 */
class SKUTypeSupplyDialog(context: Context) : BottomPopupView(context), OnItemChildClickListener, View.OnClickListener {
    /**
     * Set through setOnItemClickListener and called after each selection change and on reset, not
     * on confirm.
     */
    private var mOnConfirmClickListener: (() -> Unit)? = null
    /**
     * Selected SKU types, keyed by TSkuType.id, with the type's skuType as text; filled by the
     * type grid's item click.
     */
    var csSKUTypeMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * Selected labels, keyed by dictValue, with dictKey as the value.
     */
    var csSKUTypeLabelMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Selected provinces, keyed by region id, with the region name as the value.
     */
    var csProvinceMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * A mutable copy of the app-wide province list taken when the dialog is built; it is null when
     * that list is null.
     */
    val allProvinceList: MutableList<SysRegionVo>? = SpiceAppManager.provinceList?.toMutableList()
    /**
     * At most six provinces; fewer are all taken. The result is a view backed by
     * allProvinceList, not a copy.
     */
    val partProvinceList: MutableList<SysRegionVo>? = allProvinceList?.subList(0, minOf(6, allProvinceList.size))
    var typeExtendTV: TextView? = null
    var orgChandiExtendTV: TextView? = null
    var confirmTV: TextView? = null
    var exchangeLinkTV: TextView? = null
    /**
     * The count shown on the confirm button; after a change, call showShopCount to redraw it.
     */
    var shopCount = 0
    /**
     * Null until the first tap on exchangeLinkTV. After that tap it is true or false.
     */
    var applySupply: Boolean? = null

    /**
     * Header rows ignore clicks. A tap on an item row adds or removes that type in csSKUTypeMap,
     * so a second tap on the same type clears it.
     */
    private val mSKUTypeAdapter: SKUTypeSectionMultiLabelAdapter by lazy {
        SKUTypeSectionMultiLabelAdapter(context, null).apply {
            setOnItemClickListener { _, _, position ->
                KLog.i(" isSection:" + (datas[position] as RcvSectionWrapper<*, *>).isSection)
                if (!(datas[position] as RcvSectionWrapper<*, *>).isSection) {
                    val tSkuType = (datas[position] as RcvSectionWrapper<*, *>).data as TSkuType
                    if (csSKUTypeMap == null) {
                        csSKUTypeMap = mutableMapOf()
                    }
                    if (csSKUTypeMap.containsKey(tSkuType.id)) {
                        csSKUTypeMap.remove(tSkuType.id)
                    } else {
                        // The id must not be null here, or the !! throws.
                        csSKUTypeMap[tSkuType.id!!] = tSkuType.skuType.toString()
                    }
                    if (csSKUTypeMap != null) {
                        // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass, so
                        // this cast succeeds. The adapter gets the current selection before the
                        // full refresh below.
                        currSelectMap = csSKUTypeMap as HashMap<Int,String>
                    }
                    notifyDataSetChanged()

                    mOnConfirmClickListener?.invoke()
                }
            }
        }

    }

    private val mProvinceAdapter: SKUProvinceAdapter by lazy {
        SKUProvinceAdapter().apply {
            // Only taps on the name view reach onItemChildClick; a tap elsewhere in the row does
            // nothing.
            addChildClickViewIds(R.id.skuProvinceNameTV)
            setOnItemChildClickListener(this@SKUTypeSupplyDialog)
        }
    }

    private val mSKUTypeLabelAdapter: SKUTypeLabelAdapter by lazy {
        SKUTypeLabelAdapter().apply {
            addChildClickViewIds(R.id.skuNameLabelTV)
            setOnItemChildClickListener(this@SKUTypeSupplyDialog)
        }
    }

    override fun getImplLayoutId() = R.layout.sp_skutypesupply_choose_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeProvinceIV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.showZhanKaiLL).setOnClickListener(this)
        typeExtendTV = findViewById(R.id.typeExtendTV)
        findViewById<LinearLayout>(R.id.showZhanKaiProducerLL).setOnClickListener(this)
        orgChandiExtendTV = findViewById(R.id.orgChandiExtendTV)


        val skuTypeListRV: RecyclerView = findViewById(R.id.rvSkuType)
        skuTypeListRV.apply {
            adapter = mSKUTypeAdapter
            // Three columns. The same layout is used for all three grids.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(SKUTypeItemDecoration())
        }


        // tSKUTypeMapList must be set before the dialog is created, or the !! throws. Each entry
        // becomes one header row (isSection true) for its key, followed by one row per TSkuType.
        // Example: {A:[t1,t2], B:[t3]} gives A, t1, t2, B, t3.
        SpiceAppManager.tSKUTypeMapList!!.forEach { (skuGCode, tSkuTypes) ->
            val sectionLabel = RcvSectionWrapper<String, TSkuType>(true, skuGCode, null)
            sectionDataAll.add(sectionLabel)
            tSkuTypes.forEach { tskuType ->
                val section = RcvSectionWrapper<String, TSkuType>(false, null, tskuType)
                sectionDataAll.add(section)
            }
        }
        // Takes at most six rows; fewer rows are all shown. Headers count as rows, so one
        // header plus five items fills the collapsed view. The result is a view of sectionDataAll.
        sectionDataPart = sectionDataAll.subList(0, minOf(6, sectionDataAll.size))
        // Starts collapsed; onClick decides which state it is in by whether the adapter holds
        // exactly six rows.
        mSKUTypeAdapter.refreshDatas(sectionDataPart)

        val skuProducerOrgRV: RecyclerView = findViewById(R.id.rvSkuProducerOrg)
        skuProducerOrgRV.apply {
            adapter = mProvinceAdapter
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(SKUTypeItemDecoration())
        }
        // Provinces also start collapsed to at most six.
        mProvinceAdapter.setNewInstance(partProvinceList)


        val skuTypeLabelRV: RecyclerView = findViewById(R.id.rvSkuTypeLabel)
        skuTypeLabelRV.apply {
            adapter = mSKUTypeLabelAdapter
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(SKUTypeItemDecoration())
        }
        // Labels have no collapse; the full list is shown at once.
        mSKUTypeLabelAdapter.setNewInstance(SpiceAppManager.skuSupplyLabels?.toMutableList())



        findViewById<TextView>(R.id.resetInfoTV).setOnClickListener(this)
        confirmTV = findViewById(R.id.confirmTV)
        confirmTV!!.setOnClickListener(this)
        // Shows the count as it is when the view is created. Later changes go through
        // showShopCount.
        confirmTV!!.text = "   确认（${shopCount}件商品）"

        exchangeLinkTV = findViewById(R.id.exchangeLinkTV)
        exchangeLinkTV!!.setOnClickListener(this)



    }

    /**
     * Before onCreate confirmTV is still null, so this does nothing.
     */
    fun showShopCount(){
        confirmTV?.text = "   确认（${shopCount}件商品）"
    }

    /**
     * Both toggles use the same pattern. A key already present is removed; otherwise it is added
     * with a non-null key and value. The updated map goes to the adapter, only the tapped row is
     * redrawn, and the callback runs.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.skuNameLabelTV -> {
                val item = mSKUTypeLabelAdapter.getItem(position)
                if (csSKUTypeLabelMap.containsKey(item.dictValue)) {
                    csSKUTypeLabelMap.remove(item.dictValue)
                } else {
                    csSKUTypeLabelMap[item.dictValue!!] = item.dictKey!!
                }
                mSKUTypeLabelAdapter.csSKUTypeLabelMap = csSKUTypeLabelMap
                mSKUTypeLabelAdapter.notifyItemChanged(position)
                mOnConfirmClickListener?.invoke()
            }
            R.id.skuProvinceNameTV -> {
                val item = mProvinceAdapter.getItem(position)
                if (csProvinceMap.containsKey(item.id)) {
                    csProvinceMap.remove(item.id)
                } else {
                    csProvinceMap[item.id!!] = item.name!!
                }
                mProvinceAdapter.csProvinceMap = csProvinceMap
                mProvinceAdapter.notifyItemChanged(position)
                mOnConfirmClickListener?.invoke()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // A click that AntiShakeUtils.isInvalidClick rejects as too soon is dropped before any
        // branch runs.
        if (AntiShakeUtils.isInvalidClick(v)) return
        when (v.id) {
            R.id.closeProvinceIV -> {
                dismiss()
            }
            R.id.showZhanKaiLL -> { //showZhanKaiLL
                // Exactly six rows is read as collapsed. Example: with 10 rows, a tap from 6 shows
                // all 10, and the next tap sees 10 and goes back to 6. With exactly six rows in
                // total, every tap takes this first branch.
                if (mSKUTypeAdapter.itemCount == 6) {
                    typeExtendTV!!.text = "收起"
                    mSKUTypeAdapter.refreshDatas(sectionDataAll)
                } else {
                    typeExtendTV!!.text = "展开"
                    mSKUTypeAdapter.refreshDatas(sectionDataPart)
                }

            }
            R.id.showZhanKaiProducerLL -> {
                // The province grid uses the same six-row test, so the same edge case holds for
                // exactly six provinces.
                if (mProvinceAdapter.itemCount == 6) {
                    orgChandiExtendTV!!.text = "收起"
                    mProvinceAdapter.setNewInstance(allProvinceList)
                } else {
                    orgChandiExtendTV!!.text = "展开"
                    mProvinceAdapter.setNewInstance(partProvinceList)
                }
            }

            R.id.resetInfoTV -> {  //重置
                resetCSSKUType()
                // Runs the callback after clearing, so the caller sees the empty selection before
                // the dialog closes.
                mOnConfirmClickListener?.invoke()
                dismiss()
            }
            R.id.confirmTV -> {  //确认
                // Confirm only closes the dialog; the callback has already run on each change.
                dismiss()
            }
            R.id.exchangeLinkTV -> {  //是否申请供货
                // Null counts as off, so the first tap always turns the flag on. Each branch
                // restyles the link to match the new state.
                if (applySupply != null && applySupply == true) {
                    applySupply = false
                    exchangeLinkTV?.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
                    exchangeLinkTV?.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
                    exchangeLinkTV?.paint?.isFakeBoldText = false
                    exchangeLinkTV?.invalidate()
                } else {
                    applySupply = true
                    exchangeLinkTV?.setBackgroundResource(R.drawable.sp_skutype_item_bg_yes)
                    exchangeLinkTV?.setTextColor(ResUtils.getColor(R.color.sp_red))
                    exchangeLinkTV?.paint?.isFakeBoldText = true
                    exchangeLinkTV?.invalidate()
                }
                mOnConfirmClickListener?.invoke()
            }


        }
    }


    /**
     * 重置
     */
    fun resetCSSKUType() {
        // Only grids whose selection was not empty are redrawn. The flag is reset only when it is
        // true, so a null flag stays null.
        if (csProvinceMap.size > 0) {
            csProvinceMap.clear()
            mProvinceAdapter.notifyDataSetChanged()
        }
        if (csSKUTypeMap.size > 0) {
            csSKUTypeMap.clear()
            mSKUTypeAdapter.notifyDataSetChanged()
        }
        if (csSKUTypeLabelMap.size > 0) {
            csSKUTypeLabelMap.clear()
            mSKUTypeLabelAdapter.notifyDataSetChanged()
        }
        if (applySupply == true) {
            applySupply = false
            exchangeLinkTV?.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
            exchangeLinkTV?.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            exchangeLinkTV?.paint?.isFakeBoldText = false
            exchangeLinkTV?.invalidate()
        }
    }

    /**
     * After onCreate, sectionDataPart is a view of the first six rows of this list, or of all of
     * them when there are fewer.
     */
    var sectionDataAll: MutableList<RcvSectionWrapper<String, TSkuType>> = mutableListOf()
    /**
     * Empty until onCreate replaces it with a view of the first six rows of sectionDataAll.
     */
    var sectionDataPart: MutableList<RcvSectionWrapper<String, TSkuType>> = mutableListOf()
    /**
     * Despite its name, this stores the change callback used throughout the dialog, not a per-item
     * listener. It returns the dialog so calls can be chained; the default is a no-op.
     */
    fun setOnItemClickListener(onConfirmClickListener: () -> Unit = {}): SKUTypeSupplyDialog {
        mOnConfirmClickListener = onConfirmClickListener
        return this
    }

}
