/*
 * A bottom popup that lets the user pick a three-level region (province, city, area) from a nested
 * region tree, with one RecyclerView per level. The tree comes from the shared cache on
 * SpiceAppManager, or, when that cache is null, from a GET to the region list endpoint whose
 * result is then stored in the cache. Each level's click handler records the chosen name and id.
 * When the choice changes, it resets every lower level to its first entry and reloads those
 * adapters. The confirm button hands the joined names to the registered listener and dismisses the
 * popup.
 */
package com.fd.spice.android.main.spicemine

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.bean.SysRegionVoBean
import com.fd.spice.android.main.spicemine.adapter.ProvinceAdapter
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvmhabit.utils.KLog

class ChooseProvinceDialog(context: Context) : BottomPopupView(context) {
    private var mOnProvinceClickListener: ((String) -> Unit)? = null
    /**
     * The currently shown slices of the tree: the top level, the children of the selected
     * top-level item, and the children of the selected second-level item.
     */
    private var firstProvinceData: List<SysRegionVo>? = null
    private var secondProvinceData: List<SysRegionVo>? = null
    private var threeProvinceData: List<SysRegionVo>? = null

    /**
     * Index of the selected item in each level; when a higher level's choice changes, the lower
     * indices go back to 0.
     */
    private var selectFristPos = 0
    private var selectSecondPos = 0
    private var selectThreePos = 0

    private var firstProvinceRV: RecyclerView? = null
    private var secondProvinceRV: RecyclerView? = null
    private var threeProvinceRV: RecyclerView? = null

    /**
     * Pieces of the result text: the first level uses abbr, the other two use name; a null piece
     * appears as "null" in the joined string.
     */
    private var firstNameStr:String? = null
    private var secondNameStr:String? = null
    private var threeNameStr:String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_province_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeProvinceIV).setOnClickListener {
            dismiss()
        }
        firstProvinceRV = findViewById(R.id.rvProvinceFirst)
        secondProvinceRV = findViewById(R.id.rvProvinceSecond)
        threeProvinceRV = findViewById(R.id.rvProvinceThree)
        // Runs before the adapters are attached; on the cached path setAdapterData runs
        // synchronously and first creates the lazy adapters, so they already hold data when
        // attached.
        getProvinceRegionData()
        firstProvinceRV!!.adapter = mFristProvinceAdapter
        secondProvinceRV!!.adapter = mSecondProvinceAdapter
        threeProvinceRV!!.adapter = mThreeProvinceAdapter
        findViewById<TextView>(R.id.csProvinceBtnTV).setOnClickListener {
            // Joins the three pieces with single spaces, e.g. "abbr cityName areaName".
            mOnProvinceClickListener?.invoke(firstNameStr + " " + secondNameStr + " " + threeNameStr)
            dismiss()
        }
    }

    /**
     * Returns the dialog so the call can be chained; the default listener does nothing.
     */
    fun setOnItemClickListener(onProvinceClickListener: (String) -> Unit = {}): ChooseProvinceDialog {
        mOnProvinceClickListener = onProvinceClickListener
        return this
    }

    private fun getProvinceRegionData() {
        if (SpiceAppManager.dataProvinceAllDetailList == null) {
            // Runs the request in a coroutine scope from the Net library; await suspends until the
            // response is parsed into SysRegionVoBean.
            scopeNetLife {
                val regionListRequest = Get<SysRegionVoBean>("api/member/region/list")
                val byAwait = regionListRequest.await()
                // Filling the cache means later dialogs take the else branch and skip the request.
                SpiceAppManager.dataProvinceAllDetailList = byAwait.data
                firstProvinceData = byAwait.data
                if (firstProvinceData != null)
                    // Lower levels start from the first child of each level, matching selection
                    // indices of 0.
                    secondProvinceData = firstProvinceData!!.firstOrNull()?.children
                if (secondProvinceData != null)
                    threeProvinceData = secondProvinceData!!.firstOrNull()?.children
                setAdapterData()
                KLog.i("getRegionListInfo:" + Gson().toJson(byAwait.data))
                // Debug logging of the nested children of the third region
                val thirdTierDetailList = byAwait.data?.get(2)
                KLog.i("threeData:" + Gson().toJson(thirdTierDetailList))
                KLog.i("threeData children:" + Gson().toJson(thirdTierDetailList?.children))
                if (thirdTierDetailList?.children!!.size > 0) {
                    KLog.i("threeData children children :" + Gson().toJson(thirdTierDetailList.children!![0].children))
                    if (thirdTierDetailList.children!![0].children != null && thirdTierDetailList.children!![0].children!!.size > 0) {
                        KLog.i("threeData children children children:" + Gson().toJson(thirdTierDetailList.children!![0].children!![0].children))
                    }
                }
            }
        } else {
            // The same seeding as the network branch, done synchronously from the cached tree.
            firstProvinceData = SpiceAppManager.dataProvinceAllDetailList
            if (firstProvinceData != null)
                secondProvinceData = firstProvinceData!!.firstOrNull()?.children
            if (secondProvinceData != null)
                threeProvinceData = secondProvinceData!!.firstOrNull()?.children
            setAdapterData()
        }
    }

    /**
     * Pushes all three lists into the adapters and derives names and ids from the current indices
     * through getOrNull, so a null list or an out-of-range index gives null instead of throwing.
     */
    private fun setAdapterData() {
        mFristProvinceAdapter.setNewInstance(firstProvinceData?.toMutableList())
        mSecondProvinceAdapter.setNewInstance(secondProvinceData?.toMutableList())
        mThreeProvinceAdapter.setNewInstance(threeProvinceData?.toMutableList())
        firstNameStr = firstProvinceData?.getOrNull(selectFristPos)?.abbr
        secondNameStr = secondProvinceData?.getOrNull(selectSecondPos)?.name
        threeNameStr = threeProvinceData?.getOrNull(selectThreePos)?.name

        // The ids are written to the shared manager on every selection, not only when the confirm
        // button is pressed.
        SpiceAppManager.provinceID = firstProvinceData?.getOrNull(selectFristPos)?.id
        SpiceAppManager.cityID = secondProvinceData?.getOrNull(selectSecondPos)?.id
        SpiceAppManager.areaID = threeProvinceData?.getOrNull(selectThreePos)?.id
    }

    private val mFristProvinceAdapter: ProvinceAdapter by lazy {
        val provinceAdapter = ProvinceAdapter()
        provinceAdapter.provinceType = 1
        provinceAdapter.setOnItemClickListener { adapter, view, pos ->
            KLog.i("firstAdapter position:$pos")
            // The name and id are refreshed even when the already-selected item is tapped again.
            firstNameStr = firstProvinceData!![pos].abbr
            SpiceAppManager.provinceID = firstProvinceData!![pos].id
            // Example: with selectFristPos 0, tapping item 2 shows that item's children as the
            // second level and resets it to index 0. The third level becomes the children of that
            // first child, also at index 0.
            if (selectFristPos != pos) {
                selectFristPos = pos
                provinceAdapter.selectPos = selectFristPos
                // A full refresh redraws both the old and the new highlighted row.
                provinceAdapter.notifyDataSetChanged()
                selectSecondPos = 0
                secondProvinceData = firstProvinceData!![pos].children
                // selectPos is set before setNewInstance so that the reloaded list highlights
                // index 0.
                mSecondProvinceAdapter.selectPos = selectSecondPos
                mSecondProvinceAdapter.setNewInstance(secondProvinceData?.toMutableList())
                secondNameStr = secondProvinceData?.getOrNull(selectSecondPos)?.name
                SpiceAppManager.cityID = secondProvinceData?.getOrNull(selectSecondPos)?.id
                selectThreePos = 0
                threeProvinceData = secondProvinceData?.getOrNull(0)?.children
                mThreeProvinceAdapter.selectPos = selectThreePos
                mThreeProvinceAdapter.setNewInstance(threeProvinceData?.toMutableList())
                threeNameStr = threeProvinceData?.getOrNull(selectThreePos)?.name
                SpiceAppManager.areaID = threeProvinceData?.getOrNull(selectThreePos)?.id
            }
        }
        provinceAdapter
    }

    private val mSecondProvinceAdapter: ProvinceAdapter by lazy {
        val provinceAdapter = ProvinceAdapter()
        provinceAdapter.provinceType = 2
        provinceAdapter.setOnItemClickListener { adapter, _, pos ->
            KLog.i("secondAdapter position:$pos")
            // The same pattern as the first level, one level down.
            secondNameStr = secondProvinceData!![pos].name
            SpiceAppManager.cityID = secondProvinceData!![pos].id
            if (selectSecondPos != pos) {
                selectSecondPos = pos
                provinceAdapter.selectPos = selectSecondPos
                provinceAdapter.notifyDataSetChanged()
                if (secondProvinceData != null) {
                    // The area list is taken from the newly selected city's children.
                    threeProvinceData = secondProvinceData!![selectSecondPos].children
                    selectThreePos = 0
                    mThreeProvinceAdapter.selectPos = selectThreePos
                    mThreeProvinceAdapter.setNewInstance(threeProvinceData?.toMutableList())
                    threeNameStr = threeProvinceData?.getOrNull(selectThreePos)?.name
                    SpiceAppManager.areaID = threeProvinceData?.getOrNull(selectThreePos)?.id
                }
            }
        }
        provinceAdapter
    }

    private val mThreeProvinceAdapter: ProvinceAdapter by lazy {
        val provinceAdapter = ProvinceAdapter()
        provinceAdapter.provinceType = 3
        provinceAdapter.setOnItemClickListener { adapter, _, pos ->
            KLog.i("threeAdapter position:$pos")
            // The last level has no children to reload, so a change here only moves the highlight.
            threeNameStr = threeProvinceData!![pos].name
            SpiceAppManager.areaID = threeProvinceData!![pos].id
            if (pos != selectThreePos) {
                selectThreePos = pos
                provinceAdapter.selectPos = selectThreePos
                provinceAdapter.notifyDataSetChanged()
            }
        }
        provinceAdapter
    }
}
