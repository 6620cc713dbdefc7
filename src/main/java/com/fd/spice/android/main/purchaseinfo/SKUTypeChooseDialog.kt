/*
 * Shows a bottom popup listing SKU types, grouped under section headers from
 * SpiceAppManager.tSKUTypeMapList and laid out in a three-column staggered grid, where the user
 * picks one type or toggles several. Callers set titleStr, isMutilChoose, isShowSearch and the
 * current selection before the popup is created, because onCreate reads them once to decide which
 * panels and buttons appear. Item clicks write the choice into currSKUType or currSKUTypeMap, copy
 * it into the adapter and redraw. Confirm, reset and csConfirmBtn each run the callback from
 * setOnItemClickListener and then dismiss, so the caller reads the selection fields inside that
 * callback.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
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

/**
 * 标的大类弹窗选择
 */
class SKUTypeChooseDialog(context: Context) : BottomPopupView(context) {
    var titleStr: String? = null
    var resetInfoTV: TextView? = null
    var confirmTV: TextView? = null
    /**
     * Run by csConfirmBtn, confirmTV and resetInfoTV just before the popup is dismissed.
     */
    private var mOnCSClickListener: (() -> Unit?)? = null
    private var mOnLinkKeFuClickListener: (() -> Unit?)? = null
    private var rvSkuType: RecyclerView? = null

    /**
     * The setter only stores the value and onCreate reads it once, so changing it after creation
     * does not show or hide the search bar.
     */
    var isShowSearch = false
        set(value) {
            field = value
        }

    var isMutilChoose = false
        set(value) {
            field = value
        }

    /**
     * Multi-select state, keyed by type id with the skuType text as value; null means nothing is
     * chosen, and the click handler creates it on first use.
     */
    var currSKUTypeMap: MutableMap<Int, String>? = null
    var currSKUType: TSkuType? = null

    /**
     * Built on first access; the click handler ignores header rows and updates either the
     * multi-select map or the single selection.
     */
    private val mAdapter: SKUTypeSectionMultiLabelAdapter by lazy {
        val adapter = SKUTypeSectionMultiLabelAdapter(context, null).apply {
            this.setOnItemClickListener { holder, itemData, curPos ->
                KLog.i(" isSection:${datas[curPos].isSection}")
                val wrapper = datas[curPos]
                if (!wrapper.isSection) {
                    if (isMutilChoose) {
                        //item点击事件
                        this@SKUTypeChooseDialog.currSKUType = wrapper.data as TSkuType?
                        if (currSKUTypeMap == null) {
                            currSKUTypeMap = LinkedHashMap()
                        }
                        // Each click toggles one id: if id 5 is absent it is added with its
                        // skuType text, and a second click on the same item removes it.
                        if (currSKUTypeMap!!.containsKey(currSKUType!!.id)) {
                            currSKUTypeMap!!.remove(currSKUType!!.id!!)
                        } else {
                            currSKUTypeMap!![currSKUType!!.id!!] =
                                "${currSKUType!!.skuType}"
                        }
                        if (currSKUTypeMap != null) {
                            mAdapter.currSelectMap =
                                (currSKUTypeMap as HashMap<Int, String>?)
                        }
                        mAdapter.notifyDataSetChanged()
                    }else{//单选
                        // Single mode highlights by row position, so the preset currSKUType passed
                        // in onCreate is cleared from the adapter and only selectPos marks the
                        // choice.
                        this@SKUTypeChooseDialog.currSKUType = wrapper.data as TSkuType?
                        mAdapter.selectPos = curPos
                        mAdapter.currSKUType = null
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        };
        adapter
    }
    var searchLL: LinearLayout? = null
    var edtSearchContent: EditText? = null
    var clearIV: ImageView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_skutypeallchoose_dialog
    }
    var csConfirmBtn: Button? = null
    var titleTV: TextView? = null
    var chooseBottomLL: LinearLayout? = null


    override fun onCreate() {
        super.onCreate()
        titleTV = findViewById<TextView>(R.id.titleTV)
        chooseBottomLL = findViewById<LinearLayout>(R.id.chooseBottomLL)

        resetInfoTV = findViewById<TextView>(R.id.resetInfoTV)
        confirmTV = findViewById<TextView>(R.id.confirmTV)
        rvSkuType = findViewById(R.id.rvSkuType)
        rvSkuType!!.adapter = mAdapter
        rvSkuType!!.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvSkuType!!.itemAnimator = DefaultItemAnimator()
        rvSkuType!!.addItemDecoration(SKUTypeItemDecoration())

        // Flattens the grouped map into one list: each key becomes a header row followed by one
        // row per type, so {"A":[x,y]} gives [header A, x, y]. The click handler indexes this same
        // list by position.
        val mData: MutableList<RcvSectionWrapper<String,TSkuType?>> = ArrayList()
        val tskuTypeMap = SpiceAppManager.tSKUTypeMapList
        for (entry in tskuTypeMap!!.entries) {
            mData.add(RcvSectionWrapper<String,TSkuType?>(true, entry.key, null))
            for (skuType in entry.value) {
                mData.add(RcvSectionWrapper<String,TSkuType?>(false, null, skuType))
            }
        }

        // Only single mode hands the preset type to the adapter; multi mode starts from whatever
        // currSKUTypeMap holds.
        if (!isMutilChoose){
            mAdapter.currSKUType = currSKUType
        }
        mAdapter.refreshDatas(mData)

        findViewById<ImageButton>(R.id.closeIV).setOnClickListener { dismiss() }
        csConfirmBtn = findViewById<Button>(R.id.csConfirmBtn)
        csConfirmBtn!!.setOnClickListener {
            mOnCSClickListener?.invoke()
            dismiss()
        }

        // A set title swaps the lone csConfirmBtn for the bottom bar with reset and confirm; a
        // title containing "筛选" also hides linkKefuLL and kefuPromptTV.
        if (titleStr != null){
            titleTV!!.setText(titleStr)
            csConfirmBtn!!.visibility = View.GONE
            chooseBottomLL!!.visibility = View.VISIBLE
            if (titleStr!!.contains("筛选")){
                findViewById<LinearLayout>(R.id.linkKefuLL).visibility =View.INVISIBLE
                findViewById<TextView>(R.id.kefuPromptTV).visibility =View.GONE
            }
            findViewById<LinearLayout>(R.id.linkKefuLL).setOnClickListener {
                mOnLinkKeFuClickListener?.invoke()
            }
            // Reset clears the selection for the current mode and still runs the callback before
            // dismissing, so the caller receives a null currSKUType or currSKUTypeMap.
            resetInfoTV!!.setOnClickListener {
                //重置
                if (isMutilChoose){
                    //多选
                    if (currSKUTypeMap !=null){
                        currSKUTypeMap = null
                        mAdapter.currSelectMap = null
                        mAdapter.selectPos = -1
                        mAdapter.notifyDataSetChanged()
                    }
                }else{
                    //单选
                    if (currSKUType != null){
                        currSKUType =null
                        mAdapter.selectPos = -1
                        mAdapter.notifyDataSetChanged()
                    }
                }

                mOnCSClickListener?.invoke()
                dismiss()
            }
            confirmTV!!.setOnClickListener {
                mOnCSClickListener?.invoke()
                dismiss()
            }

        }
        // Shows the search row; its text watcher only makes clearIV visible while the field holds
        // at least one character, and clearIV empties the field.
        if (isShowSearch) {
            searchLL = findViewById(R.id.searchLL)
            searchLL!!.setVisibility(View.VISIBLE)
            edtSearchContent = findViewById(R.id.edtSearchContent)
            clearIV = findViewById(R.id.clearIV)
            clearIV!!.setOnClickListener { edtSearchContent!!.setText("") }
            searchLL!!.setVisibility(View.VISIBLE)
            edtSearchContent!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length > 0) {
                        clearIV!!.visibility = View.VISIBLE
                    } else {
                        clearIV!!.visibility = View.INVISIBLE
                    }
                }
            })
        }
    }

    /**
     * Lets a caller that changes currSKUType after creation push it into the adapter and redraw;
     * it has no effect in multi-select mode.
     */
    fun updateShowType(){
        if (!isMutilChoose&&mAdapter!=null){
            mAdapter.currSKUType =currSKUType
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Stores the callback shared by confirm, reset and csConfirmBtn and returns the dialog so
     * calls can be chained.
     */
    fun setOnItemClickListener(onCSClickListener: (() -> Unit) = {}):SKUTypeChooseDialog{
        mOnCSClickListener = onCSClickListener
        return this
    }

    /**
     * The link handler is attached only when titleStr is set, so without a title this callback
     * never runs.
     */
    fun setOnLinkKeFuClickListener(onLinkKeFuClickListener: (() -> Unit?) = {}):SKUTypeChooseDialog{
        mOnLinkKeFuClickListener = onLinkKeFuClickListener
        return this
    }
}
