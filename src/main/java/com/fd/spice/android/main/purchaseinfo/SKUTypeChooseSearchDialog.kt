/*
 * A bottom popup lists SKU types in three columns, grouped under section headers taken from
 * SpiceAppManager.tSKUTypeMapList, and lets the user pick one type or several. The caller sets the
 * public fields before showing it: isMutilChoose, the preset currSKUType or currSKUTypeMap,
 * titleStr and isShowSearch. onCreate reads them once to build the rows, seed the adapter and
 * choose the footer. Item taps write the selection both to this dialog's fields and to the
 * adapter. The callback takes no arguments, so the caller reads the outcome from currSKUType or
 * currSKUTypeMap after confirm or reset.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.purchaseinfo.adapter.SKUTypeSectionMultiLabelAdapter
import com.fd.spice.android.main.skudialog.SKUTypeItemDecoration
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper
import com.lxj.xpopup.core.BottomPopupView

import me.goldze.mvvmhabit.utils.KLog

class SKUTypeChooseSearchDialog(context: Context) : BottomPopupView(context) {

    var currSKUType: TSkuType? = null
    var isMutilChoose: Boolean = false
    var isShowSearch: Boolean = false
    var titleStr: String? = null
    /**
     * Multi-select state keyed by SKU type id, with skuType text as the value; once created at a
     * tap, it is a LinkedHashMap, so it keeps the order in which items were picked.
     */
    var currSKUTypeMap: MutableMap<Int, String>? = null
    var titleTV: TextView? = null
    var tabEventFL: FrameLayout? = null
    var resetInfoTV: TextView? = null
    var confirmTV: TextView? = null
    var searchLL: LinearLayout? = null
    var edtSearchContent: EditText? = null
    var clearIV: ImageView? = null

    private var mOnCSClickListener: (() -> Unit)? = null
    /**
     * Returns this so it can be chained; the default is an empty lambda, and a null listener is
     * never stored through this method.
     */
    fun setOnItemClickListener(
        onCSClickListener: (() -> Unit) = {}
    ): SKUTypeChooseSearchDialog {
        mOnCSClickListener = onCSClickListener
        return this@SKUTypeChooseSearchDialog
    }

    private var rvSkuType: RecyclerView? = null
    private val mAdapter by lazy {
        SKUTypeSectionMultiLabelAdapter(context, null).apply {
            // selectPos counts header rows too, because it indexes the flattened datas list built
            // in onCreate.
            setOnItemClickListener { _, _, selectPos ->
                KLog.i(" isSection:" + datas[selectPos].isSection)
                // Only item rows can be selected, section headers are ignored
                if (!datas[selectPos].isSection) {
                    val dialog = this@SKUTypeChooseSearchDialog
                    if (dialog.isMutilChoose) {
                        dialog.currSKUType = datas[selectPos].data as TSkuType?
                        if (dialog.currSKUTypeMap == null) {
                            dialog.currSKUTypeMap = LinkedHashMap()
                        }
                        // Toggles membership: with map {5:"A"}, tapping id 5 leaves {}, and
                        // tapping it again gives {5:"A"}.
                        if (dialog.currSKUTypeMap!!.contains(dialog.currSKUType!!.id)) {
                            dialog.currSKUTypeMap!!.remove(dialog.currSKUType!!.id!!)
                        } else {
                            dialog.currSKUTypeMap!!.put(dialog.currSKUType!!.id!!, dialog.currSKUType!!.skuType.toString())
                        }
                        if (dialog.currSKUTypeMap != null) {
                            // The cast works because LinkedHashMap extends HashMap, and the
                            // adapter then shares the same map instance as the dialog.
                            currSelectMap = dialog.currSKUTypeMap as HashMap<Int, String>?
                        }
                    } else {
                        // In single mode the adapter is driven by the tapped position rather than
                        // by a preset item.
                        dialog.currSKUType = datas[selectPos].data as TSkuType?
                        this.selectPos = selectPos
                        this.currSKUType = null
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.sp_skutypeallchoose_search_dialog
    }

    override fun onCreate() {
        super.onCreate()
        titleTV = findViewById(R.id.titleTV)
        tabEventFL = findViewById(R.id.tabEventFL)
        resetInfoTV = findViewById(R.id.resetInfoTV)
        confirmTV = findViewById(R.id.confirmTV)


        rvSkuType = findViewById(R.id.rvSkuType)
        rvSkuType!!.adapter = mAdapter
        // Three staggered columns; header rows go through the same layout manager as item rows.
        rvSkuType?.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvSkuType?.itemAnimator = DefaultItemAnimator()
        rvSkuType?.addItemDecoration(SKUTypeItemDecoration())


        // Flattens the grouped data into one list: {"X":[a,b]} becomes [header X, a, b], so
        // position 1 is item a.
        val datas = ArrayList<RcvSectionWrapper<String, TSkuType>>()
        // tSKUTypeMapList must be non-null before the dialog is created, or the !! throws.
        for (item in (SpiceAppManager.tSKUTypeMapList!!)) {
            datas.add(RcvSectionWrapper(true, item.key, null))
            for (itemtype in (item.value)) {
                datas.add(RcvSectionWrapper<String, TSkuType>(false, null, itemtype))
            }
        }

        //获取列表中选中状态的相关信息项
        if (!isMutilChoose) {
            // The preset is given to the adapter before refreshDatas, so the first render already
            // shows it.
            mAdapter.currSKUType = currSKUType
        } else {
            mAdapter.currSelectMap = currSKUTypeMap as HashMap<Int, String>?
        }

        mAdapter.refreshDatas(datas)

        // Closing never invokes the callback, so the caller is not told about taps made before
        // closing.
        findViewById<ImageButton>(R.id.closeIV).setOnClickListener {
            dismiss()
        }


        csConfirmBtn = findViewById(R.id.csConfirmBtn)
        csConfirmBtn!!.setOnClickListener {
            mOnCSClickListener?.invoke()
            dismiss()
        }

        //是否面上有tab
        if (titleStr != null) {
            titleTV!!.text = titleStr
            csConfirmBtn!!.visibility = View.GONE
            tabEventFL!!.visibility = View.VISIBLE

            // Reset clears only the current mode's selection, empties the search text, and then
            // invokes the callback, so the caller reads the cleared fields.
            resetInfoTV!!.setOnClickListener() {
                //一般来表示面板是多选
                if (isMutilChoose) {
                    if (currSKUTypeMap != null) {
                        this.currSKUTypeMap = null
                        mAdapter.currSelectMap = null
                        mAdapter.selectPos = -1
                        mAdapter.notifyDataSetChanged()
                    }
                } else {//一般单选或NULL
                    if (currSKUType != null) {
                        this.currSKUType = null
                        mAdapter.selectPos = -1
                        mAdapter.notifyDataSetChanged()
                    }
                }
                // edtSearchContent is only assigned when isShowSearch is true, which is why it is
                // checked here.
                if (edtSearchContent != null) {
                    edtSearchContent!!.setText("")
                }
                mOnCSClickListener?.invoke()
                dismiss()
            }
            confirmTV!!.setOnClickListener() {
                mOnCSClickListener?.invoke()
                dismiss()
            }
        }

        if (isShowSearch) {
            searchLL = findViewById(R.id.searchLL)
            searchLL!!.visibility = View.VISIBLE
            edtSearchContent = findViewById(R.id.edtSearchContent)
            clearIV = findViewById(R.id.clearIV)
            clearIV!!.setOnClickListener() {
                edtSearchContent!!.setText("")
            }
            searchLL!!.visibility = View.VISIBLE
            // Typed text only toggles the clear icon; in this code it is not applied to the list.
            edtSearchContent!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length > 0) {
                        clearIV!!.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the icon's space, so the search row
                        // does not shift.
                        clearIV!!.visibility = View.INVISIBLE
                    }
                }

            })
        }

    }

    /**
     * Pushes a currSKUType changed after creation into the adapter; in multi-select mode it does
     * nothing.
     */
    fun updateShowType() {
        if (!isMutilChoose) {
            if (mAdapter != null) {
                mAdapter.currSKUType = currSKUType
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stays null until onCreate assigns it.
     */
    var csConfirmBtn: Button? = null
}
