/*
 * Runs the home square screen: header widgets, a two-column news grid with a category strip, and
 * LiveData observers that paint the banner, the quick-news line, three top-price cards and a
 * rise/fall proportion bar. Loading starts in initData, which only asks the view model for an
 * encryption public key. When mGetPubKeySucc fires, updateHomeData sends the banner, quick-news,
 * price, category and unread requests, and onResume and onHiddenChanged send that batch again.
 * Responses are cached in fields such as bannerDataList and hotPricePriceArray, which the banner
 * and card click handlers later index by position. One category adapter backs both the inline
 * strip and the sticky strip, and a scroll listener picks the header look and whether the sticky
 * strip shows from the grid's vertical offset.
 */
package com.fd.spice.android.main.spicehome

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.LoginManager
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.SpEntityBannerInfo
import com.fd.spice.android.main.bean.consult.ConsultVoList
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.bean.homesquare.TBanner
import com.fd.spice.android.main.bean.homesquare.TBannerBean
import com.fd.spice.android.main.bean.message.MessageUnreadBean
import com.fd.spice.android.main.bean.skupricechange.SkuSpecPriceTrendVO
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVo
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVoBean
import com.fd.spice.android.main.bean.sysdict.SysDict
import com.fd.spice.android.main.bean.sysdict.SysDictBean
import com.fd.spice.android.main.databinding.SpMainFragmentHomeBinding
import com.fd.spice.android.main.spicehome.adapter.SKUConsultAdapter
import com.fd.spice.android.main.spicehome.adapter.SKUConsultTypeAdapter
import com.fd.spice.android.main.spiceskusupply.SKUItemDecoration
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.dp
import com.fd.spice.android.main.views.RecyclerViewHeader
import com.fd.spice.android.main.webview.WebViewActivity
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.androidx.XBanner

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

/**
 * Serves as the news adapter's item-click listener and as the click listener for every header
 * view, so onItemClick dispatches on adapter position and onClick dispatches on view id.
 */
class SpiceHomeSquareFragment : BaseFragmentFragmentation<SpMainFragmentHomeBinding, SpiceHomeVM>(), OnItemClickListener, OnItemChildClickListener, View.OnClickListener  {

    // 资讯类型，首项为“推荐”
    private var consultTypeArray: MutableList<SysDict>? = null
    //咨询信息
    private var consultInfoList: List<ConsultVo>? = null
    // 快报信息
    private var marketQingBaoConsultVo: ConsultVo? = null
    // 头部Banner信息
    private var bannerDataList: List<TBanner>? = null
    // SKU热榜前三
    private var hotPricePriceArray: List<TSkuPriceChangeVo>? = null
    // 移除当前视图的登录事件订阅
    private var removeLoginSubscription: (() -> Unit)? = null


    companion object {
        val CONSULT_FIRST = 1
        val CONSULT_SECOND = 2
        val CONSULT_THREE = 3
        val CONSULT_FOUR = 4
        val CONSULT_FIVE = 5

        /**
         * Takes no arguments and sets no Bundle, so all state comes from the view model and the
         * global managers.
         */
        fun newInstance(): SpiceHomeSquareFragment {
            return SpiceHomeSquareFragment()
        }
    }

    /**
     * Builds the view model directly from the application instance and whatever
     * MainRepository.getInstance returns, with no factory in between.
     */
    override fun initViewModel(): SpiceHomeVM {
        return SpiceHomeVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Returns a layout resource id rather than a view; the base class does the inflating.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_fragment_home
    }

    /**
     * This is the data-binding variable id tied to the view model, so the layout's binding
     * expressions refer to it as homeVM.
     */
    override fun initVariableId(): Int {
        return BR.homeVM

    }

    /**
     * Order matters here: initRV must run before the scroll listener is installed, because the
     * listener casts rvConsultHome's layout manager to the GridLayoutManager that initRV sets.
     * Every view lookup below goes through requireView(), so this must run after the view exists.
     */
    override fun initData() {
        // Lets ARouter fill any injected fields before the rest of the setup runs.
        ARouter.getInstance().inject(this);
        initRefreshLayout()
        initRV()
        initTopBanner()

        //加载自定义字体
        val mFontType = Typeface.createFromAsset(AppManger.getManger().topActivity.assets, "DIN Condensed Bold.ttf")
        // The font comes from the assets of the activity that AppManger reports as topmost, not
        // from this fragment's own context. It is applied to the three price labels and the three
        // change labels of the top-three cards.
        requireView().findViewById<TextView>(R.id.firstmarketPriceTV).typeface= mFontType
        requireView().findViewById<TextView>(R.id.secondmarketPriceTV).typeface = mFontType
        requireView().findViewById<TextView>(R.id.threemarketPriceTV).typeface = mFontType
        requireView().findViewById<TextView>(R.id.firstmarketFuTV).typeface = mFontType
        requireView().findViewById<TextView>(R.id.secondmarketFuTV).typeface = mFontType
        requireView().findViewById<TextView>(R.id.threemarketFuTV).typeface = mFontType

        //滚动监听
        requireView().findViewById<RecyclerView>(R.id.rvConsultHome).setOnScrollChangeListener(View.OnScrollChangeListener{
                // The lambda ignores its parameters and reads computeVerticalScrollOffset, the
                // number of pixels already scrolled. The header look therefore depends only on how
                // far the grid has moved, not on the direction of the scroll.
                view: View, i: Int, i1: Int, i2: Int, i3: Int ->
            val offsetScroll = requireView().findViewById<RecyclerView>(R.id.rvConsultHome).computeVerticalScrollOffset()

            // There are three bands. Up to 40 px the header is transparent and shows the search
            // icon. From 41 to 215 px a gradient fades in. Beyond 215 px the gradient is fully
            // opaque. Both lower bands swap the icon for the search text box and use the red
            // message icon.
            if (offsetScroll <= 40) {
                val hsv = requireView().findViewById<LinearLayout>(R.id.headllLL)
                hsv.setBackgroundColor(ResUtils.getColor(R.color.sp_transpant))
                requireView().findViewById<TextView>(R.id.searchTV).visibility=View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.searchImg).visibility=View.VISIBLE
                requireView().findViewById<ImageView>(R.id.msgNotifyImg).visibility=View.VISIBLE
                requireView().findViewById<ImageView>(R.id.msgNotifyImg).setImageResource(R.drawable.sp_home_msg_notify_icon)

            } else if (offsetScroll<= 215) { // 颜色渐变
                // A new GradientDrawable is built for each scroll event, so setting its alpha
                // changes only this header background.
                val gd = GradientDrawable()
                gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gd.colors= intArrayOf(
                    Color.parseColor("#FFEDED"),  //渐变的起始颜色
                    Color.parseColor("#FFFBFB"),
                    Color.parseColor("#FFECEE"),
                    Color.WHITE
                )
                // Alpha grows linearly through the middle band. At 107 px it is (255 *
                // 107/215).toInt() = 126, and at 215 px it reaches 255, the same value the last
                // branch uses, so the header does not jump at the boundary.
                gd.alpha = (255 * (offsetScroll.toFloat() / 215)).toInt()
                requireView().findViewById<TextView>(R.id.searchTV).visibility=View.VISIBLE
                requireView().findViewById<ImageView>(R.id.searchImg).visibility=View.GONE
                requireView().findViewById<ImageView>(R.id.msgNotifyImg).visibility=View.VISIBLE
                requireView().findViewById<ImageView>(R.id.msgNotifyImg).setImageResource(R.drawable.sp_home_msg_notify_icon_red)
                val hsv = requireView().findViewById<LinearLayout>(R.id.headllLL)
                hsv.setBackground(gd)
            } else {
                requireView().findViewById<TextView>(R.id.searchTV).visibility=View.VISIBLE
                requireView().findViewById<ImageView>(R.id.searchImg).visibility=View.GONE
                requireView().findViewById<ImageView>(R.id.msgNotifyImg).visibility=View.VISIBLE
                requireView().findViewById<ImageView>(R.id.msgNotifyImg).setImageResource(R.drawable.sp_home_msg_notify_icon_red)
                val gd = GradientDrawable()
                gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gd.colors= intArrayOf(
                    Color.parseColor("#FFEDED"),  //渐变的起始颜色
                    Color.parseColor("#FFFBFB"),
                    Color.parseColor("#FFECEE"),
                    Color.WHITE
                )
                // Same gradient as the middle band at full alpha, so the header stays opaque
                // however far the grid scrolls.
                gd.alpha = 255
                val hsv = requireView().findViewById<LinearLayout>(R.id.headllLL)
                hsv.setBackground(gd)
            }

            // The sticky category strip appears once the offset reaches 236 px short of the inline
            // strip container's top. For example, with newsInfoEventLL.top = 900 it shows from
            // offset 664. Both strips are scrolled to the selected category, so whichever one is
            // visible shows it.
            if (offsetScroll >= (requireView().findViewById<LinearLayout>(R.id.newsInfoEventLL).top - 236)) {
                requireView().findViewById<LinearLayout>(R.id.newsStickyInfoEventLL).visibility=View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvConsultTypeSticky).scrollToPosition(mConsultTypeAdapter.selectPos)
                requireView().findViewById<RecyclerView>(R.id.rvConsultType).scrollToPosition(mConsultTypeAdapter.selectPos)
            }else{
                // Below that threshold the grid's first visible adapter position decides. If it is
                // 1 or more, the sticky strip is shown anyway; at position 0 it is hidden. The
                // cast works only because initRV installed a GridLayoutManager.
                val linearLayoutManager = requireView().findViewById<RecyclerView>(R.id.rvConsultHome).getLayoutManager() as GridLayoutManager
                if(linearLayoutManager.findFirstVisibleItemPosition()>=1) {
                    requireView().findViewById<RecyclerView>(R.id.rvConsultTypeSticky).scrollToPosition(mConsultTypeAdapter.selectPos)
                    requireView().findViewById<RecyclerView>(R.id.rvConsultType).scrollToPosition(mConsultTypeAdapter.selectPos)

                    requireView().findViewById<LinearLayout>(R.id.newsStickyInfoEventLL).visibility=View.VISIBLE
                }else{
                    requireView().findViewById<LinearLayout>(R.id.newsStickyInfoEventLL).visibility=View.GONE
                }

            }
        })

        // Registers this fragment as the click listener for the shortcut tiles, search, message
        // and market card views; onClick routes each of them by id.
        setViewClickEvent()
        // Only the key is requested here. The rest of the home data is requested from the
        // mGetPubKeySucc observer once the key arrives.
        hasNetRequest()

        // This image's tap is handled in onClick, which opens a fixed page under MJApiService.host
        // for the actXBHIV id.
        requireView().findViewById<ShapeableImageView>(R.id.actXBHIV).setOnClickListener(this)
    }

    /**
     * Formats the current time with the given SimpleDateFormat pattern in the device locale and
     * only logs it. An invalid pattern makes the SimpleDateFormat constructor throw
     * IllegalArgumentException.
     */
    fun dateLocal(pattern:String){
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val formattedDate = sdf.format(Date())
        KLog.i("dateFormat:$formattedDate")
    }
    /**
     * Formats the fixed value 1234.56 with the default locale's currency format and only logs the
     * result; nothing is returned or shown.
     */
    fun amountLocal(){
        val amountS = 1234.56
        val numberFormat = NumberFormat.getCurrencyInstance()
        val formattedAmount = numberFormat.format(amountS)
        KLog.i("amountLocal:$formattedAmount")
    }
    //加载网络请求
    fun hasNetRequest() {
        //获取加密key
        viewModel.getEncryptPubkey()
    }

    //各事件处理
    private fun setViewClickEvent() {
        // Six shortcut tiles, each routed by id in onClick: page opens, login-gated navigation, or
        // RxBus tab events.
        requireView().findViewById<LinearLayout>(R.id.baojiaEventLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.hangqingEventLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.newPurchaseEventLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.newSupplyEventLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.fudaMarketEventLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.inviteFriendEventLL).setOnClickListener(this)

        // Market and search entry points, plus the three top-price cards, whose taps depend on
        // hotPricePriceArray holding enough items.
        requireView().findViewById<TextView>(R.id.lookMarketInfoTV).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.marketQingBaoLL).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.searchTV).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.searchImg).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.msgNotifyImg).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.moreEventLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.firstMarketLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.secondMarketLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.threeMarketLL).setOnClickListener(this)
    }

    //data更新咨询信息
    private fun consultUpdateInfo(position:Int) {
        // Selecting the category that is already shown does nothing. This relies on the caller
        // updating selectPos only after this method returns, so the comparison sees the previous
        // selection.
        if (mConsultTypeAdapter.selectPos == position) return
        // The position and its SysDict are set on the view model before refreshConsult is called.
        // Position 0 is the synthetic first entry added in the mConsultKeyListInfo observer.
        viewModel.currPos = position
        viewModel.currConsultTypeVoSysDict = mConsultTypeAdapter.getItem(position)
        viewModel.refreshConsult()
    }

    /**
     * Every resume sends the home batch again. The shared dictionaries below are fetched only
     * while their SpiceAppManager slot is still null, so once a slot is filled, later resumes skip
     * that request.
     */
    override fun onResume() {
        super.onResume()
        Log.i("onResume","onResume homesquarefragment");
        updateHomeData()
        //网络请求
        if(SpiceAppManager.skuPurchaseLabels==null) viewModel.getAppSKUPurchaseTypeLabel()
        if(SpiceAppManager.skuSupplyLabels==null) viewModel.getAppSKUSupplyTypeLabel()
        // A null province list triggers three requests together (provinces, regions and world
        // regions), all keyed on that single provinceList check.
        if(SpiceAppManager.provinceList==null) {viewModel.getProvinceList();viewModel.getRegionListInfo();viewModel.getRegionWorldListInfo()}
        // Keyed on this fragment's own field, which stays null until the first category response
        // arrives in mConsultKeyListInfo.
        if(consultTypeArray==null) viewModel.getConsultTypeLabel()
        if(SpiceAppManager.tSKUTypeMapList==null) viewModel.getTSkuType()

        // Version and reviewer data are requested on every resume, with no null check on any
        // cache.
        viewModel.getAppVersionData()
        viewModel.getAppReviewerData()
    }

    override fun onDestroyView() {
        // Removes the RxBus login subscription before the view is torn down. Nulling the lambda
        // afterwards makes a repeated call a no-op.
        removeLoginSubscription?.invoke()
        removeLoginSubscription = null
        super.onDestroyView()
    }

    /**
     * Hiding and showing a fragment does not call onResume, so when the fragment becomes visible
     * again it sends the home batch and reloads the news list for the current category.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateHomeData()
            viewModel.refreshConsult()
        }
        Log.i("onHiddenChanged","onHiddenChanged homesquarefragment"+hidden);
    }

    /**
     * Registers every LiveData observer with the fragment as lifecycle owner and subscribes to the
     * RxBus login event. Each observer resolves views through requireView(), which throws if a
     * value is delivered while no view exists.
     */
    override fun initViewObservable() {
        // 通过RxBus接收eventCode为SP_LOGINSTART_INFO的事件
        val subscription = RxBus.getDefault().toObservable(EventBean::class.java)
            .subscribe { bean ->
                when (bean.eventCode) {
                    "SP_LOGINSTART_INFO" ->
                        LoginManager.getInstance().gotoLogin(false)
                }
            }
        // The subscription is added to RxSubscriptions and removed again when this view is
        // destroyed.
        RxSubscriptions.add(subscription)
        // Held as a closure, so onDestroyView can remove exactly this subscription without keeping
        // the Disposable in its own field.
        removeLoginSubscription = { RxSubscriptions.remove(subscription) }

        // 获取未读消息数量请求成功
        viewModel.mGetUnReadMsgInfoSucc.observe(this, Observer<MessageUnreadBean> { bean ->
            if (bean.data != null && bean.data!! > 0) {
                //有未读消息
                requireView().findViewById<ImageView>(R.id.msgNotifyImg).setImageResource(R.drawable.sp_mine_notify_msg_new)
            } else
                requireView().findViewById<ImageView>(R.id.msgNotifyImg).setImageResource(R.drawable.sp_home_msg_notify_icon)
        })
        //获取资讯类型成功
        viewModel.mConsultKeyListInfo.observe(this, Observer<SysDictBean> { bean ->
            if (consultTypeArray != null)
                // The same list instance is cleared and refilled, so consultTypeArray stays
                // non-null after the first response; onResume checks exactly that before
                // requesting labels.
                consultTypeArray!!.clear()
            else
                consultTypeArray = arrayListOf()
            // A synthetic first entry with dictValue "0" is put at the front, so server categories
            // take positions 1 onward and position 0 always means this entry.
            val firstSysDict = SysDict()
            firstSysDict.dictKey = "推荐"
            firstSysDict.dictValue = "0"
            consultTypeArray!!.add(firstSysDict)
            // bean.data!! throws if the response has no data list; an empty list leaves only the
            // synthetic entry.
            consultTypeArray!!.addAll(bean.data!!)

            // Handing the list to the one shared adapter updates both the inline strip and the
            // sticky strip.
            mConsultTypeAdapter.setNewInstance(consultTypeArray!!)
        })
        //pubKey密钥获取成功
        viewModel.mGetPubKeySucc.observe(this, Observer<Any> { any ->
            updateHomeData()
        })
        //网络请求成功，首页轮播Banner
        viewModel.mHotBannerInfoSucc.observe(this, Observer<TBannerBean> { bean ->
            if (bean.data != null && bean.data!!.size > 0) {
                // Stored before the click listener is set, so the listener's position indexes the
                // same list the banner images were built from. A null or empty response leaves
                // both the banner and this field as they were.
                bannerDataList = bean.data;

                // Each banner entry keeps only its image URL, and contentInfo is set to an empty
                // string. bannerUrl!! throws if any item lacks a URL.
                val getBannerData:MutableList<SpEntityBannerInfo> = ArrayList()
                for (bannerItem in bean.data!!) {
                    val tmpSpEntityBannerInfo = SpEntityBannerInfo()
                    tmpSpEntityBannerInfo.bannerUrl =bannerItem.bannerUrl!!
                    tmpSpEntityBannerInfo.contentInfo =""
                    getBannerData.add(tmpSpEntityBannerInfo);
                }
                requireView().findViewById<XBanner>(R.id.homeBanner).setBannerData(getBannerData)

                // 加载广告图片
                requireView().findViewById<XBanner>(R.id.homeBanner).loadImage(XBanner.XBannerAdapter { banner, o, view,i ->
                    val mAdImg = view as ImageView
                    ImageLoader.load(mAdImg,  (o as SpEntityBannerInfo).bannerUrl, R.drawable.res_avatar_male)
                })
                // The callback position indexes bannerDataList, so the n-th banner acts on the
                // n-th item's url. A null or empty url does nothing; otherwise the first matching
                // substring below wins, and an unmatched url is opened as-is in WebViewActivity.
                requireView().findViewById<XBanner>(R.id.homeBanner).setOnItemClickListener { banner, o, view,position ->
                    if(!(bannerDataList!![position].url==null||bannerDataList!![position].url!!.length<=0)){
                        when {
                            // The tests are substring matches on the whole url, checked in this
                            // order. For example, a url containing both "pages/mine/index" and
                            // "invite/PosterMaking" goes to the invite screen, because that test
                            // comes first.
                            bannerDataList!![position].url!!.contains("invite/PosterMaking") -> {
                                if (!SysAccountManager.isLogin()) {
                                    LoginManager.getInstance().gotoLogin(true)
                                } else {
                                    ARouter.getInstance().build("/Main/SpiceFriendInvite").navigation()
                                }
                            }
                            bannerDataList!![position].url!!.contains("attestation/AttestationCenter") -> {
                                if (!SysAccountManager.isLogin()) {
                                    LoginManager.getInstance().gotoLogin(true)
                                } else {
                                    ARouter.getInstance().build("/Main/SpiceAuthCenter").navigation()
                                }
                            }
                            bannerDataList!![position].url!!.contains("transaction/index") -> {
                                // Tab switches are not navigated here; an EventBean code is posted
                                // on RxBus for whichever component switches tabs.
                                RxBus.getDefault().post(EventBean("SP_TAB_PURCHASE_INFO"))
                            }
                            bannerDataList!![position].url!!.contains("pages/mine/index") -> {
                                RxBus.getDefault().post(EventBean("SP_TAB_MINE_INFO"))
                            }
                            bannerDataList!![position].url!!.contains("pages/market/index") -> {
                                RxBus.getDefault().post(EventBean("SP_TAB_HANGQIING_INFO"))
                            }
                            // This branch tests the logged-in case first and opens a fixed page
                            // under MJApiService.host, ignoring the rest of the banner url.
                            bannerDataList!![position].url!!.contains("pages/vcard") -> {
                                if (SysAccountManager.isLogin()) {
                                    WebViewActivity.toWebPage(MJApiService.host + "vcard/vcard/")
                                } else {
                                    LoginManager.getInstance().gotoLogin(true)
                                }
                            }
                            else -> WebViewActivity.toWebPage(bannerDataList!![position].url!!)
                        }

                    }
                }


            }
        })
        //网络请求成功，头部快讯
        viewModel.mConsultQuickInfoSucc.observe(this, Observer<ConsultVo> { marketQingBaoConsultVo ->
            requireView().findViewById<TextView>(R.id.marketQingbaoMemoTV).text = marketQingBaoConsultVo.title
            // Counts above 1000 show "999+", and counts from 1 to 1000 show the number itself, so
            // 1000 displays as "1000" and 1001 as "999+". A null or zero count hides the badge.
            if (marketQingBaoConsultVo.unreadCount != null && marketQingBaoConsultVo.unreadCount!! > 1000) {
                requireView().findViewById<TextView>(R.id.consultNewsCountTV).text = "999+"
                requireView().findViewById<TextView>(R.id.consultNewsCountTV).visibility=View.VISIBLE
            } else {
                if (marketQingBaoConsultVo.unreadCount != null && marketQingBaoConsultVo.unreadCount!! > 0){
                    requireView().findViewById<TextView>(R.id.consultNewsCountTV).text = marketQingBaoConsultVo.unreadCount.toString()
                    requireView().findViewById<TextView>(R.id.consultNewsCountTV).visibility=View.VISIBLE
                }
                else
                    requireView().findViewById<TextView>(R.id.consultNewsCountTV).visibility=View.GONE
            }
            // The lambda parameter shadows the field of the same name, hence the explicit this
            // when storing it.
            this.marketQingBaoConsultVo = marketQingBaoConsultVo
        })
        //网络请求成功，头部sku前三热榜
        viewModel.mHotSpecPriceSucc.observe(this, Observer<TSkuPriceChangeVoBean> { tempTSkuPriceChangeVoBean ->
                val tSkuPriceChangeVoBean:TSkuPriceChangeVoBean = Gson().fromJson(Gson().toJson(tempTSkuPriceChangeVoBean), TSkuPriceChangeVoBean::class.java)
                    // Gson serializes the bean and parses it back, so hotPricePriceArray holds a
                    // new object graph rather than the LiveData's own value.
                    hotPricePriceArray = tSkuPriceChangeVoBean.data
                // kk is the item's index in the response. Indexes 0, 1 and 2 fill the first,
                // second and third cards; later items match no branch. With fewer than three
                // items, the remaining cards keep what they showed before.
                var kk = 0;
                // data!! throws on a missing list. For every rendered item,
                // dailyPriceChangePercentage and todayPrice must be non-null, or their !! throws.
                for (priceItem in tSkuPriceChangeVoBean.data!!) {
                    if (kk == 0) {
                        // Only a strictly positive change amount picks the red rising style. Zero,
                        // negative and null amounts all take the green falling branch for the
                        // first card.
                        if (priceItem.dailyPriceChangeAmount != null && priceItem.dailyPriceChangeAmount!! > 0) {
                            requireView().findViewById<LinearLayout>(R.id.firstMarketLL).setBackgroundResource(R.drawable.sp_home_zhang_bg)
                            requireView().findViewById<ImageView>(R.id.firstmarketInfoIV).setImageResource(R.drawable.sp_home_zhang)
                            requireView().findViewById<ImageView>(R.id.firstmarketArrowIV).setImageResource(R.drawable.sp_home_zhang_arrow)
                            requireView().findViewById<TextView>(R.id.firstmarketFuTV).text =
                                ConvertUtils.floatRand2Xiao(priceItem.dailyPriceChangePercentage!! * 100) + "%"
                            requireView().findViewById<TextView>(R.id.firstmarketFuTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                            requireView().findViewById<TextView>(R.id.firstmarketPriceTV).text = ConvertUtils.floatRand2Xiao(priceItem.todayPrice!!)
                            requireView().findViewById<TextView>(R.id.firstmarketPriceTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.firstMarketLL).setBackgroundResource(R.drawable.sp_home_die_bg)
                            requireView().findViewById<ImageView>(R.id.firstmarketInfoIV).setImageResource(R.drawable.sp_home_die)
                            requireView().findViewById<ImageView>(R.id.firstmarketArrowIV).setImageResource(R.drawable.sp_home_die_arrow_icon)
                            // Falling percentages are negated for display. For example, -0.0123
                            // becomes 1.23 before it is passed to floatRand2Xiao, so the text
                            // carries no minus sign and the icon shows the direction.
                            requireView().findViewById<TextView>(R.id.firstmarketFuTV).text =
                                ConvertUtils.floatRand2Xiao(priceItem.dailyPriceChangePercentage!! * -100) + "%"
                            requireView().findViewById<TextView>(R.id.firstmarketFuTV).setTextColor(ResUtils.getColor(R.color.sp_green_01A568))
                            requireView().findViewById<TextView>(R.id.firstmarketPriceTV).text = ConvertUtils.floatRand2Xiao(priceItem.todayPrice!!)
                            requireView().findViewById<TextView>(R.id.firstmarketPriceTV).setTextColor(ResUtils.getColor(R.color.sp_green_01A568))
                        }
                        requireView().findViewById<TextView>(R.id.firtMarketNameTV).text = priceItem.skuTypeName
                    } else if (kk == 1) {
                        // Only the second card has a flat case: an amount of exactly 0.0f uses the
                        // flat style with an invisible arrow. The rising and falling branches set
                        // the arrow visible again because this branch can hide it.
                        if (priceItem.dailyPriceChangeAmount != null && priceItem.dailyPriceChangeAmount!! > 0) {
                            requireView().findViewById<LinearLayout>(R.id.secondMarketLL).setBackgroundResource(R.drawable.sp_home_zhang_bg)
                            requireView().findViewById<ImageView>(R.id.secondmarketInfoIV).setImageResource(R.drawable.sp_home_zhang)
                            requireView().findViewById<ImageView>(R.id.secondmarketArrowIV).setImageResource(R.drawable.sp_home_zhang_arrow)
                            requireView().findViewById<ImageView>(R.id.secondmarketArrowIV).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.secondmarketFuTV).text =
                                ConvertUtils.floatRand2Xiao(priceItem.dailyPriceChangePercentage!! * 100) + "%"
                            requireView().findViewById<TextView>(R.id.secondmarketFuTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                            requireView().findViewById<TextView>(R.id.secondmarketPriceTV).text = ConvertUtils.floatRand2Xiao(priceItem.todayPrice!!)
                            requireView().findViewById<TextView>(R.id.secondmarketPriceTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                        } else if (priceItem.dailyPriceChangeAmount != null && priceItem.dailyPriceChangeAmount == 0.0f) {
                            requireView().findViewById<LinearLayout>(R.id.secondMarketLL).setBackgroundResource(R.drawable.sp_home_ping_bg)
                            requireView().findViewById<ImageView>(R.id.secondmarketInfoIV).setImageResource(R.drawable.sp_home_ping_icon)
                            requireView().findViewById<ImageView>(R.id.secondmarketArrowIV).setImageResource(R.drawable.sp_home_zhang_arrow)
                            requireView().findViewById<ImageView>(R.id.secondmarketArrowIV).visibility=View.INVISIBLE
                            requireView().findViewById<TextView>(R.id.secondmarketFuTV).text =
                                ConvertUtils.floatRand2Xiao(priceItem.dailyPriceChangePercentage!! * 100) + "%"
                            requireView().findViewById<TextView>(R.id.secondmarketFuTV).setTextColor(ResUtils.getColor(R.color.sp_blue_678EC4))
                            requireView().findViewById<TextView>(R.id.secondmarketPriceTV).text = ConvertUtils.floatRand2Xiao(priceItem.todayPrice!!)
                            requireView().findViewById<TextView>(R.id.secondmarketPriceTV).setTextColor(ResUtils.getColor(R.color.sp_blue_678EC4))
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.secondMarketLL).setBackgroundResource(R.drawable.sp_home_die_bg)
                            requireView().findViewById<ImageView>(R.id.secondmarketInfoIV).setImageResource(R.drawable.sp_home_die)
                            requireView().findViewById<ImageView>(R.id.secondmarketArrowIV).setImageResource(R.drawable.sp_home_die_arrow_icon)
                            requireView().findViewById<ImageView>(R.id.secondmarketArrowIV).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.secondmarketFuTV).text =
                                ConvertUtils.floatRand2Xiao(priceItem.dailyPriceChangePercentage!! * -100) + "%"
                            requireView().findViewById<TextView>(R.id.secondmarketFuTV).setTextColor(ResUtils.getColor(R.color.sp_green_01A568))
                            requireView().findViewById<TextView>(R.id.secondmarketPriceTV).text = ConvertUtils.floatRand2Xiao(priceItem.todayPrice!!)
                            requireView().findViewById<TextView>(R.id.secondmarketPriceTV).setTextColor(ResUtils.getColor(R.color.sp_green_01A568))
                        }
                        requireView().findViewById<TextView>(R.id.secondMarketNameTV).text = priceItem.skuTypeName
                    } else if (kk == 2) {
                        // The third card follows the first, with no flat case, so a zero amount
                        // shows the falling style.
                        if (priceItem.dailyPriceChangeAmount != null && priceItem.dailyPriceChangeAmount!! > 0) {
                            requireView().findViewById<LinearLayout>(R.id.threeMarketLL).setBackgroundResource(R.drawable.sp_home_zhang_bg)
                            requireView().findViewById<ImageView>(R.id.threemarketInfoIV).setImageResource(R.drawable.sp_home_zhang)
                            requireView().findViewById<ImageView>(R.id.threemarketArrowIV).setImageResource(R.drawable.sp_home_zhang_arrow)
                            requireView().findViewById<TextView>(R.id.threemarketFuTV).text =
                                ConvertUtils.floatRand2Xiao(priceItem.dailyPriceChangePercentage!! * 100) + "%"
                            requireView().findViewById<TextView>(R.id.threemarketFuTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                            requireView().findViewById<TextView>(R.id.threemarketPriceTV).text = ConvertUtils.floatRand2Xiao(priceItem.todayPrice!!)
                            requireView().findViewById<TextView>(R.id.threemarketPriceTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.threeMarketLL).setBackgroundResource(R.drawable.sp_home_die_bg)
                            requireView().findViewById<ImageView>(R.id.threemarketInfoIV).setImageResource(R.drawable.sp_home_die)
                            requireView().findViewById<ImageView>(R.id.threemarketArrowIV).setImageResource(R.drawable.sp_home_die_arrow_icon)
                            requireView().findViewById<TextView>(R.id.threemarketFuTV).text =
                                ConvertUtils.floatRand2Xiao(priceItem.dailyPriceChangePercentage!! * -100) + "%"
                            requireView().findViewById<TextView>(R.id.threemarketFuTV).setTextColor(ResUtils.getColor(R.color.sp_green_01A568))
                            requireView().findViewById<TextView>(R.id.threemarketPriceTV).text = ConvertUtils.floatRand2Xiao(priceItem.todayPrice!!)
                            requireView().findViewById<TextView>(R.id.threemarketPriceTV).setTextColor(ResUtils.getColor(R.color.sp_green_01A568))

                        }
                        requireView().findViewById<TextView>(R.id.threeMarketNameTV).text = priceItem.skuTypeName
                    }
                    // Advances once per item whatever branch ran, keeping kk equal to the item's
                    // index.
                    kk++
                }
        })
        //网络请求成功，头部sku涨跌幅
        viewModel.mSkuSpecPriceTrendSucc.observe(this, Observer<SkuSpecPriceTrendVO> { tSkuSpecPriceChangeVoBean ->
                if (tSkuSpecPriceChangeVoBean.riseCount != null) {
                    // The whole block depends on riseCount being non-null. fallCount and
                    // stableCount are then dereferenced with !! below and must be present too.
                    requireView().findViewById<TextView>(R.id.zhangNumTV).text = "" + (tSkuSpecPriceChangeVoBean.riseCount)
                    requireView().findViewById<TextView>(R.id.dieNumTV).text = "" + (tSkuSpecPriceChangeVoBean.fallCount)

                    // The sum of the three buckets is the denominator for every segment width.
                    val tempZDieCount = tSkuSpecPriceChangeVoBean.riseCount!! +tSkuSpecPriceChangeVoBean.fallCount!!+ tSkuSpecPriceChangeVoBean.stableCount!!
                    // The width is read from the current layout. Before zhangdieInfoLL has been
                    // measured it is 0, and every segment gets width 0.
                    val allcellWH = requireView().findViewById<LinearLayout>(R.id.zhangdieInfoLL).width
                    var cellWH = requireView().findViewById<View>(R.id.zhangNumView).layoutParams
                    // Each segment gets its share of the container width. With rise 30, stable 10,
                    // fall 60 and a 1000 px container, the widths are 300, 100 and 600. A zero
                    // total gives 0/0f = NaN, which toInt turns into 0 for all three segments.
                    cellWH.width = (tSkuSpecPriceChangeVoBean.riseCount!! / tempZDieCount.toFloat() * allcellWH.toFloat()).toInt()
                    requireView().findViewById<View>(R.id.zhangNumView).layoutParams = cellWH

                    cellWH = requireView().findViewById<View>(R.id.pingNumView).layoutParams
                    cellWH.width = (tSkuSpecPriceChangeVoBean.stableCount!! / tempZDieCount.toFloat() * allcellWH.toFloat()).toInt()
                    requireView().findViewById<View>(R.id.pingNumView).layoutParams = cellWH

                    cellWH = requireView().findViewById<View>(R.id.dieNumView).layoutParams
                    cellWH.width = (allcellWH.toFloat() * (tSkuSpecPriceChangeVoBean.fallCount!! / tempZDieCount.toFloat())).toInt()
                    requireView().findViewById<View>(R.id.dieNumView).layoutParams = cellWH

                }
            })
    }

    //获取状态栏高度
    val statusBarHeight: Int
        get() {
            // Looks up the platform's status bar dimension by name. getIdentifier returns 0 when
            // no such resource exists, and the getter then yields 0 instead of a size.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else 0
        }

    /**
     * Sends the full home batch at once; each response lands in its observer in initViewObservable
     * or initRV. A created view is required, because the login prompt is toggled through
     * requireView().
     */
    private fun updateHomeData(){
        //获取首页Banner
        viewModel.getHomeBannerInfo()
        //获取今日市场快报
        viewModel.getConsultQuickNew()
        //获取头部SKU热榜前3
        viewModel.getHotSpecPrice()
        //获取头部SKU涨跌幅
        viewModel.getSkuSpecPriceTrend()
        //更新资讯类型
        viewModel.getConsultTypeLabel()
        //获取首页个性化设置
        viewModel.getJumpConfigData()
        //获取未读消息
        if(SysAccountManager.isLogin()) {
            // Unread counts are requested only when logged in. In the logged-out case the prompt's
            // login and close views get this fragment as listener each time, which just replaces
            // the same listener.
            viewModel.getUnReadMsg()
            requireView().findViewById<ConstraintLayout>(R.id.loginPromptCL).visibility=View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.loginPromptCL).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.loginBtnTV).setOnClickListener(this)
            requireView().findViewById<ImageView>(R.id.closeLoginIV).setOnClickListener(this)
        }
    }
    /**
     * Makes the content ignore touches during a refresh and lets load-more fire even when the list
     * does not fill the screen, then requests the first page of news.
     */
    private fun initRefreshLayout() {
        //不滚动
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setDisableContentWhenRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMoreWhenContentNotFull(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
        //刷新列表
        viewModel.refreshConsult()
    }

    /**
     * Connects adapters and layout manager, registers the first-page and next-page observers, and
     * attaches the header view to the grid.
     */
    private fun initRV() {
        //资讯List
        requireView().findViewById<RecyclerView>(R.id.rvConsultHome).adapter = mConsultAdapter
        //资讯类型List
        requireView().findViewById<RecyclerView>(R.id.rvConsultType).adapter = mConsultTypeAdapter
        // The same adapter instance backs the inline and the sticky category strip, so once
        // notifyDataSetChanged runs, a selection made in either shows in both.
        requireView().findViewById<RecyclerView>(R.id.rvConsultTypeSticky).adapter = mConsultTypeAdapter

        //两列Grid布局格式
        requireView().findViewById<RecyclerView>(R.id.rvConsultHome).layoutManager = GridLayoutManager(requireContext(), 2) ;
        //默认的Item动画
        requireView().findViewById<RecyclerView>(R.id.rvConsultHome).itemAnimator = DefaultItemAnimator()
        //RecyclerView相关东西-自定义的Item分割线。
        requireView().findViewById<RecyclerView>(R.id.rvConsultHome).addItemDecoration(SKUItemDecoration())
        // Uneven horizontal padding: 16 dp on the left and 4 dp on the right, converted to pixels
        // by dp.
        requireView().findViewById<RecyclerView>(R.id.rvConsultHome).setPadding(dp(16F), 0, dp(4F), 0)

        //网络请求，刷新请求局部信息更新
        viewModel.mConsultListInfo.observe(this, Observer<ConsultVoList> { bean ->
            consultInfoList = bean.list ;
            // A first-page result replaces the cached list with that page alone.
            setRVFreshData(bean)
        })
        //网络请求，局部信息更新
        viewModel.mMoreConsultListInfo.observe(this, Observer<ConsultVoList> { bean ->
            setRVMoreData(bean)
            // After a next page, the cache points at the adapter's full data, meaning every page
            // loaded so far. An empty page leaves it unchanged.
            if (bean.list != null && bean.list!!.size > 0) {
                consultInfoList = mConsultAdapter.data
            }
        })

        //setHeadView 主要用此方法
        requireView().findViewById<RecyclerViewHeader>(R.id.homeHeadView).attachTo(
            requireView().findViewById<RecyclerView>(R.id.rvConsultHome));
    }

    /**
     * Handles a first-page result. It closes both the refresh and the load-more indicators, then
     * enables load-more only while hasMore() is true. A null or empty list leaves the old items
     * and footer on screen.
     */
    private fun setRVFreshData(consultVoList: ConsultVoList){
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
        if (consultVoList.hasMore()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
        }
        if (consultVoList.list != null && consultVoList.list!!.size > 0) {
            mConsultAdapter.setNewInstance(consultVoList.list)
            mConsultAdapter.removeAllFooterView()
            requireView().findViewById<RecyclerView>(R.id.rvConsultHome).visibility=View.VISIBLE
            // Old footers are removed above, so a refresh that reaches the last page adds exactly
            // one footer.
            if (!consultVoList.hasMore() && !mConsultAdapter.hasFooterLayout()) {
                // The end-of-list view is built by the response object itself through
                // showNoDataTV.
                mConsultAdapter.addFooterView(consultVoList.showNoDataTV(requireContext()));
            }
        }
    }
    /**
     * Handles a next-page result. Only the load-more indicator is closed, and items are appended
     * with addData. The end footer is added at most once, guarded by hasFooterLayout, when the
     * last page arrives with items.
     */
    private fun setRVMoreData(consultVoList: ConsultVoList){
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
        if (consultVoList.hasMore()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
        }

        val tmpListItem:MutableList<ConsultVo>? = consultVoList.list
        if (tmpListItem != null && tmpListItem.size > 0) {
            mConsultAdapter.addData(tmpListItem)
            if (!consultVoList.hasMore() && !mConsultAdapter.hasFooterLayout()) {
                mConsultAdapter.addFooterView(consultVoList.showNoDataTV(requireContext()));
            }
        }
    }

    /**
     * Smoothly scrolls the news grid to adapter position 5.
     */
    fun showConsultInfo(){
        requireView().findViewById<RecyclerView>(R.id.rvConsultHome).smoothScrollToPosition(5)
    }
    //===============================================资讯相关操作处理=============================================start
    //资讯接口
    private val mConsultAdapter: SKUConsultAdapter by lazy {
        // Created on first access, which happens in initRV. The fragment registers as its
        // item-click listener, so taps reach onItemClick.
        SKUConsultAdapter().apply {
            this.setOnItemClickListener(this@SpiceHomeSquareFragment)
        }
    }
    //资讯接口
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps that AntiShakeUtils.isInvalidClick rejects are dropped before any lookup.
        if (AntiShakeUtils.isInvalidClick(view)) return
        val selectConsultVo = mConsultAdapter.getItem(position)
        // For example, consultId 42 with type 3 gives host +
        // "h5/pagesNews/NewsDtl?id=42&newsType=3&isCloseRecommend=" followed by
        // isRecommendClose(). A null type drops the newsType parameter.
        WebViewActivity.toWebPage(MJApiService.host + "h5/pagesNews/NewsDtl?id=" + selectConsultVo.consultId+(if(selectConsultVo.type==null) "" else "&newsType="+selectConsultVo.type )+"&isCloseRecommend="+SpiceAppManager.isRecommendClose())
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        view.id
    }

    //===============================================资讯相关操作处理=============================================end


    //===============================================处理各类事件：start=============================================
    override fun onClick(v: View) {
        if (AntiShakeUtils.isInvalidClick(v))
            return
        // Ids with no branch fall through the when, and nothing happens.
        when (v.id) {
            R.id.actXBHIV -> WebViewActivity.toWebPage(MJApiService.host + "h5/pagesExhibit/index")
            R.id.closeLoginIV->{
                 requireView().findViewById<ConstraintLayout>(R.id.loginPromptCL).visibility=View.GONE
            }
            R.id.loginBtnTV -> LoginManager.getInstance().gotoLogin(false)
            R.id.firstMarketLL -> {
                // Each market card opens the item at the matching index of hotPricePriceArray. The
                // size checks (above 0, 1 and 2) make a card without data ignore taps; for
                // example, with two items, tapping the third card does nothing.
                if(hotPricePriceArray!=null&&hotPricePriceArray!!.size>0){
                    hotPricePriceArray!!.first().let {
                        // The query is built from the item: skuId 7 and skuTypeId 2 give
                        // "marketInfo?type=7&skuTypeId=2&title=" followed by skuTypeName and
                        // "&iscanback=1".
                        WebViewActivity.toWebPage(MJApiService.host + "h5inline/market/marketInfo?type=" + it.skuId+ "&skuTypeId="+it.skuTypeId +"&title="+it.skuTypeName+"&iscanback=1")
                    }

                }
            }
            R.id.secondMarketLL -> {
                if(hotPricePriceArray!=null&&hotPricePriceArray!!.size>1){
                    hotPricePriceArray!![1].let {
                        WebViewActivity.toWebPage(MJApiService.host + "h5inline/market/marketInfo?type=" + it.skuId+ "&skuTypeId="+it.skuTypeId +"&title="+it.skuTypeName+"&iscanback=1")
                    }

                }
            }
            R.id.threeMarketLL -> {
                if(hotPricePriceArray!=null&&hotPricePriceArray!!.size>2){
                    hotPricePriceArray!![2].let {
                        WebViewActivity.toWebPage(MJApiService.host + "h5inline/market/marketInfo?type=" + it.skuId+ "&skuTypeId="+it.skuTypeId +"&title="+it.skuTypeName+"&iscanback=1")

                    }

                }
            }

            R.id.moreEventLL -> { //更多
                WebViewActivity.toWebPage(MJApiService.host + "h5inline/market/latestPrice?iscanback=1")
            }
            // Message list and quick-news list are login-gated; when logged out, both call
            // gotoLogin(true) instead.
            R.id.msgNotifyImg -> {  //消息通知
                if (SysAccountManager.isLogin())
                    ARouter.getInstance().build("/Main/SpiceMessageList").navigation()
                else
                    LoginManager.getInstance().gotoLogin(true)
            }
            R.id.marketQingBaoLL -> {   //快报
                if (SysAccountManager.isLogin()) {
                    WebViewActivity.toWebPage(MJApiService.host + "h5/pagesNews/quick-news/quick-news-list/index?&isCloseRecommend="+SpiceAppManager.isRecommendClose())
                }

                else
                    LoginManager.getInstance().gotoLogin(true)
            }

            R.id.lookMarketInfoTV -> {//查看当前市场
                WebViewActivity.toWebPage(MJApiService.host + "h5inline/daily-quote-share?iscanback=1")
            }

            // This tile and lookMarketInfoTV open the same daily quote share page.
            R.id.baojiaEventLL -> {
                //点击日报报价分享
                    WebViewActivity.toWebPage(MJApiService.host+"h5inline/daily-quote-share?iscanback=1")
            } //日报报价
            R.id.inviteFriendEventLL -> {
                if (!SysAccountManager.isLogin()) {
                    LoginManager.getInstance().gotoLogin(true)
                } else {
                    ARouter.getInstance().build("/Main/SpiceFriendInvite").navigation()
                }
            } //拉新奖励
            R.id.fudaMarketEventLL -> {
                WebViewActivity.toWebPage(MJApiService.host+"h5/pagesVcard/marketIntroduction/index")
            } //市场介绍
            // These tiles only post RxBus tab codes; the real-time quote code is the same one the
            // banner branch posts for market urls.
            R.id.newPurchaseEventLL -> RxBus.getDefault().post(EventBean("SP_TAB_PURCHASE_INFO"))   //最新采购
            R.id.newSupplyEventLL -> RxBus.getDefault().post(EventBean("SP_TAB_SUPPLY_INFO"))//最新供应
            R.id.hangqingEventLL -> RxBus.getDefault().post(EventBean("SP_TAB_HANGQIING_INFO")) //实时行情
            // Both search views open the same route with KEY_SEARCH_TYPE 1; the scroll listener
            // decides which of the two is visible.
            R.id.searchTV -> ARouter.getInstance().build("/Main/SpiceSearchSKU").withInt("KEY_SEARCH_TYPE", 1).navigation() //搜索产品
            R.id.searchImg -> ARouter.getInstance().build("/Main/SpiceSearchSKU").withInt("KEY_SEARCH_TYPE", 1).navigation() //搜索产品
        }
    }

    /**
     * Sends a VIEW intent for a fixed URI with FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity
     * context start it. If no app handles the URI, the ActivityNotFoundException is caught and
     * nothing happens.
     */
    fun openThirdPartyApp(context: Context, packageName: String?) {
        // 构造Intent
        val intent = Intent("android.intent.action.VIEW", Uri.parse("snssdk1128://live?room_id=YOUR_ROOM_ID"))
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // 尝试打开第三方应用
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // App未安装
        }
    }

    /**
     * Reports whether the package is installed by asking PackageManager for its info. Only
     * NameNotFoundException is turned into false, and a null packageName throws at the !! before
     * the call.
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        val packageManager = context.packageManager
        var installed = true
        try {
            packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }
    /**
     * Opens liveUrl with a VIEW intent. Unlike openThirdPartyApp it adds no NEW_TASK flag, and any
     * exception, including the case where no app handles the URL, is printed and swallowed.
     */
    fun openDouyinLiveRoom(context: Context, liveUrl: String?) {
        try {
            val intent =   Intent("android.intent.action.VIEW");
            intent.data = Uri.parse(liveUrl)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //===============================================处理各类事件：end=============================================

    //===============================================资讯显资类型起处理=============================================start
    private val mConsultTypeAdapter: SKUConsultTypeAdapter by lazy {
        // Created lazily on first use in initRV. Its click handler is this lambda, not the
        // fragment's onItemClick.
        SKUConsultTypeAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
                KLog.i("consultTypeAdapter setOnItemClickListener position:" + position + " item:" + this.getItem(position).dictKey)

                // consultUpdateInfo must run before selectPos changes, because it returns early
                // when the tapped position equals selectPos. Swapping these lines would turn every
                // tap into a no-op.
                consultUpdateInfo(position)
                this.selectPos = position
                // Redraws both category strips, since they share this adapter.
                this.notifyDataSetChanged()
            }
        }
    }



    //===============================================资讯显资类型起处理=============================================END
    fun initTopBanner() {
    }

}
