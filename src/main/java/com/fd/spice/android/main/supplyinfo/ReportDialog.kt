/*
 * Shows a bottom popup where the user picks one of eight complaint categories, optionally types a
 * reason, and posts the complaint to the server. onCreate builds the category list from
 * businessType and busniessId, preselects the first entry, and wires the close button, a live
 * character counter and the submit button. Tapping a row replaces currReportInfo and the adapter's
 * currType, so the highlight follows the selection. Submitting copies the typed text into
 * currReportInfo, serializes it with Gson, wraps it in an encrypted envelope when the endpoint is
 * flagged for encryption, and dismisses the popup on success. businessType and busniessId must be
 * set before the popup is created, because the list copies them once.
 */
package com.fd.spice.android.main.supplyinfo

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.ReportInfoVO
import com.fd.spice.android.main.supplyinfo.adapter.ReportTypeAdapter
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * 类描述：举报对话框
 */
class ReportDialog(context: Context) : BottomPopupView(context) {
    /**
     * The complaint that gets submitted; onCreate sets it to the first category, so submitting
     * without tapping a row sends complaintsType 1.
     */
    var currReportInfo: ReportInfoVO? = null

    private var reportDataList: MutableList<ReportInfoVO>? = null
    var businessType: String? = null
    var busniessId: Long? = null
    var edtFeedContent: EditText? = null

    private var contentLenTV: TextView? = null
    private var rvReport: RecyclerView? = null
    /**
     * Built lazily with its click listener attached once; the listener indexes reportDataList by
     * the clicked position, which lines up because onCreate gives this same list to the adapter.
     */
    private val mReportAdapter: ReportTypeAdapter by lazy {
        ReportTypeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                KLog.i("adapter position:$position")
                currReportInfo = reportDataList!![position]
                // currType decides which row the adapter draws as selected; notifyDataSetChanged
                // redraws every row so the previous highlight clears.
                this.currType = currReportInfo!!.complaintsType!!
                this.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns eight entries with complaintsType 1 to 8, each carrying the businessType and
     * busniessId read at call time; later changes to those fields do not reach existing entries.
     */
    private fun getReportData(): MutableList<ReportInfoVO> {
        val dataList: MutableList<ReportInfoVO> = ArrayList()
        dataList.add(ReportInfoVO().apply {
            this.businessType = this@ReportDialog.businessType
            this.businessId = this@ReportDialog.busniessId
            complaintsType = 1
            this.content = "虚假谣言"
        })
        dataList.add(ReportInfoVO().apply {
            this.businessType = this@ReportDialog.businessType
            this.businessId = this@ReportDialog.busniessId
            complaintsType = 2
            this.content = "涉嫌违法犯罪"
        })
        dataList.add(ReportInfoVO().apply {
            this.businessType = this@ReportDialog.businessType
            this.businessId = this@ReportDialog.busniessId
            complaintsType = 3
            this.content = "营销广告"
        })
        dataList.add(ReportInfoVO().apply {
            this.businessType = this@ReportDialog.businessType
            this.businessId = this@ReportDialog.busniessId
            complaintsType = 4
            this.content = "低俗色情"
        })
        dataList.add(ReportInfoVO().apply {
            this.businessType = this@ReportDialog.businessType
            this.businessId = this@ReportDialog.busniessId
            complaintsType = 5
            this.content = "涉嫌诈骗"
        })
        dataList.add(ReportInfoVO().apply {
            this.businessType = this@ReportDialog.businessType
            this.businessId = this@ReportDialog.busniessId
            complaintsType = 6
            this.content = "不良价值观"
        })
        dataList.add(ReportInfoVO().apply {
            this.businessType = this@ReportDialog.businessType
            this.businessId = this@ReportDialog.busniessId
            complaintsType = 7
            this.content = "网爆他人"
        })
        dataList.add(ReportInfoVO().apply {
            this.businessType = this@ReportDialog.businessType
            this.businessId = this@ReportDialog.busniessId
            complaintsType = 8
            this.content = "其他"
        })
        return dataList
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sp_report_dialog
    }

    override fun onCreate() {
        super.onCreate()
        reportDataList = getReportData()
        // first() would throw on an empty list, but getReportData always returns eight items.
        currReportInfo = reportDataList!!.first()
        findViewById<ImageView>(R.id.closeIV).setOnClickListener { dismiss() }
        contentLenTV = findViewById(R.id.contentLenTV)
        edtFeedContent = findViewById(R.id.edtFeedContent)
        KeyboardUtils.hideSoftInput(this)
        edtFeedContent!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Shows the typed length over 300, for example 12/300 after twelve characters; this
            // only displays the count and does not cut the text.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    contentLenTV!!.text = "${s.length}/300"
                }
            }
        })
        rvReport = findViewById(R.id.rvReport)
        rvReport!!.adapter = mReportAdapter
        mReportAdapter.setNewInstance(reportDataList)
        findViewById<Button>(R.id.csCommitBtn).setOnClickListener { commitReportInfo() }
    }

    private fun commitReportInfo() {
        // Runs the request in a coroutine scope from the Net library, so the awaited result is
        // handled inside the same block.
        scopeNetLife {
            val backResult = Post<BaseResponse>("api/front/complaintsController/complaints") {
                // Set inside the request builder, so the reason is the field's text at the moment
                // of submission; an empty field sends an empty string.
                currReportInfo!!.reason = edtFeedContent!!.text.toString()
                // Encrypted mode sends an EncryptData whose data is the AES-encrypted JSON of
                // currReportInfo; otherwise the plain JSON of currReportInfo is the body.
                if (SpiceAppManager.isAPIEncrypt("api/front/complaintsController/complaints")) {
                    val encryptData = EncryptData()
                    encryptData.data = AESpkcs7paddingUtil.encrypt(
                        Gson().toJson(this@ReportDialog.currReportInfo),
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    json(Gson().toJson(encryptData))
                } else {
                    json(Gson().toJson(this@ReportDialog.currReportInfo))
                }
            }.await()
            // On an unsuccessful response nothing is shown and the popup stays open with its
            // selection and text, so the user can submit again.
            if (backResult.isSuccess()) {
                ToastUtils.show("举报成功！")
                // Hides the keyboard before dismissing so it does not stay on screen after the
                // popup closes.
                KeyboardUtils.hideSoftInput(this@ReportDialog)
                dismissOrHideSoftInput()
            }
        }

    }
}
