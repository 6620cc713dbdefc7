package com.fd.spice.android.main.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.message.MessageVO
import com.fd.spice.android.main.databinding.SpMainActivityMsglistBinding
import com.fd.spice.android.main.message.adapter.MessageAdapter
import com.google.gson.Gson
import kotlinx.android.synthetic.main.sp_main_activity_msglist.*
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog

class MessageListActivity: BaseActivity<SpMainActivityMsglistBinding, MessageVM>(), View.OnClickListener, OnItemChildClickListener {
    private var msgList: List<MessageVO>? = null
    private val readMsgList = ArrayList<MessageVO>()
    private val noReadMsgList= ArrayList<MessageVO>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_msglist
    }

    override fun initVariableId(): Int {
        return BR.msgViewModel
    }

    override fun initViewModel(): MessageVM {
        return MessageVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        closePageBtn.setOnClickListener(this)
        initRefreshLayout()
        initRV()
        readAllTV.setOnClickListener(this)
    }

    override fun initViewObservable() {
        viewModel.mGetParkInfoSuccess.observe(this) {
            if (it.authStatus == 0 || it.authStatus == 1) {
                ARouter.getInstance().build("/Main/SpiceAuthParkResult")
                    .navigation()
            } else {
                SpiceAppManager.parkAuthStatus = it.authStatus
                ARouter.getInstance()
                    .build("/Main/SpiceAuthPark")
                    .withSerializable("KEY_PARKINFO_DETAIL", it)
                    .navigation();
            }
        }
        viewModel.mGetCompanyInfoSuccess.observe(this) {
            if (it.authStatus == 0 || it.authStatus == 1) {
                SpiceAppManager.companyAuthStatus = it.authStatus
                ARouter.getInstance().build("/Main/SpiceAuthCompanyResult")
                    .navigation()
            } else {
                ARouter.getInstance().build("/Main/SpiceAuthCenter")
                    .navigation()
            }
        }
        viewModel.mSetMsgAllReadSucc.observe(this, {
            homeSmartRefreshLayout.autoRefresh()
        })
        viewModel.mMsgListInfo.observe(this, {
            homeSmartRefreshLayout.finishRefresh(true)
            homeSmartRefreshLayout.finishLoadMore()
            if (it.hasMore()) {
                homeSmartRefreshLayout.setEnableLoadMore(true)
            } else {
                homeSmartRefreshLayout.setEnableLoadMore(false)
            }
            if (it.list != null && it.list!!.size > 0) {
                //Gson解析
                KLog.json(Gson().toJson(it.list))
                dealMsgList(it.list!!, false)
                mMsgListAdapter.removeAllFooterView()
                if (!it.hasMore() && !mMsgListAdapter.hasFooterLayout()) {
                    val footerView = it.showNoDataTV(this)
                    mMsgListAdapter.addFooterView(footerView)
                }
                noDataLL.visibility = View.GONE
                rvMsgHome.visibility = View.VISIBLE
            } else {
                rvMsgHome.visibility = View.GONE
                noDataLL.visibility = View.VISIBLE
            }
        })
        viewModel.mMsgMoreListInfo.observe(this, {
            homeSmartRefreshLayout.finishLoadMore()
            if (it.hasMore()) {
                homeSmartRefreshLayout.setEnableLoadMore(true)
            } else {
                homeSmartRefreshLayout.setEnableLoadMore(false)
            }
            if (it.list != null && it.list!!.size > 0) {
                //Gson解析
                KLog.json(Gson().toJson(it.list))
                dealMsgList(it.list!!, true)
                if (!it.hasMore() && !mMsgListAdapter.hasFooterLayout()) {
                    val footerView = it.showNoDataTV(this)
                    mMsgListAdapter.addFooterView(footerView)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun dealMsgList(list: List<MessageVO>, isMore: Boolean) {
        if (list.size > 0) {
            var firstRead = 0
            if (isMore) {
                for (item in list) {
                    if (item.status == null || item.status != 0) {
                        //已读
                        readMsgList.add(item)
                    } else {
                        //未读
                        noReadMsgList.add(item)
                    }
                }
                val lastList: MutableList<MessageVO> = ArrayList()
                lastList.addAll(noReadMsgList)
                lastList.addAll(readMsgList)
                mMsgListAdapter.addData(lastList)
            } else {
                noReadMsgList.clear()
                readMsgList.clear()
                for (item in list) {
                    if (item.status == null || item.status != 0) {
                        //已读
                        if (firstRead == 0) {
                            item.isShowTag = true
                        } else {
                            item.isShowTag = false
                        }
                        readMsgList.add(item)
                        firstRead++
                    } else {
                        //未读
                        noReadMsgList.add(item)
                    }
                }
                val lastList: MutableList<MessageVO> = ArrayList()
                lastList.addAll(noReadMsgList)
                lastList.addAll(readMsgList)
                mMsgListAdapter.setNewInstance(lastList)
            }
        }

        if (noReadMsgList.size > 0) {
            newMsgCountTV.text = "最新（${noReadMsgList.size})"
        } else {
            newMsgCountTV.text = "最新(0)"
        }
    }

    private fun initRefreshLayout() {
        homeSmartRefreshLayout.setDisableContentWhenRefresh(true);
        homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        homeSmartRefreshLayout.setEnableLoadMore(true);
    }

    override fun onResume() {
        super.onResume()
        KLog.i("MessageListActivity onResume")
        homeSmartRefreshLayout.autoRefresh()
    }

    private val mMsgListAdapter by lazy {
        MessageAdapter().apply {
            addChildClickViewIds(R.id.lookDetailLL)
            setOnItemChildClickListener(this@MessageListActivity)
        }
    }

    private fun initRV() {
        rvMsgHome.adapter = mMsgListAdapter
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.lookDetailLL) {
            KLog.i("onItemChildClick ")
            val currMessageVO = mMsgListAdapter.getItem(position)
            if (currMessageVO.messageId != null) {
                viewModel.setMsgRead(currMessageVO.messageId!!)
            }
            //消息详情
            if (currMessageVO.messageScene!!.contains("MSG_000001")) {
                ARouter.getInstance().build("/Main/SpicePurchaseDetail")
                    .withString(
                        "KEY_PURCHASE_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000002")) {
                ARouter.getInstance().build("/Main/SpicePurchaseDetail")
                    .withString(
                        "KEY_PURCHASE_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000003")) {
                ARouter.getInstance().build("/Main/SpicePurchaseDetail")
                    .withString(
                        "KEY_PURCHASE_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000004")) {
                ARouter.getInstance().build("/Main/SpicePurchaseDetail")
                    .withString(
                        "KEY_PURCHASE_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000005")) {
                ARouter.getInstance().build("/Main/SpicePurchaseDetail")
                    .withString(
                        "KEY_PURCHASE_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000006")) {
                ARouter.getInstance().build("/Main/SpicePurchaseDetail")
                    .withString(
                        "KEY_PURCHASE_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000007")) {
                ARouter.getInstance().build("/Main/SpicePurchaseDetail")
                    .withString(
                        "KEY_PURCHASE_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000008")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000009")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000011")) {
                KLog.i(
                    "currMessageVO.messageScene!!.contains(MSG_000011) getCompanyAuthInfo"
                )
                ARouter.getInstance().build("/Main/SpiceAuthCenter")
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000012")) {
                SpiceAppManager.isShowPurchase = true
                finish()
            } else if (currMessageVO.messageScene!!.contains("MSG_000013")) {
                viewModel.getParkAuthInfo()
            } else if (currMessageVO.messageScene!!.contains("MSG_000014")) {
                ARouter.getInstance().build("/Main/SpicePurchaseDetail")
                    .withString(
                        "KEY_PURCHASE_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000015")) {
                ARouter.getInstance().build("/Main/SpiceSupplyDetail")
                    .withString(
                        "KEY_SUPPLY_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000016")) {
                ARouter.getInstance().build("/Main/SpiceSupplyDetail")
                    .withString(
                        "KEY_SUPPLY_ID",
                        currMessageVO.messageBusinessId.toString()
                    )
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000017")) {
                ARouter.getInstance().build("/Main/SpiceFriendList")
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000018")) {
                SpiceAppManager.isShowPurchase = true
                finish()
            } else if (currMessageVO.messageScene!!.contains("MSG_000020")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000021")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000022")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000023")) {
                ARouter.getInstance().build("/Main/SpiceCompanyManager")
                    .navigation()
            } else if (currMessageVO.messageScene!!.contains("MSG_000024")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000025")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000026")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000027")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000029")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000031")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000032")) {

            } else if (currMessageVO.messageScene!!.contains("MSG_000033")) {

            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.closePageBtn -> {
                finish()
            }
            R.id.readAllTV -> {
                if (noReadMsgList.size > 0) {
                    viewModel.setMsgAllRead()
                }
            }
        }
    }
}
