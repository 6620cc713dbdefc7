/*
 * A bottom sheet that lets the user pick up to five source provinces from the cached province
 * list. Each tap on a row toggles that province in allChooseRegionMap, keyed by region id, updates
 * the title count and redraws the list. The confirm button then fires a no-argument callback and
 * dismisses, so the caller reads the chosen regions from allChooseRegionMap itself.
 */
package com.fd.spice.android.main.supplyinfo

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo
import com.fd.spice.android.main.spicemine.adapter.ProvinceAdapter
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class ProducingOrgChooseDialog(context: Context) : BottomPopupView(context) {

    /**
     * Read once when the dialog is built, so later changes to the app-wide province list are not
     * seen here.
     */
    private var provinceData: List<SysRegionVo>? = SpiceAppManager.provinceList

    private var titleTV: TextView? = null
    private var provinceRV: RecyclerView? = null
    private val mProvinceAdapter: ProvinceAdapter by lazy {
        val adapter = ProvinceAdapter()
        adapter.provinceType = 3
        adapter.selectPos = -1
        adapter.setOnItemClickListener { adapter2, view, i ->
            KLog.i("threeAdapter position:$i")
            val name = provinceData!![i].name
            val areaId = provinceData!![i].id!!
            // Tapping a selected province deselects it; removal is never blocked by the limit
            // below.
            if (allChooseRegionMap.containsKey(areaId)) {
                // 存在则移除
                allChooseRegionMap.remove(areaId)
            } else {
                // Checked before adding, so with five entries a sixth tap only shows the toast and
                // returns, leaving the map, title and list untouched.
                if (allChooseRegionMap.size >= 5) {
                    // 最多选择五个货源地
                    ToastUtils.show("最多选择5个货源地")
                    return@setOnItemClickListener
                } else {
                    val skuOriginDto =
                        SkuPurchaseOriginVo().also {
                            it.provinceId = areaId.toLong()
                            it.provinceName = name
                            it.pid = provinceData!![i].pid!!.toLong()
                        }
                    allChooseRegionMap[areaId] = skuOriginDto
                }
            }
            // For example, three selected provinces give the title with （3） appended, while zero
            // restores the plain title.
            if (allChooseRegionMap.size > 0) {
                titleTV!!.text = "请选择货源地（${allChooseRegionMap.size}）"
            } else {
                titleTV!!.text = "请选择货源地"
            }
            // Hands the adapter the same map instance and redraws every row, since any row's
            // selected state may have changed.
            adapter.chooseAreaMap = allChooseRegionMap
            adapter.notifyDataSetChanged()
        }
        adapter
    }

    private var mOnProvinceClickListener: (() -> Unit)? = null

    fun setOnItemClickListener(onProvinceClickListener: () -> Unit = {}): ProducingOrgChooseDialog {
        mOnProvinceClickListener = onProvinceClickListener
        return this
    }

    var allChooseRegionMap: MutableMap<Int, SkuPurchaseOriginVo> = mutableMapOf()

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeProvinceIV).setOnClickListener {
            dismiss()
        }
        titleTV = findViewById<TextView>(R.id.titleTV)
        provinceRV = findViewById(R.id.rvProvince)
        provinceRV!!.adapter = mProvinceAdapter
        mProvinceAdapter.setNewInstance(provinceData as MutableList?)
        findViewById<TextView>(R.id.csProvinceBtnTV).setOnClickListener {
            mOnProvinceClickListener?.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.sp_producingorg_choose_dialog


}
