/*
 * Shows a swipeable banner of invite posters and lets the user share or save the one on screen.
 * Each page is filled in with the signed-in account's nickname, invite code and avatar, plus a
 * WeChat code image. The calls run in a chain: initData asks for the share code, and its observer
 * stores the URL and then asks for the poster list. The poster-list observer turns each poster's
 * files into banner pages. onPageSelected turns the selected page into a bitmap and caches it by
 * position, and getCurrBitMap reads that cache when the user shares or saves.
 */
package com.fd.spice.android.main.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.saveBitmap2GalleryFile
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.share.PosterBannerInfo
import com.fd.spice.android.main.bean.share.PosterDetailVODataList
import com.fd.spice.android.main.databinding.SpMainActivityInviteposterBinding
import com.fd.spice.android.main.loginreg.WeChatLoginUtils
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.webview.WebViewActivity
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.transformers.Transformer
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 *描述：分享页面Activity
 *
 */
class SharePosterActivity : BaseActivity<SpMainActivityInviteposterBinding, ShareInviteViewModel>(), View.OnClickListener
    ,ViewPager.OnPageChangeListener{
    // Bitmaps of the pages, keyed by banner position. The map is created lazily and cleared in
    // onDestroy. An existing entry is never replaced.
    private var saveLocalPhotoMap: MutableMap<Int, Bitmap>? = null
    // Stays null until onPageSelected first runs. In that case getCurrBitMap falls back to
    // position 0.
    private var currPos: Int? = null
    // Holds the last view bound for a position other than 1 or 2. onPageSelected overwrites it
    // with the stored view for the selected position.
    private var currView: View? = null
    // Holds the view bound at position 1. It is only used for the fallback snapshot in
    // onPageSelected.
    private var curr2View: View? = null
    // Holds the view bound at position 2. It is used the same way as curr2View.
    private var curr3View: View? = null
    // Keeps only the first view bound for each position; later binds of that position are ignored.
    var savePhotoViewMap  :  MutableMap<Int, View> = mutableMapOf()
    // An empty value means the code image on each page is left unloaded.
    var wxCodeUrl :String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_inviteposter
    }

    override fun initVariableId(): Int {
        return BR.friendViewModel
    }

    override fun initViewModel(): ShareInviteViewModel? {
        return ShareInviteViewModel(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.shareVXLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.shareVXCircleLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.savePhotoLL).setOnClickListener(this)
        findViewById<TextView>(R.id.lookInviteRuleTV).setOnClickListener(this)
        // Starts the chain of requests. The poster list is requested only after this response
        // arrives.
        viewModel.getVXShareCode()
    }

    override fun initViewObservable() {
        // A null code keeps the previous URL. The poster list is still requested, so posters load
        // even without a code.
        viewModel.mGetWXCodeInfo.observe(this, Observer {
            if (it.data != null ){
                wxCodeUrl = it.data!!
            }

            viewModel.getPosterDetailList()
        })

        viewModel.mPosterDetailList.observe(this,  Observer<PosterDetailVODataList>{
            KLog.json(Gson().toJson(it))
            // Each file of each poster becomes one page. For example, poster A with 2 files and
            // poster B with 1 file give 3 pages, and the first two share A's content text. A null
            // or empty list leaves the banner untouched.
            if (it.list != null && it.list!!.size>0){
                val bannerList : MutableList<PosterBannerInfo> = mutableListOf()
                for (posterDetailVOData in it.list!!){
                    val contentstr = posterDetailVOData.content.toString()
                    if (posterDetailVOData.fileList != null && posterDetailVOData.fileList!!.size>0){
                        for (tfileData in posterDetailVOData.fileList!!){
                            val posterBannerInfo = PosterBannerInfo()
                            posterBannerInfo.contentInfo = contentstr
                            posterBannerInfo.bannerUrl = tfileData.filePath.toString()
                            bannerList.add(posterBannerInfo)
                        }
                    }

                }

                findViewById<XBanner>(R.id.posterBanner).setBannerData(R.layout.sp_poster_item, bannerList)//加载图片
                findViewById<XBanner>(R.id.posterBanner).setPageTransformer(Transformer.Scale);
                findViewById<XBanner>(R.id.posterBanner).setOnPageChangeListener(this)
                findViewById<XBanner>(R.id.posterBanner).setBannerCurrentItem(0)
                // Runs for each page that gets bound. The view tag is set to the position so that
                // onPageSelected can key the bitmap cache by it. The !! calls need a signed-in
                // account.
                findViewById<XBanner>(R.id.posterBanner).loadImage { banner, model, view, position ->
                    val posterBannerInfo = model as PosterBannerInfo
                    if (view!= null){
                        view.tag = position
                        KLog.i("loadImage view.tag:${view.tag}")

                        val nicknameTV = view.findViewById<TextView>(R.id.nicknameTV)
                        if ( SysAccountManager.getSysAccountInfo()!!.nickName != null){
                            nicknameTV.text = SysAccountManager.getSysAccountInfo()!!.nickName.toString()
                        }else{
                            nicknameTV.text = ""
                        }

                        val inviteCodeTV = view.findViewById<TextView>(R.id.inviteCodeTV)
                        inviteCodeTV.text = "邀请码：${SysAccountManager.getSysAccountInfo()!!.inviterCode}"

                        val faceIV =view.findViewById<ShapeableImageView>(R.id.faceIV)
                        if (SysAccountManager.getSysAccountInfo()!!.icon != null&& SysAccountManager.getSysAccountInfo()!!.icon!!.length>0){
                            ImageLoader.load(faceIV, SysAccountManager.getSysAccountInfo()!!.icon.toString())
                        }

                        val invitePosterIV = view.findViewById<ShapeableImageView>(R.id.invitePosterIV)
                        ImageLoader.load(invitePosterIV, posterBannerInfo.bannerUrl)

                        if (wxCodeUrl.length>0){
                            val vxCodeIV = view.findViewById<ShapeableImageView>(R.id.vxCodeIV)
                            ImageLoader.load(vxCodeIV, wxCodeUrl)
                        }

                        // Only positions 1 and 2 get their own fields. Every other position
                        // overwrites currView.
                        if (position == 1){
                            KLog.i("position:${position} view:${view}")
                            curr2View = view
                        }else if (position == 2){
                            KLog.i("position:${position} view:${view}")
                            curr3View = view
                        }else{
                            currView = view
                        }
                        if (!savePhotoViewMap.contains(position)){
                            savePhotoViewMap.put(position, view)
                        }
                    }
                }
                findViewById<XBanner>(R.id.posterBanner).setOnItemClickListener(object :XBanner.OnItemClickListener{
                    override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
                        KLog.i("点击了${position}")
                    }

                })
            }

        })

    }

    // Nicknames longer than 4 characters are cut to their first 4 UTF-16 units; a 6-character name
    // keeps 4. A null nickname leaves an empty gap in the title.
    private fun getShareTitle():String{
        var shareTitle = ""
        val nickname = SysAccountManager.getSysAccountInfo()!!.nickName
        if (nickname != null && nickname.length>4){
            shareTitle =  "您的好友${nickname.substring(0, 4)}，邀您来中香网领取新人福利啦~"
        }else{
            shareTitle =  "您的好友${nickname ?: ""}，邀您来中香网领取新人福利啦~"
        }
       return shareTitle
    }

    // Builds the H5 login link carrying the account's invite code, on the API host.
    private fun getShareUrl():String{
        var shareUrl = ""

        shareUrl = "${MJApiService.host}h5/pagesAuth/login/PhoneLogin?inviteCode=${SysAccountManager.getSysAccountInfo()!!.inviterCode}&landing=landing"

        return shareUrl
    }

    // Ignores a null view and clicks that AntiShakeUtils rejects as too quick.
    override fun onClick(v: View?) {
        if (v == null) return
        if (AntiShakeUtils.isInvalidClick(v)) return
        when (v.id) {
            R.id.closePageBtn -> {
                finish()
            }
            R.id.lookInviteRuleTV -> {
                KLog.i("lookInviteRuleTV")
                WebViewActivity.toWebPage("${MJApiService.host}h5/pagesAuth/invite/InvitationRules")
            }
            // Uses the page snapshot as the mini-program thumbnail. If there is no snapshot yet,
            // the app logo is decoded instead. getCurrBitMap is called once for the check and
            // again for the share.
            R.id.shareVXLL -> {
                if (getCurrBitMap() == null){
                    WeChatLoginUtils(AppManger.getManger().topActivity as Context).shareToWXMiniProgram("pagesAuth/login/MiniAppLogin?scene=${SysAccountManager.getSysAccountInfo()!!.inviterCode}",  BitmapFactory.decodeResource(
                        resources,
                        R.drawable.sp_logo), 0, getShareTitle(), getShareTitle(), SpiceAppManager.getMiniUserName(),  SpiceAppManager.getMiniProgramType())
                }else{
                    WeChatLoginUtils(AppManger.getManger().topActivity as Context).shareToWXMiniProgram("pagesAuth/login/MiniAppLogin?scene=${SysAccountManager.getSysAccountInfo()!!.inviterCode}",  getCurrBitMap(), 0, getShareTitle(), getShareTitle(), SpiceAppManager.getMiniUserName(),  SpiceAppManager.getMiniProgramType())
                }

            }
            // Shares a web link with the logo as its thumbnail, whatever page is on screen.
            R.id.shareVXCircleLL -> {
                WeChatLoginUtils(this).shareUrl(getShareUrl(), getShareTitle(),  BitmapFactory.decodeResource(
                    resources,
                    R.drawable.sp_logo), getShareTitle(), 1)
            }
            // Nothing is saved and no toast is shown when no snapshot exists for the current
            // position.
            R.id.savePhotoLL -> {
                val saveBitmap = getCurrBitMap()
                KLog.i("savePhotoLL:${getCurrBitMap()}")
                if (saveBitmap!= null){
                    saveBitmap2GalleryFile(this, saveBitmap)
                    ToastUtils.show("图片保存成功！")
                }
            }
        }
    }

    // Returns the cached bitmap for currPos, or null. If no page has been selected yet, currPos is
    // set to 0 and the inner ViewPager's first child is turned into a bitmap, provided it has a
    // non-zero size. currPos stays 0 even if that snapshot is skipped.
    private fun getCurrBitMap():Bitmap?{
        if (saveLocalPhotoMap == null){
            saveLocalPhotoMap  = mutableMapOf<Int, Bitmap>()
        }
        // This branch runs only once. After it, currPos is no longer null, so the ViewPager
        // fallback is not tried again.
        if (currPos == null ){
            if (findViewById<XBanner>(R.id.posterBanner).viewPager != null && findViewById<XBanner>(R.id.posterBanner).viewPager.childCount>0  ){
                currPos = 0;
                val currView = findViewById<XBanner>(R.id.posterBanner).viewPager.get(currPos!!)
                if ( currView != null && !saveLocalPhotoMap!!.containsKey(currPos!!) && currView.width>0 && currView.height>0){
                    val viewBitMap = ConvertUtils.view2Bitmap(currView, 40)//取得bitmap
                    saveLocalPhotoMap!!.put(currPos!!, viewBitMap)

                    return viewBitMap
                }
            }

        }
        if (currView!= null){
            KLog.i("savePhotoLL currPos:${currPos.toString()} currView:${currView!!.width} currview.tag:${currView!!.tag}")
        }

        KLog.i("savePhotoLL currPos:${currPos}")
        // With currPos still null, the lookup fails and null is returned.
        if (saveLocalPhotoMap!!.containsKey(currPos)){
            return saveLocalPhotoMap!!.get(currPos!!)
        }

        return null
    }

    // The interface requires this method; scroll progress is not used.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Turns the newly selected page into a bitmap if its view is laid out and not already cached.
    // The cache key comes from the tag that loadImage set, so the key equals the position. The
    // method returns after the first successful snapshot.
    override fun onPageSelected(position: Int) {

        if (saveLocalPhotoMap == null){
            saveLocalPhotoMap  = mutableMapOf<Int, Bitmap>()
        }

        // Set before any snapshot is taken, so getCurrBitMap looks up this position even when no
        // bitmap is stored for it.
        currPos = position;
        currView = savePhotoViewMap.get(position)
        KLog.i("onPageSelected 1:${position} viewtag:${currView?.tag} width:${currView?.width}")

        if (currView!= null && !saveLocalPhotoMap!!.containsKey(currView!!.tag) && currView!!.width>0 && currView!!.height>0){
            val viewBitMap = ConvertUtils.view2Bitmap(currView, 40)//取得bitmap
            saveLocalPhotoMap!!.put(currView!!.tag as Int, viewBitMap)
            return
        }
        // Reached only when currView gave no snapshot. For positions 1 and 2 it retries with the
        // views saved at bind time.
        if (position == 1){
            if (curr2View!= null && !saveLocalPhotoMap!!.containsKey( curr2View!!.tag) && curr2View!!.width>0 && curr2View!!.height>0){
                val viewBitMap = ConvertUtils.view2Bitmap(curr2View, 40)//取得bitmap
                saveLocalPhotoMap!!.put(curr2View!!.tag as Int, viewBitMap)
            }
        }else if (position == 2){
            if (curr3View!= null && !saveLocalPhotoMap!!.containsKey( curr3View!!.tag) && curr3View!!.width>0 && curr3View!!.height>0){
                val viewBitMap = ConvertUtils.view2Bitmap(curr3View, 40)//取得bitmap
                saveLocalPhotoMap!!.put(curr3View!!.tag as Int, viewBitMap)
            }
        }
    }

    // Drops the cached bitmaps when the activity is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        if (saveLocalPhotoMap != null){
            if (saveLocalPhotoMap != null){
                saveLocalPhotoMap!!.clear()
            }
        }
    }

    // The interface requires this method; scroll state is not used.
    override fun onPageScrollStateChanged(state: Int) {

    }

}
