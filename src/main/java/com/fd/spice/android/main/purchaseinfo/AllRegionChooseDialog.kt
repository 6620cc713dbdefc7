/*
 * A bottom popup for picking up to five origin regions, either from a three-level domestic
 * province, city and area tree or from a flat overseas list. Every pick goes into
 * allChooseRegionMap, keyed by region id, and that one map is shared by all four adapters.
 * onCreate wires the views and then loads the province tree, fetched once over the network if
 * SpiceAppManager has no cached copy. The first entry of the map decides which list opens and what
 * is highlighted. The confirm button only calls the registered listener, so the caller reads
 * allChooseRegionMap itself.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.bean.SysRegionVoBean
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo
import com.fd.spice.android.main.purchaseinfo.adapter.AllRegionAdapter
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class AllRegionChooseDialog(context: Context) : BottomPopupView(context) {
    //全局区域
    private var worldData: List<SysRegionVo>? = SpiceAppManager.dataWorldAllDetailList!!
    /**
     * Keys are areaId for domestic picks and provinceId for overseas picks, so one map and one
     * limit of five cover both tabs. The caller may assign it before showing; setAdapterData
     * replaces null with an empty LinkedHashMap.
     */
    var allChooseRegionMap: MutableMap<Int, SkuPurchaseOriginVo>? = null
    var isUpdateRegion: Boolean = false
    private var firstProvinceRV: RecyclerView? = null
    private var secondProvinceRV: RecyclerView? = null
    private var threeProvinceRV: RecyclerView? = null
    private var rvWorldArea: RecyclerView? = null
    private var chinaCountTV: TextView? = null
    private var worldCountTV: TextView? = null

    /**
     * Row indexes in the province, city, area and overseas lists, copied into each adapter's
     * selectPos so it knows which row to highlight.
     */
    private var selectFristPos = 0//记录点击的位置
    private var selectSecondPos = 0//记录点击的位置
    private var selectThreePos = 0//记录点击的位置
    private var selectFourPos = 0//记录点击的位置
    private val mFristProvinceAdapter: AllRegionAdapter by lazy {
        AllRegionAdapter().apply {
            provinceType = 1
            setOnItemClickListener { _, _, position ->
                KLog.i("firstAdapter position:$position")
                // Only the placeholder row that dealRegionData puts at index 0 is built with no
                // abbr, so a null abbr means that row was clicked.
                val firstNameStr = firstProvinceData!![position].abbr
                KLog.i("firstAdapter position:$position firstNameStr :$firstNameStr")
                //未选中状态点击“不限”进行清空操作，把所有状态为选中的数据清空
                if (firstNameStr == null) {
                    // This resets selectFristPos to 0, so a click on the placeholder at position 0
                    // then fails the check below and reloads nothing.
                    updateClearAllAdapter()
                }
                if (selectFristPos != position) {
                    selectFristPos = position
                    selectPos = selectFristPos
                    provinceType = 1
                    notifyDataSetChanged()

                    // Switching province resets city and area to their first rows.
                    // `secondProvinceData!![0]` assumes every province has at least one child.
                    selectSecondPos = 0
                    secondProvinceData = firstProvinceData!![position].children
                    mSecondProvinceAdapter.selectPos = selectSecondPos
                    mSecondProvinceAdapter.setNewInstance(secondProvinceData)
                    selectThreePos = 0
                    threeProvinceData = secondProvinceData!![0].children
                    mThreeProvinceAdapter.selectPos = selectThreePos
                    mThreeProvinceAdapter.setNewInstance(threeProvinceData)

                }
            }
        }
    }
    private val mSecondProvinceAdapter: AllRegionAdapter by lazy {
        AllRegionAdapter().apply {
            provinceType = 2
            setOnItemClickListener { _, _, position ->
                KLog.i("secondAdapter position:$position")
                // Clicking the city already selected does nothing; a new city reloads the area
                // list from its children and selects its first row.
                if (selectSecondPos != position) {
                    selectSecondPos = position
                    selectPos = selectSecondPos
                    notifyDataSetChanged()
                    if (secondProvinceData != null) {
                        threeProvinceData = secondProvinceData!![selectSecondPos].children
                        selectThreePos = 0
                        mThreeProvinceAdapter.selectPos = selectThreePos
                        mThreeProvinceAdapter.setNewInstance(threeProvinceData)
                    }

                }
            }
        }
    }


    private val mThreeProvinceAdapter: AllRegionAdapter by lazy {
        AllRegionAdapter().apply {
            provinceType = 3
            setOnItemClickListener { _, _, position ->
                KLog.i("threeAdapter position:$position")
                // The placeholder area row built in dealRegionData has no name, which is how a
                // clear request is detected here.
                val threeNameStr = threeProvinceData!![position].name
                val areaId = threeProvinceData!![position].id


                //未选中状态点击“不限”进行清空操作，把所有状态为选中的数据清空
                if (threeNameStr == null) {
                    updateClearAllAdapter()
                } else {
                    // A click toggles the area: it is added if absent and removed if present. An
                    // add is refused with a toast once five entries exist, counting overseas picks
                    // too.
                    if (!allChooseRegionMap!!.containsKey(areaId!!)) {//不存在就添加
                        if (allChooseRegionMap!!.size >= 5) {
                            ToastUtils.show("最多选择5个产地")
                            return@setOnItemClickListener
                        }
                        val vo = SkuPurchaseOriginVo()
                        vo.areaId = areaId.toLong()
                        vo.areaName = threeNameStr
                        // The city and province are taken from the current selections, which
                        // always hold the parents of the list being clicked.
                        vo.cityId = secondProvinceData!![selectSecondPos].id!!.toLong()
                        vo.cityName = secondProvinceData!![selectSecondPos].name
                        vo.provinceId = firstProvinceData!![selectFristPos].id!!.toLong()
                        vo.provinceName = firstProvinceData!![selectFristPos].name
                        vo.pid = firstProvinceData!![selectFristPos].pid!!.toLong()
                        allChooseRegionMap!![areaId] = vo
                    } else {
                        allChooseRegionMap!!.remove(areaId)
                    }
                }
                // Counts and the upper two lists are refreshed after every toggle so that their
                // markings follow the shared map.
                setChinaCountView()
                setWorldCountView()
                updateProvinceAdapter()
                chooseAreaMap = allChooseRegionMap
                // selectThreePos is updated even when the click removed the area, so the last
                // clicked row stays highlighted.
                if (position != selectThreePos) {
                    selectThreePos = position
                    selectPos = selectThreePos
                }
                notifyDataSetChanged()
            }
        }
    }

    //全局适配器
    private val mWorldAdapter: AllRegionAdapter by lazy {
        AllRegionAdapter().apply {
            provinceType = 4
            setOnItemClickListener { _, _, position ->
                KLog.i("worldAdapter position:$position")
                // The overseas list is flat, so only the province fields and pid of the new entry
                // are filled; area and city stay unset.
                val provinceNameStr = worldData!![position].name
                val areaId = worldData!![position].id

                // Same toggle and five-entry limit as the area list, using the same shared map.
                if (!allChooseRegionMap!!.containsKey(areaId!!)) {//不存在就添加
                    if (allChooseRegionMap!!.size >= 5) {
                        ToastUtils.show("最多选择5个产地")
                        return@setOnItemClickListener
                    }
                    val vo = SkuPurchaseOriginVo()
                    vo.provinceId = areaId.toLong()
                    vo.provinceName = provinceNameStr
                    vo.pid = worldData!![position].pid!!.toLong()
                    allChooseRegionMap!![areaId] = vo
                } else {
                    allChooseRegionMap!!.remove(areaId)
                }
                // Only the overseas count is refreshed here; an overseas click never changes the
                // domestic total.
                setWorldCountView()
                chooseAreaMap = allChooseRegionMap
                if (position != selectFourPos) {
                    selectFourPos = position
                    selectPos = selectFourPos
                }
                notifyDataSetChanged()
            }
        }
    }


    private var firstProvinceData: MutableList<SysRegionVo>? = null
    private var secondProvinceData: MutableList<SysRegionVo>? = null
    private var threeProvinceData: MutableList<SysRegionVo>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_allregion_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeProvinceIV).setOnClickListener {
            dismiss()
        }
        //中国
        chinaCountTV = findViewById<TextView>(R.id.chinaCountTV).apply {
            setOnClickListener {
                mThreeProvinceAdapter.apply {
                    chooseAreaMap = allChooseRegionMap
                    notifyDataSetChanged()
                }
                firstProvinceRV!!.visibility = View.VISIBLE
                secondProvinceRV!!.visibility = View.VISIBLE
                threeProvinceRV!!.visibility = View.VISIBLE
                rvWorldArea!!.visibility = View.GONE
                worldCountTV!!.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                worldCountTV!!.paint.isFakeBoldText = false
                worldCountTV!!.invalidate()
                chinaCountTV!!.setTextColor(ResUtils.getColor(R.color.sp_red_e534))
                chinaCountTV!!.paint.isFakeBoldText = true
                chinaCountTV!!.invalidate()
            }
        }

//海外
        worldCountTV = findViewById<TextView>(R.id.worldCountTV).apply {
            setOnClickListener {
                showWorldView()
            }
        }

        firstProvinceRV = findViewById<RecyclerView>(R.id.rvProvinceFirst)
        secondProvinceRV = findViewById<RecyclerView>(R.id.rvProvinceSecond)
        threeProvinceRV = findViewById<RecyclerView>(R.id.rvProvinceThree)
        rvWorldArea = findViewById<RecyclerView>(R.id.rvWorldArea)

        // The adapters are attached before any data arrives; getProvinceRegionData fills them
        // afterwards.
        firstProvinceRV!!.adapter = mFristProvinceAdapter
        secondProvinceRV!!.adapter = mSecondProvinceAdapter
        threeProvinceRV!!.adapter = mThreeProvinceAdapter
        rvWorldArea!!.adapter = mWorldAdapter


        // If the tree must be fetched, the adapters are filled later in the network callback,
        // after onCreate has returned.
        getProvinceRegionData()
        // Confirm calls the listener before dismissing; the listener takes no arguments, so
        // results are read from allChooseRegionMap.
        findViewById<TextView>(R.id.csProvinceBtnTV).setOnClickListener {
            mOnRegionClickListener?.invoke()
            dismiss()
        }

    }

    /**
     * For example, keys 110101 and 100012 give one domestic pick, so the label reads "中国（1）"; with
     * no domestic picks it reads just "中国".
     */
    private fun setChinaCountView() {
        val chinaCount = getInitChinaCount()
        if (chinaCount > 0) {
            chinaCountTV!!.text = "中国（$chinaCount）"
        } else {
            chinaCountTV!!.text = "中国"
        }
    }

    /**
     * Counts keys starting with "10000", the exact complement of getInitChinaCount, so the two
     * labels always add up to the map size.
     */
    private fun setWorldCountView() {
        val worldCount = getInitWorldCount()
        if (worldCount > 0) {
            worldCountTV!!.text = "海外（$worldCount）"
        } else {
            worldCountTV!!.text = "海外"
        }
    }

    private fun showWorldView() {
        firstProvinceRV!!.visibility = View.GONE
        secondProvinceRV!!.visibility = View.GONE
        threeProvinceRV!!.visibility = View.GONE
        rvWorldArea!!.visibility = View.VISIBLE
        worldCountTV!!.setTextColor(ResUtils.getColor(R.color.sp_red_e534))
        worldCountTV!!.paint.isFakeBoldText = true
        worldCountTV!!.invalidate()
        chinaCountTV!!.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        chinaCountTV!!.paint.isFakeBoldText = false
        chinaCountTV!!.invalidate()
    }

    /**
     * A key counts as domestic when its decimal text does not start with "10000". Each key is
     * judged on its own, not on its stored provinceId.
     */
    private fun getInitChinaCount(): Int {
        var num = 0
        for ((k, v) in allChooseRegionMap!!) {
            if (!k.toString().startsWith("10000")) {
                num++
            }
        }
        return num
    }

    private fun getInitWorldCount(): Int {
        var num = 0
        for ((k, v) in allChooseRegionMap!!) {
            if (k.toString().startsWith("10000")) {
                num++
            }
        }
        return num
    }

    private var mOnRegionClickListener: (() -> Unit)? = null
    /**
     * Returns the dialog so the call can be chained; the default listener does nothing.
     */
    fun setOnItemClickListener(
        onRegionClickListener: () -> Unit = {

        }
    ): AllRegionChooseDialog {
        this.mOnRegionClickListener = onRegionClickListener
        return this
    }

    //重置选中状态
    private fun updateClearAllAdapter() {
        selectFristPos = 0
        selectSecondPos = 0
        selectThreePos = 0
        selectFourPos = 0
        mFristProvinceAdapter.selectPos = selectFristPos
        mSecondProvinceAdapter.selectPos = selectSecondPos
        mThreeProvinceAdapter.selectPos = selectThreePos
        allChooseRegionMap?.clear()

        mFristProvinceAdapter.chooseProvinceMap = allChooseRegionMap
        mSecondProvinceAdapter.chooseProvinceMap = allChooseRegionMap
        mThreeProvinceAdapter.chooseAreaMap = allChooseRegionMap
        //刷新一级
        mFristProvinceAdapter.selectPos = 0
        mFristProvinceAdapter.selectPos = selectFristPos
        mFristProvinceAdapter.provinceType = 1
        mFristProvinceAdapter.notifyDataSetChanged()
        //刷新二级
        selectSecondPos = 0
        // Index 0 is the placeholder built in dealRegionData, whose children chain guarantees that
        // both `[0]` lookups find an element.
        secondProvinceData = firstProvinceData!![0].children
        mSecondProvinceAdapter.selectPos = selectSecondPos
        mSecondProvinceAdapter.setNewInstance(secondProvinceData)
        //刷新三级
        selectThreePos = 0
        threeProvinceData = secondProvinceData!![0].children
        mThreeProvinceAdapter.selectPos = selectThreePos
        mThreeProvinceAdapter.setNewInstance(threeProvinceData)

        // The overseas list shares the cleared map too, so its marks vanish on the next draw.
        mWorldAdapter.chooseAreaMap = allChooseRegionMap
        mWorldAdapter.notifyDataSetChanged()

        chinaCountTV!!.text = "中国"
        worldCountTV!!.text = "海外"
    }

    //省市地区数据
    private fun getProvinceRegionData() {
        if (SpiceAppManager.dataProvinceAllDetailList == null) {
            scopeNetLife {
                val bean = Get<SysRegionVoBean>("api/member/region/list") {

                }.await()
                SpiceAppManager.dataProvinceAllDetailList = bean.data
                dealRegionData()
                setAdapterData()
            }
        } else {
            dealRegionData()
            setAdapterData()
        }
    }

    /**
     * Builds the province list with a placeholder chain at the front: allRegion has one child,
     * threeRegion, which has one child, fourRegion. All three have no id or name. Each level
     * therefore begins with a row that acts as the clear entry, and the initial city and area
     * lists are those one-row placeholder lists.
     */
    private fun dealRegionData() {
        firstProvinceData = ArrayList()
        val allRegion = SysRegionVo()
        val fourRegion = SysRegionVo()
        val secondList = ArrayList<SysRegionVo>()
        secondList.add(0, fourRegion)
        val threeRegion = SysRegionVo()
        threeRegion.children = secondList
        val threeList = ArrayList<SysRegionVo>()
        threeList.add(0, threeRegion)
        allRegion.children = threeList
        (firstProvinceData as ArrayList<SysRegionVo>).add(allRegion)
        (firstProvinceData as ArrayList<SysRegionVo>).addAll(SpiceAppManager.dataProvinceAllDetailList!!)
        // The city and area lists start as the placeholder's children, so nothing real is selected
        // until a province is clicked.
        secondProvinceData = (firstProvinceData as ArrayList<SysRegionVo>).first().children
        secondProvinceData?.let {
            threeProvinceData = it.first().children
        }
    }

    /**
     * Restores the view from an existing selection. Only the first value of the map is used for
     * positioning, so with several picks the highlight follows the earliest inserted one.
     */
    private fun setAdapterData() {
        val allChooseProvinceMap = allChooseRegionMap
        if (!(allChooseProvinceMap == null || allChooseProvinceMap.size <= 0)) {
            //判断包含关键字初始化数据
            setChinaCountView()
            setWorldCountView()
            val firstPos = getInitPos(1)
            val secondPos: Int
            val threePos: Int
            // A real province is found at index 1 or later because index 0 is the placeholder.
            // Index 0 is never returned, and -1 means no match, which includes an overseas first
            // pick.
            if (firstPos > 0) {//默认第一个还是有选中的
                selectFristPos = firstPos
                mFristProvinceAdapter.selectPos = firstPos
                // The order matters: getInitPos(2) and getInitPos(3) search secondProvinceData and
                // threeProvinceData, so each must be loaded before its lookup.
                secondProvinceData = firstProvinceData!![firstPos].children
                secondPos = getInitPos(2)
                selectSecondPos = secondPos
                mSecondProvinceAdapter.selectPos = secondPos
                threeProvinceData = secondProvinceData!![secondPos].children
                threePos = getInitPos(3)
                selectThreePos = threePos
                mThreeProvinceAdapter.selectPos = threePos
            } else {//默认第一个没有选中
                // With -1, none of the three domestic lists highlights a row.
                mFristProvinceAdapter.selectPos = -1
                mSecondProvinceAdapter.selectPos = -1
                mThreeProvinceAdapter.selectPos = -1
            }
            mFristProvinceAdapter.chooseProvinceMap = allChooseRegionMap
            mSecondProvinceAdapter.chooseProvinceMap = allChooseRegionMap
            mThreeProvinceAdapter.chooseAreaMap = allChooseRegionMap
        }
        mFristProvinceAdapter.setNewInstance(firstProvinceData)
        mSecondProvinceAdapter.setNewInstance(secondProvinceData)
        mThreeProvinceAdapter.setNewInstance(threeProvinceData)
        allChooseProvinceMap?.let {
            mWorldAdapter.chooseAreaMap = it
        }
        // The overseas list is handed a copy, so adapter changes do not touch SpiceAppManager's
        // list.
        mWorldAdapter.setNewInstance(worldData?.toMutableList())

        // When the first pick is an overseas one, the dialog opens on the overseas tab instead of
        // the domestic tree.
        if (getInitShowWorld()) {
            showWorldView()
        }
        // The click handlers dereference the map with `!!`, so it must exist once the data is
        // shown.
        if (allChooseRegionMap == null) allChooseRegionMap = LinkedHashMap()
    }

    /**
     * Returns the index of the row in the list for the given level (1 province, 2 city, 3 area)
     * whose id equals the first pick's id at that level. Ids are compared after the Long fields
     * are converted to Int.
     */
    private fun getInitPos(regionType: Int): Int {
        var pos = -1
        // -1 未匹配 0开始匹配
        val allChooseProvinceMap = allChooseRegionMap
        if (!(allChooseProvinceMap == null || allChooseProvinceMap.size <= 0)) {
            val vo = allChooseProvinceMap.values.first()
            // Entries whose provinceId starts with "10000", and entries with no provinceName, give
            // -1 for every level.
            if (!vo.provinceId.toString().startsWith("10000") && vo.provinceName != null) {
                when (regionType) {
                    1 -> {
                        for ((i, region) in firstProvinceData!!.withIndex()) {
                            if (region.id == vo.provinceId!!.toInt()) {
                                pos = i
                                break
                            }
                        }
                    }
                    2 -> {
                        for ((i, region) in secondProvinceData!!.withIndex()) {
                            if (region.id == vo.cityId!!.toInt()) {
                                pos = i
                                break
                            }
                        }
                    }
                    3 -> {
                        for ((i, region) in threeProvinceData!!.withIndex()) {
                            if (region.id == vo.areaId!!.toInt()) {
                                pos = i
                                break
                            }
                        }
                    }

                }
            }
        }
        return pos
    }


    /**
     * True only when the earliest inserted pick has a provinceId starting with "10000", the same
     * test used for overseas counting.
     */
    private fun getInitShowWorld(): Boolean {
        val allChooseProvinceMap = allChooseRegionMap
        if (!(allChooseProvinceMap == null || allChooseProvinceMap.size <= 0)) {
            val vo = allChooseProvinceMap.values.first()
            if (vo.provinceId.toString().startsWith("10000")) {
                return true
            }
        }
        return false
    }


    /**
     * Only the province and city adapters are updated here; the area adapter's map is set by its
     * own click handler.
     */
    private fun updateProvinceAdapter() {
        mFristProvinceAdapter.chooseProvinceMap = allChooseRegionMap
        mFristProvinceAdapter.notifyDataSetChanged()
        mSecondProvinceAdapter.chooseProvinceMap = allChooseRegionMap
        mSecondProvinceAdapter.notifyDataSetChanged()
    }
}
