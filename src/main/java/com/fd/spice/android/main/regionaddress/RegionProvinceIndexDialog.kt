/*
 * Shows a bottom popup listing provinces grouped under index headers and lets the user pick at
 * most five of them. onCreate flattens the grouped map from SpiceAppManager into one list for
 * ProvinceIndexAdapter. Taps on rows go to the adapter's click handler, which toggles entries in
 * csProvinceMap and updates the title count. The dialog and the adapter hold the same map
 * instance, so clearing or editing it in one place affects both. The confirm button runs the
 * stored callback and then dismisses, leaving the selection in csProvinceMap.
 */
package com.fd.spice.android.main.regionaddress

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.regionaddress.adapter.ProvinceIndexAdapter
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class RegionProvinceIndexDialog(context: Context) : BottomPopupView(context) {
    private var titleTV: TextView? = null
    private var provinceIndexList: MutableList<SysRegionVo>? = null
    private var rvProvinceIndex: RecyclerView? = null
    /**
     * Selected provinces keyed by region id; stays null until the first row tap creates it.
     */
    var csProvinceMap: MutableMap<Int, SysRegionVo>? = null
    private var mOnProvinceClickListener: (() -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.sp_provinceindex_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val closeProvinceIV = findViewById<ImageView>(R.id.closeProvinceIV)
        closeProvinceIV.setOnClickListener {
            dismiss()
        }
        titleTV = findViewById<TextView>(R.id.titleTV)
        rvProvinceIndex = findViewById<RecyclerView>(R.id.rvProvinceIndex)
        rvProvinceIndex!!.setAdapter(mProvinceIndexAdapter)
        // Each key's sublist is appended in key iteration order, so rows of one group stay
        // together.
        val provinceIndexMap = SpiceAppManager.provinceIndexMap!!
        for (key in provinceIndexMap.keys) {
            if (provinceIndexList == null) {
                provinceIndexList = mutableListOf<SysRegionVo>()
            }
            // Marking only the first row of each group makes the adapter draw that group's index
            // header once.
            provinceIndexMap[key]?.let { sublist ->
                sublist.first().isShowIndex = true
                provinceIndexList!!.addAll(sublist)
            }
        }
        mProvinceIndexAdapter.setNewInstance(provinceIndexList)
        val csResetBtn = findViewById<Button>(R.id.csResetBtn)
        csResetBtn.setOnClickListener {
            // The map is cleared in place rather than replaced, so the adapter's reference sees
            // the empty selection after the full refresh.
            csProvinceMap?.let { map ->
                if (map.size > 0) {
                    map.clear()
                    mProvinceIndexAdapter.csProvinceMap = csProvinceMap
                    mProvinceIndexAdapter.notifyDataSetChanged()
                    titleTV?.text = "请选择货源地"
                }
            }
        }
        val csProvinceBtnTV = findViewById<TextView>(R.id.csProvinceBtnTV)

        csProvinceBtnTV.setOnClickListener {
            mOnProvinceClickListener?.run {
                invoke()
            }
            dismiss()
        }
    }

    /**
     * Lazy, so the adapter is built on first access, when onCreate sets it on the RecyclerView.
     */
    private val mProvinceIndexAdapter: ProvinceIndexAdapter by lazy {
        ProvinceIndexAdapter().apply {
            setOnItemClickListener { _, _, position ->
                KLog.i("provinceAdapter position:$position")
                this@RegionProvinceIndexDialog.csProvinceMap?.run {
                } ?: let {
                    this@RegionProvinceIndexDialog.csProvinceMap = mutableMapOf()
                }
                this@RegionProvinceIndexDialog.csProvinceMap!!.run {
                    getItem(position).id!!.let { key ->
                        containsKey(key).let {
                            if (it) {
                                remove(key)
                            } else {
                                // A sixth pick shows a toast and returns before put, so the map
                                // never grows past five; removing an existing pick is always
                                // allowed.
                                if (this.size == 5) {
                                    ToastUtils.show("最多选择5个货源地！")
                                    return@setOnItemClickListener
                                }
                                put(key, getItem(position))
                            }
                        }
                    }
                }
                // This is the same map the dialog holds, so the adapter's convert sees the updated
                // selection when notifyItemChanged rebinds only this row.
                this.csProvinceMap = this@RegionProvinceIndexDialog.csProvinceMap
                notifyItemChanged(position)
                if (titleTV == null) {
                    return@setOnItemClickListener
                }
                // With three provinces selected the title gets "(3)" appended; after the last one
                // is removed it goes back to the plain text.
                this@RegionProvinceIndexDialog.csProvinceMap?.let {
                    if (it.size > 0) {
                        titleTV!!.text = "请选择货源地(${it.size})"
                    } else {
                        titleTV!!.text = "请选择货源地"
                    }
                }
            }
        }
    }

    /**
     * Stores a no-argument callback for the confirm button and returns this so calls can be
     * chained.
     */
    fun setOnItemClickListener(onProvinceClickListener: (() -> Unit) = {}): RegionProvinceIndexDialog {
        mOnProvinceClickListener = onProvinceClickListener
        return this
    }

}
