/*
 * Renders the signed-in user's own profile screen: a header with avatar, nickname, invite code and
 * badges, a set of entry rows that route to other screens, and a paged list of consult items with
 * two tabs. SpiceMineVM does the fetching; the LiveData observers in initViewObservable push its
 * results into the views and into ConsultMineAdapter. currType is mirrored into viewModel.currType
 * so that refreshData and load-more fetch the list of the selected tab. The first page of each tab
 * is kept in a field so that switching tabs can show those rows before the refresh returns.
 * Scrolling the list fades the header in and toggles a sticky copy of the tab bar, and
 * SysAccountManager's login state chooses between the profile view and the login prompt.
 */
package com.fd.spice.android.main.spicemine

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.contract.SysUserVoData
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.global.config.AppConfig
import com.fd.spice.android.base.utils.copy
import com.fd.spice.android.base.utils.PrctureSelectorGlideEngine
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.LoginManager
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.TFileBean
import com.fd.spice.android.main.bean.TFileData
import com.fd.spice.android.main.bean.consult.ConsultVoList
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.databinding.SpMainFragmentMineBinding
import com.fd.spice.android.main.parambean.SysUserEditDTOParam
import com.fd.spice.android.main.spicemine.adapter.ConsultMineAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.main.widget.dialog.ChangeHostDialog
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.sp_main_fragment_mine.*
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils
import java.io.File

class SpiceMineFragment :
    BaseFragmentFragmentation<SpMainFragmentMineBinding, SpiceMineVM>(),
    OnItemClickListener, OnItemChildClickListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * RxBus subscription created in initEvent; it is registered with RxSubscriptions and removed
     * again in onDestroyView.
     */
    private var mDisable: Disposable? = null
    /**
     * Latest first page of the footprint tab, taken by reference from mFootPrintConsultListInfo,
     * so it is often the very list object the adapter displays. Logout clears it in place but
     * never sets it to null.
     */
    private var footerPrinterConsultList: MutableList<ConsultVo>? = null
    /**
     * Latest first page of the favorite tab; it follows the same sharing and clearing rules as
     * footerPrinterConsultList.
     */
    private var favoriteConsultList: MutableList<ConsultVo>? = null
    /**
     * Last user record delivered by mGetUserInfoEvent. It is read by showLoginInfoViewData and by
     * the invite-code copy button, and stays null until the first successful fetch.
     */
    private var sysUserVOData: SysUserVoData? = null
    /**
     * Selected tab, either CONSULT_FOOTPRINTER or CONSULT_FAVORITE. Every write to it is copied to
     * viewModel.currType so that fetches target the same tab.
     */
    private var currType: Int = CONSULT_FOOTPRINTER
    /**
     * Built on first access, which happens in initRV. Only item clicks are wired to this fragment.
     */
    private val mConsultAdapter: ConsultMineAdapter by lazy {
        ConsultMineAdapter().apply {
            setOnItemClickListener(this@SpiceMineFragment)
        }
    }

    companion object {
        /**
         * Tab ids shared with the view model through currType: 1 is the footprint list and 2 is
         * the favorite list.
         */
        val CONSULT_FOOTPRINTER = 1
        val CONSULT_FAVORITE = 2
        fun newInstance(): SpiceMineFragment {
            return SpiceMineFragment()
        }
    }

    override fun initViewModel(): SpiceMineVM {
        // The view model is constructed directly from the application instance and the repository
        // singleton rather than obtained from a provider.
        return SpiceMineVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_main_fragment_mine
    }

    override fun initVariableId(): Int {
        return BR.mineViewModel
    }

    /**
     * initRefreshLayout runs first so that viewModel.currType is set before any refresh is
     * triggered, and initRV runs before the observers can deliver pages into the adapter.
     */
    override fun initData() {
        initRefreshLayout()
        initRV()
        initTopBanner()
        initEvent()

        mineBaojiaLL.setOnClickListener(this)
        minePurchaseLL.setOnClickListener(this)
        mineSupplyLL.setOnClickListener(this)
        certCenterLL.setOnClickListener(this)
        goAuthEventLL.setOnClickListener(this)
        companyMgrLL.setOnClickListener(this)
        mineFirendLL.setOnClickListener(this)
        linkInfoLL.setOnClickListener(this)
        inviteFirendLL.setOnClickListener(this)
        mineContactInviteFriendLL.setOnClickListener(this)
        loginTV.setOnClickListener(this)

        faceIV.setOnClickListener(this)
        // The avatar long-press host switcher is registered only when MJApiService.envRelease is
        // false.
        if (!MJApiService.envRelease) {
            faceIV.setOnLongClickListener(this)
        }

        userInfoLL.setOnClickListener(this)
        msgNotifyImg.setOnClickListener(this)
        mineSetIV.setOnClickListener(this)
        kefuLL.setOnClickListener(this)
        copyInviteCodeIV.setOnClickListener(this)
        zujiEventLL.setOnClickListener(this)
        favoriteEventLL.setOnClickListener(this)
        zujiEventStickyLL.setOnClickListener(this)
        favoriteEventStickyLL.setOnClickListener(this)
        mineMsgLL.setOnClickListener(this)
        mineSetLL.setOnClickListener(this)
        // The listener ignores the callback arguments and reads the RecyclerView's accumulated
        // vertical offset, which splits scrolling into three header bands plus the sticky tab
        // check.
        rvConsultHome.setOnScrollChangeListener { _, _, _, _, _ ->
            var scrollY: Int = rvConsultHome.computeVerticalScrollOffset()
            // Band one, offset 0 to 40: the header bar and title are fully transparent and the
            // compact avatar and icons are hidden.
            if (scrollY <= 40) {
                faceHeadIV.visibility = View.GONE
                msgNotifyImg.visibility = View.GONE
                mineSetIV.visibility = View.GONE
                faceHeadIVBGVIEW.visibility = View.GONE
                mineheadllLL.setBackgroundColor(ResUtils.getColor(R.color.sp_transpant));
                mineTitleTV.setTextColor(ResUtils.getColor(R.color.sp_transpant));
            } else if (scrollY <= 215) {
                faceHeadIV.visibility = View.GONE
                msgNotifyImg.visibility = View.GONE
                mineSetIV.visibility = View.GONE
                faceHeadIVBGVIEW.visibility = View.GONE
                val alphaF = (scrollY.toFloat() / 215.toFloat())
                val alpha = (255 * alphaF).toInt()
                mineheadllLL.setBackgroundColor(Color.argb(alpha, 244, 62, 52))
                mineTitleTV.setTextColor(Color.argb(alpha, 255, 255, 255))
            } else {
                faceHeadIV.visibility = View.VISIBLE
                msgNotifyImg.visibility = View.VISIBLE
                mineSetIV.visibility = View.VISIBLE
                faceHeadIVBGVIEW.visibility = View.VISIBLE
                mineheadllLL.setBackgroundColor(ResUtils.getColor(R.color.sp_red_f43e34))
                mineTitleTV.setTextColor(ResUtils.getColor(R.color.white))
            }

            // 吸顶功能
            if (scrollY >= mylikeInfoEventLL.top - 252 && mylikeInfoEventLL.top > 0) {
                KLog.i("mylikeInfoEventLL.top:" + mylikeInfoEventLL.top.toString() + " offset:" + scrollY.toString())
                newsStickyInfoEventLL.visibility = View.VISIBLE
            } else {
                // The cast throws ClassCastException if the list is given a layout manager other
                // than LinearLayoutManager.
                var layoutManager = rvConsultHome.getLayoutManager() as LinearLayoutManager
                var position = layoutManager.findFirstVisibleItemPosition()
                KLog.i("mylikeInfoEventLL.top:" + mylikeInfoEventLL.top.toString() + " position:" + position.toString())
                // When the first visible adapter position is 1 or more, the item at position 0 has
                // scrolled out, so the sticky tabs stay visible; at position 0 they are hidden.
                if (position >= 1) {
                    newsStickyInfoEventLL.visibility = View.VISIBLE
                } else {
                    newsStickyInfoEventLL.visibility = View.GONE
                }
            }


        }
    }

    /**
     * Returning true consumes the long press, so the avatar's normal click, which opens the photo
     * picker, does not also fire.
     */
    override fun onLongClick(v: View): Boolean {
        KLog.i("onLongClick FACEIV")
        showChangeHostCompanyDialog()
        return true
    }

    /**
     * The dialog ignores outside touches and the back key, so only its own controls can close it.
     */
    private fun showChangeHostCompanyDialog() {
        val dialog: ChangeHostDialog = ChangeHostDialog(requireContext())
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    override fun initViewObservable() {
        // A failed user-info fetch resets the screen to the logged-out look.
        viewModel.mGetUserInfoFailEvent.observe(this) {
            showNodataInfo()
        }
        viewModel.mGetInviteNameUserSucc.observe(this) {
            // The stored inviter later decides where the invite-friend row navigates in onClick.
            SpiceAppManager.inviteUser = it
        }
        // After a successful verification login, the whole profile and list are reloaded.
        viewModel.mloginJiGuangSuccess.observe(this) {
            KLog.i(" minefragment mloginJiGuangSuccess -- ")
            showLoginInfo()
        }
        // The verification login screen is closed first. A known user reloads the profile; any
        // other result, including a null one, stores the returned unionId and openId for the
        // bind-phone screen and navigates there.
        viewModel.mLoginVXEvent.observe(this) {
            JVerificationInterface.dismissLoginAuthActivity()
            if (it != null && it.userExist != null && it.userExist == true) {
                showLoginInfo()
            } else {
                if (it?.unionId != null) {
                    SysAccountManager.unionId = it?.unionId
                }
                if (it?.openId != null) {
                    SysAccountManager.openId = it?.openId
                }
                ARouter.getInstance().build("/Main/BindPhone").navigation()
            }
        }
        // The profile block is shown even when the payload is null, and in that case
        // showLoginInfoViewData repaints the previous sysUserVOData.
        viewModel.mGetUserInfoEvent.observe(this) {

            userInfoLL.visibility = View.VISIBLE
            loginTV.visibility = View.GONE
            if (it != null) {
                SysAccountManager.updateSysAccountInfo(it!!)
                sysUserVOData = it!!
            }
            showLoginInfoViewData()
        }
        // The cache takes the same list reference that setRVFreshData then passes to
        // setNewInstance, so the cache and the adapter share one list object.
        viewModel.mFootPrintConsultListInfo.observe(this) {
            footerPrinterConsultList = it.list
            setRVFreshData(it)
        }
        viewModel.mMoreFootPrintConsultListInfo.observe(this) {
            setRVMoreData(it)
            // Extra pages are appended to the cache only when a first page was cached and the
            // adapter shows a different list; when it shows the cached list itself, addData has
            // already grown it. With no cached first page, the rows are shown but not kept.
            if (it.list != null && it.list!!.size > 0 && footerPrinterConsultList != null && footerPrinterConsultList !== mConsultAdapter.data) {
                footerPrinterConsultList!!.addAll(it.list!!)
            }
        }

        // Favorite first pages follow the same cache-then-display path as footprint pages.
        viewModel.mFavoriteConsultListInfo.observe(this) {
            favoriteConsultList = it.list
            setRVFreshData(it)
        }
        viewModel.mMoreFavoriteConsultListInfo.observe(this) {
            setRVMoreData(it)
            // The append rule for favorite pages matches the one described for footprint pages.
            if (it.list != null && it.list!!.size > 0 && favoriteConsultList != null && favoriteConsultList !== mConsultAdapter.data) {
                favoriteConsultList!!.addAll(it.list!!)
            }
        }

        viewModel.mGetUnReadMsgInfoSucc.observe(this) {
            // A null or zero unread count shows the plain message icon, and any positive count
            // shows the badged one.
            if (it.data != null && it.data!! > 0) {
                newMsgIV.setImageResource(R.drawable.sp_mine_msg_icon_new)
            } else {
                newMsgIV.setImageResource(R.drawable.sp_mine_msg_icon)
            }
        }

        mineInfoHeadView.attachTo(rvConsultHome)

    }

    /**
     * Login state is re-read on every resume, so coming back from the login screen reloads the
     * profile and the current tab.
     */
    override fun onResume() {
        super.onResume()
        Log.i("onResume", "onResume SpiceExponentsFragment")
        showLoginInfo()
    }

    /**
     * Becoming visible again through show or hide refetches only the current tab and, when logged
     * in, the unread count; the user info is not refetched here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.refreshData()
            if (SysAccountManager.isLogin()) {
                viewModel.getUnReadMsg()
            }
        }
        Log.i("onHiddenChanged", "onHiddenChanged spiceminefragment" + hidden)
    }

    /**
     * Pull-to-refresh is always off. Load-more is enabled only if the user is logged in at this
     * point, and later pages turn it on or off through hasMore.
     */
    private fun initRefreshLayout() {
        viewModel.currType = currType
        homeSmartRefreshLayout.setEnableRefresh(false)
        if (SysAccountManager.isLogin()) {
            homeSmartRefreshLayout.setDisableContentWhenRefresh(true)
            homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
            homeSmartRefreshLayout.setEnableLoadMore(true)
        } else {
            homeSmartRefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * Ends both the refresh and load-more states, then gates further loading on hasMore. A
     * non-empty page replaces the adapter data with the page list itself. The no-more footer is
     * created once from showNoDataTV and afterwards only shown or hidden. For example, a last page
     * of 10 rows shows the footer, and a later page with hasMore true hides it.
     */
    private fun setRVFreshData(it: ConsultVoList) {
        homeSmartRefreshLayout.finishRefresh(true)
        homeSmartRefreshLayout.finishLoadMore()

        if (it.hasMore()) {
            homeSmartRefreshLayout.setEnableLoadMore(true)
        } else {
            homeSmartRefreshLayout.setEnableLoadMore(false)
        }

        if (it.list != null && it.list!!.size > 0) {
            mConsultAdapter.setNewInstance(it.list)
            rvConsultHome.visibility = View.VISIBLE
            if (!it.hasMore()) {
                if (mConsultAdapter.footerLayout == null) {
                    mConsultAdapter.addFooterView(it.showNoDataTV(requireContext()))
                } else {
                    mConsultAdapter.footerLayout!!.visibility = View.VISIBLE
                }
            } else {
                if (mConsultAdapter.footerLayout != null) {
                    mConsultAdapter.footerLayout!!.visibility = View.GONE
                }
            }
        } else {
            // An empty or null page gives the adapter a fresh empty list, so the tab cache is not
            // aliased, and the footer keeps its previous visibility.
            mConsultAdapter.setNewInstance(ArrayList<ConsultVo>())
        }

    }

    /**
     * Appends a following page. An empty page only updates the load-more switch and leaves both
     * the rows and the footer untouched.
     */
    private fun setRVMoreData(it: ConsultVoList) {
        homeSmartRefreshLayout.finishLoadMore()

        if (it.hasMore()) {
            homeSmartRefreshLayout.setEnableLoadMore(true)
        } else {
            homeSmartRefreshLayout.setEnableLoadMore(false)
        }

        if (it.list != null && it.list!!.size > 0) {
            // When the adapter holds a cached first page, addData grows that cache list as well.
            mConsultAdapter.addData(it.list!!)
            if (!it.hasMore()) {
                if (mConsultAdapter.footerLayout == null) {
                    mConsultAdapter.addFooterView(it.showNoDataTV(requireContext()))
                } else {
                    mConsultAdapter.footerLayout!!.visibility = View.VISIBLE
                }
            } else {
                if (mConsultAdapter.footerLayout != null) {
                    mConsultAdapter.footerLayout!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Listens to every EventBean on the bus but reacts only to the LOGIN_EXPRIRED code. The views
     * are changed through AppConfig.HANDLER, and the null check skips the change once the
     * synthetic view lookup no longer finds userInfoLL.
     */
    private fun initEvent() {
        mDisable = RxBus.getDefault()
            .toObservable(EventBean::class.java)
            .subscribe { eventbean ->
                if (eventbean.eventCode == "LOGIN_EXPRIRED") {
                    KLog.d("登录过期")
                    AppConfig.HANDLER.post {
                        if (userInfoLL != null) {
                            userInfoLL.visibility = View.GONE
                            loginTV.visibility = View.VISIBLE
                        }
                    }
                }

            }
        RxSubscriptions.add(mDisable)
    }

    override fun onDestroyView() {
        // The subscription is dropped before the view is torn down, so later bus events no longer
        // reach these views.
        RxSubscriptions.remove(mDisable)
        mDisable = null
        super.onDestroyView()
    }

    /**
     * When logged in, shows the profile block and starts four fetches: the user info, the current
     * tab's first page, the inviter and the unread count. Their results arrive through the
     * observers. When logged out, it falls back to showNodataInfo.
     */
    private fun showLoginInfo() {
        if (SysAccountManager.isLogin()) {
            userInfoLL.visibility = View.VISIBLE
            loginTV.visibility = View.GONE
            viewModel.getBasicInfo()
            viewModel.refreshData()
            viewModel.getInviteName()
            viewModel.getUnReadMsg()
        } else {
            KLog.i("showLoginInfo no data")
            showNodataInfo()
        }
    }

    /**
     * Resets the header to the logged-out look and clears both tab caches in place. Because the
     * adapter often holds one of those same lists, clearing them empties the visible rows, and
     * notifyDataSetChanged then redraws the list. Rows held in a list that is not one of the
     * caches stay on screen.
     */
    private fun showNodataInfo() {
        if (mConsultAdapter.footerLayout != null) {
            mConsultAdapter.footerLayout!!.setVisibility(View.GONE)
        }
        newMsgIV.setImageResource(R.drawable.sp_mine_msg_icon)
        companyMgrLL.visibility = View.GONE
        companyMgrSecondLL.visibility = View.INVISIBLE
        userInfoLL.visibility = View.GONE
        sexInfoIV.visibility = View.GONE
        faceIV.setImageResource(R.drawable.sp_mine_logo_face_default_icon)
        faceHeadIV.setImageResource(R.drawable.sp_mine_logo_face_default_icon)
        loginTV.visibility = View.VISIBLE
        if (footerPrinterConsultList != null) {
            footerPrinterConsultList!!.clear()
        }
        if (favoriteConsultList != null) {
            favoriteConsultList!!.clear()
        }
        KLog.i("showLoginInfo no data")
        mConsultAdapter.notifyDataSetChanged()
    }

    /**
     * Paints the header from sysUserVOData. authStatus is tested for the letters P, C and H
     * independently, so "PC" shows the certified personal icon and the company badge but not the
     * third badge. isCompanyAdmin is considered only when authStatus is non-null. A sex of 1 shows
     * the male icon, any other positive value the female icon, and null or values up to 0 hide it.
     */
    private fun showLoginInfoViewData() {
        if (sysUserVOData != null) {
            if (sysUserVOData!!.icon != null && sysUserVOData!!.icon!!.length > 0) {
                ImageLoader.load(faceIV!!, sysUserVOData!!.icon!!)
                ImageLoader.load(faceHeadIV!!, sysUserVOData!!.icon!!)
            } else {
                faceHeadIV.setImageResource(R.drawable.sp_mine_logo_face_default_icon)
                faceIV.setImageResource(R.drawable.sp_mine_logo_face_default_icon)
            }
            if (sysUserVOData!!.nickName != null) {
                nicknameTV.text = sysUserVOData!!.nickName
            }
            inviteCodeTV.text = "我的邀请码：" + sysUserVOData!!.inviterCode
            if (sysUserVOData!!.authStatus != null) {
                if (sysUserVOData!!.authStatus!!.contains("P")) {
                    userCertIV.setImageResource(R.drawable.sp_user_cert_icon)
                } else {
                    userCertIV.setImageResource(R.drawable.sp_user_cert_icon_no)
                }
                if (sysUserVOData!!.authStatus!!.contains("C")) {
                    companyCertIV.visibility = View.VISIBLE
                } else {
                    companyCertIV.visibility = View.GONE
                }

                if (sysUserVOData!!.isCompanyAdmin != null && sysUserVOData!!.isCompanyAdmin == true) {
                    companyMgrLL.visibility = View.VISIBLE
                    companyMgrSecondLL.visibility = View.GONE
                } else {
                    companyMgrLL.visibility = View.GONE
                    companyMgrSecondLL.visibility = View.INVISIBLE
                }

                if (sysUserVOData!!.authStatus!!.contains("H")) {
                    yuanquCertIV.visibility = View.VISIBLE
                } else {
                    yuanquCertIV.visibility = View.GONE
                }
            } else {
                userCertIV.setImageResource(R.drawable.sp_user_cert_icon_no)
                companyMgrLL.visibility = View.GONE
                companyMgrSecondLL.visibility = View.INVISIBLE
            }
            if (sysUserVOData!!.sex != null && sysUserVOData!!.sex!! > 0) {
                if (sysUserVOData!!.sex != null && sysUserVOData!!.sex!! == 1) {
                    sexInfoIV.setImageResource(R.drawable.sp_mine_man_sex_icon)
                } else {
                    sexInfoIV.setImageResource(R.drawable.sp_mine_woman_sex_icon)
                }
                sexInfoIV.visibility = View.VISIBLE
            } else {
                sexInfoIV.visibility = View.GONE
            }
        }
    }

    private fun initRV() {
        rvConsultHome.adapter = mConsultAdapter
    }

    fun initTopBanner() {

    }


    /**
     * Clicks rejected by AntiShakeUtils are ignored. Otherwise an H5 news detail URL is opened:
     * host, path and consultId, plus &newsType only when type is set, plus isCloseRecommend taken
     * from isRecommendClose(). For consultId 42 and type 3, the query starts
     * id=42&newsType=3&isCloseRecommend=.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AntiShakeUtils.isInvalidClick(view)) {

        } else {
            val mData = mConsultAdapter.getItem(position)
            val tempTarget: String
            if (mData.type != null) {
                tempTarget = "&newsType=" + mData.type
            } else {
                tempTarget = ""
            }

            WebViewActivity.toWebPage(
                MJApiService.host + "h5/pagesNews/NewsDtl?id=" + mData.consultId + tempTarget + "&isCloseRecommend=" + SpiceAppManager.isRecommendClose()
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            else -> {
            }
        }
    }

    /**
     * Debounced by AntiShakeUtils and dispatched by view id. Each sticky tab and its in-list copy
     * call the same switch. Most rows require login and otherwise open
     * LoginManager.gotoLogin(true). The login text passes false, and settings, customer service
     * and userInfoLL have no login check. A return inside a branch exits onClick.
     */
    override fun onClick(v: View) {
        if (AntiShakeUtils.isInvalidClick(v)) {

        } else {
            when (v.id) {
                R.id.loginTV -> LoginManager.getInstance().gotoLogin(false)
                R.id.zujiEventLL -> consultFootPrinterEvent()
                R.id.favoriteEventLL -> consultFavoriteEvent()
                R.id.zujiEventStickyLL -> consultFootPrinterEvent()
                R.id.favoriteEventStickyLL -> consultFavoriteEvent()
                R.id.mineContactInviteFriendLL -> {
                    // A known inviter, stored from mGetInviteNameUserSucc, leads to the edit-info
                    // screen; without one, the user goes to enter an invite code.
                    if (SysAccountManager.isLogin()) {
                        if (SpiceAppManager.inviteUser != null) {
                            ARouter.getInstance().build("/Main/SpiceEditInfo").navigation()
                        } else {
                            ARouter.getInstance().build("/Main/SpiceInviteCode").navigation()
                        }
                    } else {
                        LoginManager.getInstance().gotoLogin(true)
                    }
                }
                R.id.linkInfoLL -> {
                    if (SysAccountManager.isLogin()) {
                        ARouter.getInstance().build("/Main/SpiceMineLinkman").navigation()
                    } else {
                        LoginManager.getInstance().gotoLogin(true)
                    }
                }
                R.id.mineMsgLL -> {
                    if (SysAccountManager.isLogin()) {
                        ARouter.getInstance().build("/Main/SpiceMessageList").navigation()
                    } else {
                        LoginManager.getInstance().gotoLogin(true)
                    }
                }
                R.id.msgNotifyImg -> {
                    if (SysAccountManager.isLogin()) {
                        ARouter.getInstance().build("/Main/SpiceMessageList").navigation()
                    } else {
                        LoginManager.getInstance().gotoLogin(true)
                    }
                }
                R.id.mineSetIV -> ARouter.getInstance().build("/Main/SpiceSetting").navigation()
                R.id.kefuLL -> {
                    WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/customerService")
                }
                R.id.mineSetLL -> {
                    ARouter.getInstance().build("/Main/SpiceSetting").navigation()
                }
                R.id.userInfoLL -> ARouter.getInstance().build("/Main/SpiceEditInfo").navigation()
                // The explanation dialog appears only when neither permission is granted and
                // isHuaWeiMarket holds, together with either no SIM card or isHuaWeiAppReviewer.
                // Its confirm opens the picker, and in every other logged-in case the picker opens
                // directly.
                R.id.faceIV -> {
                    if (SysAccountManager.isLogin()) {
                        if (!checkPermission()) {
                            if (SpiceAppManager.isHuaWeiMarket() && (!SpiceAppManager.isSimCardInserted(requireContext()) || SpiceAppManager.isHuaWeiAppReviewer)) {
                                showConfirmPermissionDialog("权限使用说明", "摄像头权限和读取外部存储权限，用于拍照和上传本地图片做头像")
                            } else {
                                uploadFace()
                            }
                        } else {
                            uploadFace()
                        }
                    } else {
                        LoginManager.getInstance().gotoLogin(true)
                    }
                }
                R.id.copyInviteCodeIV -> {
                    // A safe call on a null sysUserVOData turns into the text "null" through
                    // toString before copy receives it.
                    copy(sysUserVOData?.inviterCode.toString())
                    ToastUtils.show("邀请码复制成功！")
                }
                R.id.minePurchaseLL -> {
                    if (!SysAccountManager.isLogin()) {
                        LoginManager.getInstance().gotoLogin(true)
                        return
                    }
                    ARouter.getInstance().build("/Main/SpiceMinePurchase").navigation()
                }
                R.id.mineBaojiaLL -> {
                    if (!SysAccountManager.isLogin()) {
                        LoginManager.getInstance().gotoLogin(true)
                        return
                    }
                    ARouter.getInstance().build("/Main/SpiceMineQuotation").navigation()
                }
                R.id.mineSupplyLL -> {
                    if (!SysAccountManager.isLogin()) {
                        LoginManager.getInstance().gotoLogin(true)
                        return
                    }
                    ARouter.getInstance().build("/Main/SpiceMineSupply").navigation()
                }
                R.id.certCenterLL -> {
                    if (!SysAccountManager.isLogin()) {
                        LoginManager.getInstance().gotoLogin(true)
                        return
                    }
                    ARouter.getInstance().build("/Main/SpiceAuthCenter").navigation()
                }
                R.id.goAuthEventLL -> {
                    if (!SysAccountManager.isLogin()) {
                        LoginManager.getInstance().gotoLogin(true)
                        return
                    }
                    ARouter.getInstance().build("/Main/SpiceAuthCenter").navigation()
                }
                R.id.mineFirendLL -> {
                    if (!SysAccountManager.isLogin()) {
                        LoginManager.getInstance().gotoLogin(true)
                        return
                    }
                    ARouter.getInstance().build("/Main/SpiceFriendList").navigation()
                }
                R.id.inviteFirendLL -> {
                    if (!SysAccountManager.isLogin()) {
                        LoginManager.getInstance().gotoLogin(true)
                        return
                    }
                    ARouter.getInstance().build("/Main/SpiceFriendInvite").navigation()
                }
                R.id.companyMgrLL -> {
                    if (!SysAccountManager.isLogin()) {
                        LoginManager.getInstance().gotoLogin(true)
                        return
                    }
                    // The admin check reads SysAccountManager.sysAccountInfo, which
                    // mGetUserInfoEvent keeps updated, rather than the local sysUserVOData. A
                    // non-admin is offered company certification, and missing account info sends
                    // the user to login.
                    if (SysAccountManager.sysAccountInfo != null) {
                        if (SysAccountManager.sysAccountInfo!!.isCompanyAdmin != null
                            && SysAccountManager.sysAccountInfo!!.isCompanyAdmin == true
                        ) {
                            ARouter.getInstance().build("/Main/SpiceCompanyManager").navigation()
                        } else {
                            showConfirmAuthDialog()
                        }
                    } else {
                        LoginManager.getInstance().gotoLogin(true)
                    }
                }
            }
        }
    }

    private fun showConfirmAuthDialog() {
        // context!! throws if the fragment is not attached when this runs.
        val dialog = PromptDialog(context!!)
        dialog.setPromptContent("您未认证企业管理，是否认证企业管理")
        dialog.setOnConfirmClickListener {
            ARouter.getInstance().build("/Main/SpiceAuthCompany").navigation()
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    /**
     * Does nothing when the tab is already selected. Otherwise it updates both currType fields so
     * that refreshData fetches this tab. Cached rows are shown at once when present; if not, the
     * other tab's rows stay until the refresh result arrives. The styles then mark this tab active
     * (18sp, bold, underline visible) on both the in-list and the sticky bar so the two stay in
     * step.
     */
    private fun consultFootPrinterEvent() {

        if (currType == CONSULT_FOOTPRINTER) {
            return
        }
        currType = CONSULT_FOOTPRINTER
        viewModel.currType = currType
        if (footerPrinterConsultList != null && footerPrinterConsultList!!.size > 0) {
            mConsultAdapter.setNewInstance(footerPrinterConsultList!!)
        }
        viewModel.refreshData()

        zujiTV.setTextSize(18f)
        // Changing the paint's fake-bold flag does not redraw the view by itself, so invalidate is
        // called after it.
        zujiTV.paint.isFakeBoldText = true
        zujiTV.invalidate()
        zujiLineView.visibility = View.VISIBLE

        zujiStickyTV.setTextSize(18f)
        zujiStickyTV.paint.isFakeBoldText = true
        zujiStickyTV.invalidate()
        zujiLineStickyView.visibility = View.VISIBLE

        favoriteTV.setTextSize(16f)
        favoriteTV.paint.isFakeBoldText = false
        favoriteTV.invalidate()
        lineFavoriteView.visibility = View.INVISIBLE

        favoriteStickyTV.setTextSize(16f)
        favoriteStickyTV.paint.isFakeBoldText = false
        favoriteStickyTV.invalidate()
        lineFavoriteStickyView.visibility = View.INVISIBLE
    }

    /**
     * Mirror of consultFootPrinterEvent for the favorite tab, with the active and inactive styles
     * swapped.
     */
    private fun consultFavoriteEvent() {
        if (currType == CONSULT_FAVORITE) {
            return
        }
        currType = CONSULT_FAVORITE
        viewModel.currType = currType
        if (favoriteConsultList != null && favoriteConsultList!!.size > 0) {
            mConsultAdapter.setNewInstance(favoriteConsultList!!)
        }

        viewModel.refreshData()
        zujiTV.setTextSize(16f)
        zujiTV.paint.isFakeBoldText = false
        zujiTV.invalidate()
        zujiLineView.visibility = View.INVISIBLE

        zujiStickyTV.setTextSize(16f)
        zujiStickyTV.paint.isFakeBoldText = false
        zujiStickyTV.invalidate()
        zujiLineStickyView.visibility = View.INVISIBLE

        favoriteTV.setTextSize(18f)
        favoriteTV.paint.isFakeBoldText = true
        favoriteTV.invalidate()
        lineFavoriteView.visibility = View.VISIBLE

        favoriteStickyTV.setTextSize(18f)
        favoriteStickyTV.paint.isFakeBoldText = true
        favoriteStickyTV.invalidate()
        lineFavoriteStickyView.visibility = View.VISIBLE
    }

    /**
     * Builds a titled prompt that cannot be dismissed by outside touch or back, and whose confirm
     * starts the avatar picker.
     */
    private fun showConfirmPermissionDialog(titleString: String, contentStr: String) {
        val dialog = PromptDialog(requireContext())
        dialog.setPromptTitle(titleString)
        dialog.setPromptContent(contentStr)
        dialog.setOnConfirmClickListener {
            uploadFace()
        }
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    /**
     * Returns true when either CAMERA or READ_EXTERNAL_STORAGE is granted, so one granted
     * permission is enough to skip the explanation dialog.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens PictureSelector from the top activity for one image, cropped to a 1:1 square and
     * compressed. The camera entry is hidden when isHuaWeiAppReviewer is true, and the cropped
     * file is then uploaded as the new avatar.
     */
    private fun uploadFace() {
        PictureSelector.create(AppManger.getManger().topActivity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .freeStyleCropMode(0)
            .showCropFrame(true)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .isDragFrame(false)
            .imageEngine(PrctureSelectorGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .isAndroidQTransform(true)
            .isSingleDirectReturn(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Nothing is uploaded for an empty or null result, and onCancel likewise does
                    // nothing.
                    if (result == null || result.isEmpty()) {
                        return
                    }
                    // cutPath is used because cropping is enabled, so it points at the square
                    // cropped image rather than the original.
                    val cutPath = result.first().cutPath
                    KLog.e("剪裁图片路径->" + cutPath)

                    // The upload runs in a network scope bound to the fragment's lifecycle. Post
                    // sends the file and the avatar collection name, and await suspends until the
                    // TFileBean response arrives.
                    scopeNetLife {
                        val fileData = Post<TFileBean>("api/front/fileController/fileUploadUserAuthMaterial") {
                            param("file", File(cutPath))
                            param(
                                "ossCollectionNameEnum",
                                MJApiService.OssCollectionNameEnumType.SPICE_USER_AVATAR.toString()
                            )
                        }.await()

                        KLog.i(" filedata:" + Gson().toJson(fileData.data))
                        // data!! requires the response to carry file data before the avatar is
                        // updated.
                        showFaceInfo(fileData.data!!)

                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Saves the uploaded file path as SysAccountManager.currFace and loads it into both avatar
     * views, falling back to the default face image. It then sends only the new fileOssId to
     * updateUserInfo; the user record is not refetched here.
     */
    fun showFaceInfo(data: TFileData) {
        SysAccountManager.currFace = data.filePath
        ImageLoader.load(
            faceIV,
            SysAccountManager.currFace + "",
            R.drawable.sp_mine_logo_face_default_icon
        )
        ImageLoader.load(
            faceHeadIV,
            SysAccountManager.currFace + "",
            R.drawable.sp_mine_logo_face_default_icon
        )
        var param: SysUserEditDTOParam = SysUserEditDTOParam()
        param.icon_file_oss_id = data.fileOssId
        viewModel.updateUserInfo(param)
    }
}
