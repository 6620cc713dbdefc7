/*
 * Shows a bottom popup listing the member's saved delivery addresses, so the user can pick one for
 * the current purchase. onCreate wires the views and adapter, then loads the list. It reloads
 * whenever an SP_UPDATE_ADDRESS_INFO event arrives on RxBus. Picking a row stores the address in
 * csLinkAddressVO, runs the registered callback and closes the popup. Loading posts either a plain
 * JSON page request or an AES-encrypted one, depending on SpiceAppManager.isAPIEncrypt for that
 * path, and both branches apply the same highlight and empty-list handling.
 */
package com.fd.spice.android.main.purchaseinfo

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVoBean
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVoData
import com.fd.spice.android.main.purchaseinfo.adapter.AddressSkuAdapter
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions

class SkuAddressChooseDialog(context: Context) : BottomPopupView(context),
    OnItemChildClickListener {

    /**
     * Holds the list from the most recent successful load with at least one entry.
     */
    private var addressList: MutableList<LinkmanAddressVo>? = null
    /**
     * Both view references stay null until onCreate runs, and loadAddressList dereferences them
     * with !!.
     */
    private var rvAddresInfo: RecyclerView? = null
    /**
     * Runs after a row is chosen, by which time csLinkAddressVO already holds the selection.
     */
    private var mOnCSClickListener: (() -> Unit)? = null
    private var noDataLL: LinearLayout? = null
    /**
     * Public so a caller can read the chosen address, or set it beforehand so later loads and
     * updateListInfo highlight it instead of the default address.
     */
    var csLinkAddressVO: LinkmanAddressVo? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_skuaddresschoose_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeProvinceIV).setOnClickListener {
            dismiss() // 关闭弹窗
        }

        // The views must be found before loadAddressList runs below, because the load result
        // toggles their visibility.
        rvAddresInfo = findViewById(R.id.rvAddresInfo)
        noDataLL = findViewById(R.id.noDataLL)
        // The first access here creates the lazy adapter, which registers this dialog as its
        // child-click listener.
        rvAddresInfo!!.adapter = mAddressListAdapter

        findViewById<TextView>(R.id.csProvinceBtnTV).setOnClickListener {
            ARouter.getInstance().build("/Main/SpiceAddressCreate").navigation()
        }
        //加载收货地址信息
        loadAddressList()

        //获取事件
        RxSubscriptions.add(
            RxBus.getDefault().toObservable(EventBean::class.java).subscribe { eventBean ->
                when (eventBean.eventCode) {
                    "SP_UPDATE_ADDRESS_INFO" -> {
                        // Lets the list refresh after an address is changed elsewhere, such as on
                        // the create screen opened above.
                        loadAddressList()
                    }
                }
            }
        )
    }

    private val mAddressListAdapter: AddressSkuAdapter by lazy {
        val addressListAdapter =
            AddressSkuAdapter()
        // Only taps on the chooseAddressLL view inside a row reach onItemChildClick.
        addressListAdapter.addChildClickViewIds(R.id.chooseAddressLL)
        addressListAdapter.setOnItemChildClickListener(this)
        addressListAdapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.chooseAddressLL -> {
                val addressVO = mAddressListAdapter.getItem(position)
                // The address is stored before the callback runs, so the callback can read
                // csLinkAddressVO, and the popup closes last.
                csLinkAddressVO = addressVO
                mOnCSClickListener?.invoke()
                dismiss()
            }
        }
    }

    fun updateListInfo() {
        // Only acts once a selection exists and onCreate has found the list view; otherwise it
        // does nothing.
        if (mAddressListAdapter != null && csLinkAddressVO != null && rvAddresInfo != null) {
            mAddressListAdapter.currChooseAddress = csLinkAddressVO!!
            mAddressListAdapter.notifyDataSetChanged()
        }
    }

    fun loadAddressList() {
        scopeNetLife {
            // The endpoint path decides which request branch runs; both ask for page 1 with 50
            // entries.
            val isApiEncrypt = SpiceAppManager.isAPIEncrypt("api/member/linkmanAddress/queryAddressList")
            if (!isApiEncrypt) {
                val data = async(Dispatchers.IO + SupervisorJob()) {
                    Post<LinkmanAddressVoBean>("api/member/linkmanAddress/queryAddressList") {
                        json(mapOf("pageNum" to 1, "pageSize" to 50))
                    }.await()
                }.await()
                // On an unsuccessful response, the list, the highlight and the view visibility
                // stay as they were.
                if (data.isSuccess) {
                    if (data.data!!.list != null && data.data!!.list!!.size > 0) {
                        val addressVo = data.data!!.list!!.first()
                        // The caller's selection takes priority. Otherwise the first entry is
                        // highlighted only if its deft is true. For example, with csLinkAddressVO
                        // null and a first entry whose deft is true, that entry is marked. If deft
                        // is false or null, the previous highlight is left unchanged.
                        if (csLinkAddressVO != null) {
                            mAddressListAdapter.currChooseAddress = csLinkAddressVO!!
                        } else if (addressVo.deft != null && addressVo.deft == true) {
                            mAddressListAdapter.currChooseAddress = addressVo
                        }
                        mAddressListAdapter.setNewInstance(data.data!!.list)
                        addressList = data.data!!.list

                        rvAddresInfo!!.visibility = View.VISIBLE
                        noDataLL!!.visibility = View.GONE
                    } else {
                        // A successful response with a null or empty list shows the no-data layout
                        // instead of the list.
                        rvAddresInfo!!.visibility = View.GONE
                        noDataLL!!.visibility = View.VISIBLE
                    }
                }
            } else {
                val encryptdata = async(Dispatchers.IO + SupervisorJob()) {
                    Post<EncryptRespDataBean>("api/member/linkmanAddress/queryAddressList") {
                        // The page parameters are serialized to JSON, encrypted, and placed in
                        // EncryptData.data. That wrapper is then serialized again to form the
                        // request body.
                        val pageParam = PageRequestParam()
                        pageParam.pageNum = 1
                        pageParam.pageSize = 50
                        val requests = EncryptData()
                        requests.data = AESpkcs7paddingUtil.encrypt(
                            Gson().toJson(pageParam),
                            AES_KEY,
                            AES_IV
                        )
                        json(Gson().toJson(requests))
                    }.await()
                }.await()
                if (encryptdata.isSuccess) {
                    // The response's data string is decrypted with the same key and IV and parsed
                    // as LinkmanAddressVoData. The safe call covers a null parse result.
                    val data = Gson().fromJson(
                        AESpkcs7paddingUtil.decrypt(
                            encryptdata.data,
                            AES_KEY,
                            AES_IV
                        ), LinkmanAddressVoData::class.java
                    )
                    if (data?.list != null && data.list!!.size > 0) {
                        val addressVo = data.list!!.first()
                        if (csLinkAddressVO != null) {
                            mAddressListAdapter.currChooseAddress = csLinkAddressVO!!
                        } else {
                            if (addressVo.deft != null && addressVo.deft == true) {
                                mAddressListAdapter.currChooseAddress = addressVo
                            }
                        }
                        mAddressListAdapter.setNewInstance(data.list)
                        addressList = data.list

                        rvAddresInfo!!.visibility = View.VISIBLE
                        noDataLL!!.visibility = View.GONE
                    } else {
                        rvAddresInfo!!.visibility = View.GONE
                        noDataLL!!.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained after construction. With no argument, the callback
     * does nothing.
     */
    fun setOnItemClickListener(onCSClickListener: () -> Unit = {}): SkuAddressChooseDialog {
        mOnCSClickListener = onCSClickListener
        return this
    }

    companion object {
        // AES key and IV used for the encrypted address list API
        private val AES_KEY = CiphertextData().key
        /**
         * Both values are read once, when the companion object is first used, each from its own
         * CiphertextData instance.
         */
        private val AES_IV = CiphertextData().iv
    }
}
