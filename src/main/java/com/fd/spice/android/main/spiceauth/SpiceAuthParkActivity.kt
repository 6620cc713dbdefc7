/*
 * Collects a shop name, park number, phone, SMS code and up to five contract photos, then submits
 * them as a park certification request through SpiceAuthViewModel. Four TextWatchers, the upload
 * path and showServerPhotoInfo recolor commitBtn by one readiness rule, while csServerPhotoMap
 * holds uploaded photos keyed by server filePath and mMaxImgCount tracks the slots still free.
 * Photos upload one by one after the picker returns. Submitting only verifies the SMS code; the
 * mVerificationCodeSuccess observer then builds ParkAuthDTOParam and picks a new or repeat
 * application by SpiceAppManager.parkAuthStatus. The form can be prefilled from the intent record
 * or, at status 2, from getParkAuthInfo.
 */
package com.fd.spice.android.main.spiceauth

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.PrctureSelectorGlideEngine
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.TFileBean
import com.fd.spice.android.main.bean.TFileData
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVo
import com.fd.spice.android.main.bean.userauth.param.ParkAuthDTOParam
import com.fd.spice.android.main.databinding.SpMainActivityAuthparkBinding
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.setTextSpanBrandColor
import com.fd.spice.android.main.utils.toPaths
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.sp_main_activity_authpark.*

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class SpiceAuthParkActivity : BaseActivity<SpMainActivityAuthparkBinding, SpiceAuthViewModel>(), View.OnClickListener {
    /**
     * Five photo slots exist in the layout, each with its own delete button; this value caps the
     * picker selection, the slot count and the refund after a failed upload.
     */
    private val MAX_COUNT_IMAGE = 5
    /**
     * Free photo slots. It is recomputed as 5 minus the map size on prefill and delete,
     * decremented before each upload starts, and refunded in uploadPhotoInfo's finally. Example: 2
     * stored photos leave 3, so picking 4 images starts 3 uploads and drops the fourth.
     */
    private var mMaxImgCount: Int = MAX_COUNT_IMAGE
    /**
     * Length of the resend countdown in seconds, passed to Interval.
     */
    private val mCounDownSecond = 60L
    /**
     * True while the countdown runs; the phone watcher and sendCodeSelect read it to keep
     * getCodeTV gray.
     */
    var isSendCode = false

    // Filled from the "KEY_PARKINFO_DETAIL" intent extra
    @JvmField
    var modifyParkInfo: UserAuthInfoVo? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_authpark
    }

    override fun initVariableId(): Int {
        return BR.certViewModel
    }

    override fun initViewModel(): SpiceAuthViewModel {
        return SpiceAuthViewModel(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Uploaded photos keyed by server filePath, and the key is also the URL loaded into each slot.
     * mutableMapOf yields insertion order, so the key order is the slot order and deleting index 1
     * shifts later photos up. It is null until the first photo or prefill arrives.
     */
    var csServerPhotoMap: MutableMap<String, TFileData>? = null

    /**
     * Injection must run first so that modifyParkInfo is set before the check at the end of this
     * method.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        setDefaultTitleSpan()
        // Each of the four watchers applies the same readiness rule: name, park number and phone
        // non-empty, code exactly 6 characters and at least one photo. Only the background
        // changes, commitBtn stays clickable, and onClick checks again.
        edtShopName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if(s.length > 0 && edtShopAreaCode.text.toString().length > 0 && edtShopPhone.text.toString().length > 0 && edtPhoneCode.text.toString().length == 6 && csServerPhotoMap != null){
                    if (csServerPhotoMap!!.size > 0){
                        commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                    }else{
                        commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }

                }else{
                    commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }


        })

        edtShopAreaCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(edtShopName.text.toString().length>0){
                    if(s!!.length > 0 && edtShopPhone.text.toString().length > 0 && edtPhoneCode.text.toString().length == 6 && csServerPhotoMap != null){
                        if (csServerPhotoMap!!.size > 0){
                            commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                        }else{
                            commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                        }
                    }else{
                        commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }
                }else{
                    commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
        })

        edtShopPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // getCodeTV turns red only with a non-empty phone and no countdown running. During
                // a countdown only the color is set, so the seconds text stays.
                if(s != null && s.length > 0){
                    if(isSendCode){
                        getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                    }else{
                        getCodeTV.text = "获取验证码"
                        getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_red))
                    }
                }else{
                    getCodeTV.text = "获取验证码"
                    getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                }
                if(edtShopName.text.toString().length>0 && edtShopAreaCode.text.toString().length > 0){
                    if(s!!.length > 0  && edtPhoneCode.text.toString().length == 6 && csServerPhotoMap != null){
                        if (csServerPhotoMap!!.size > 0){
                            commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                        }else{
                            commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                        }
                    }else{
                        commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }
                }else{
                    commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }

            }

        })

        edtPhoneCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(edtShopName.text.toString().length>0 && edtShopAreaCode.text.toString().length > 0 && edtShopPhone.text.toString().length > 0){
                    if(s!!.length == 6  && csServerPhotoMap != null){
                        if (csServerPhotoMap!!.size > 0){
                            commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                        }else{
                            commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                        }
                    }else{
                        commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }
                }else{
                    commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
        })

        // Status 2 is treated as a repeat application; the stored record arrives through
        // mGetParkInfoSuccess and fills the form.
        if (SpiceAppManager.parkAuthStatus == 2) { // 园区 再次提交申请
            viewModel.getParkAuthInfo()
        }

        delfirstParkPhotoIV.setOnClickListener(this)
        delsecondParkPhotoIV.setOnClickListener(this)
        delThreeParkPhotoIV.setOnClickListener(this)
        delFourParkPhotoIV.setOnClickListener(this)
        delFiveParkPhotoIV.setOnClickListener(this)
        addParkPhotoIV.setOnClickListener(this)
        getCodeTV.setOnClickListener(this)
        fullScreenCL.setOnClickListener(this)
        closePageBtn.setOnClickListener(this)
        commitBtn.setOnClickListener(this)
        // A record passed in the intent fills the form at once and supplies uaId for a repeat
        // submission.
        if(modifyParkInfo != null){
            updateParkInfo = modifyParkInfo
            setViewData()
        }
    }

    override fun initViewObservable() {
        // Runs after the SMS code is verified and reads the form as it is at that moment. Photos
        // are sent as the map's values in insertion order.
        viewModel.mVerificationCodeSuccess.observe(this) {
            var param = ParkAuthDTOParam()
            param.shopName = edtShopName.text.toString()
            param.phoneNum = edtShopPhone.text.toString()
            param.shopNumber = edtShopAreaCode.text.toString()
            val values = csServerPhotoMap!!.values
            param.tfiles = values.toMutableList()

                val parkAuthStatus = SpiceAppManager.parkAuthStatus
            // Any status other than 2, null included, creates a new application. Status 2 updates
            // the existing one and carries uaId only when the record has it.
            if (parkAuthStatus == null || parkAuthStatus != 2) { // 园区 没申请过
                val strParam = Gson().toJson(param)
                KLog.i("authParkParam")
                KLog.json(strParam)
                viewModel.parkAuth(param)
            } else { // 园区 再次申请
                if (updateParkInfo != null && updateParkInfo!!.uaId != null) {
                    param.uaId = updateParkInfo!!.uaId
                }
                viewModel.updateParkAuth(param)
            }

        }

        viewModel.mSendCodeSuccess.observe(this){
            // getCodeTV is disabled so that no second code can be requested while the countdown
            // runs.
            isSendCode = true
            getCodeTV.isEnabled = false
            sendCodeSelect()
            // Ticks once per second and writes the current count with an S suffix on getCodeTV.
            // finish clears isSendCode and re-enables the button, and binding to ON_DESTROY ends
            // the timer with the activity.
            Interval(1, 1, TimeUnit.SECONDS, mCounDownSecond)
                .life(this, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    getCodeTV.text = "${this.count}S"
                }.finish {
                    isSendCode = false
                    getCodeTV.isEnabled = true
                    sendCodeSelect()
                }.start()
        }

        // After a successful submission, the cached account gets the new shop name and number, the
        // auth center is flagged for refresh and the status is set to 0, then the result page
        // opens and this one closes.
        viewModel.mCertParkSuccess.observe(this) {

            SysAccountManager.getSysAccountInfo()?.let { // 保存本地
                it.apply {
                    shopName = edtShopName.text.toString()
                    shopNumber = edtShopAreaCode.text.toString()

                    SysAccountManager.updateSysAccountInfo(it)
                }
            }
            SpiceAppManager.isNeedUpdateAuthCenter = true
            SpiceAppManager.parkAuthStatus = 0
            ARouter.getInstance().build("/Main/SpiceAuthParkResult").navigation()
            finish()
        }

        viewModel.mGetParkInfoSuccess.observe(this) {
            val strInfo = Gson().toJson(it)
            KLog.i("mGetParkInfoSuccess:$strInfo")
            updateParkInfo = it
            setViewData()
        }
    }

    /**
     * Record being edited. It is set from the intent extra or the server fetch and is the source
     * of uaId on a repeat submission.
     */
    private var updateParkInfo: UserAuthInfoVo? = null // 首界面的修改 直接显示

    /**
     * Copies non-null fields into the inputs, and setText fires the watchers so commitBtn's color
     * follows. The SMS code is never prefilled, so the button stays gray until one is typed. Files
     * are keyed by filePath, so duplicates collapse; with 3 files, mMaxImgCount becomes 2.
     */
    private fun setViewData(){
        if(updateParkInfo != null){ // 直接设置表单数据
            if(updateParkInfo!!.shopName != null){
                edtShopName.setText(updateParkInfo!!.shopName)
            }

            if(updateParkInfo!!.shopNumber != null){
                edtShopAreaCode.setText(updateParkInfo!!.shopNumber)
            }

            if(updateParkInfo!!.mobile != null){
                edtShopPhone.setText(updateParkInfo!!.mobile)
            }

            if(updateParkInfo!!.fileList != null){
                val fileList = updateParkInfo!!.fileList
                if(fileList != null && fileList.size > 0){
                    for (data in fileList){
                        if(csServerPhotoMap == null){
                            csServerPhotoMap = mutableMapOf()
                        }
                        csServerPhotoMap!!.put(data.filePath!!,data)
                    }
                    mMaxImgCount = MAX_COUNT_IMAGE -csServerPhotoMap!!.size
                    showServerPhotoInfo()
                }
            }
        }

    }

    /**
     * Called when the countdown starts and when it finishes: gray while counting, otherwise red
     * with the resend label.
     */
    fun sendCodeSelect(){
        if(isSendCode){
            getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
        }else{
            getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_red))
            getCodeTV.text = "重新发送"
        }
    }



    private fun setDefaultTitleSpan(){
        setTextSpanBrandColor(shopNameTitleTV,"商铺名称")
        setTextSpanBrandColor(shopAreaCodeTitleTV,"商铺园区号")
        setTextSpanBrandColor(shopPhoneTitleTV,"手机号")
        setTextSpanBrandColor(shopPhoneCodeTitleTV,"验证码")
        setTextSpanBrandColor(parkPhotoTitleTV,"园区租赁/产权合同（照片）")
    }

    override fun onClick(v: View?) {
        if(v == null) return
        // A click that AntiShakeUtils reports as invalid is dropped before dispatch.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when(v.id){
            R.id.closePageBtn ->{
                // Any typed text or any stored photo asks for confirmation before leaving; a fully
                // empty form closes at once.
                if(edtShopName.text.toString().length > 0 || edtShopAreaCode.text.toString().length > 0 || edtShopPhone.text.toString().length > 0 || edtPhoneCode.text.toString().length == 6 ){
                    showConfirmClearDialog()
                }else{
                    if(csServerPhotoMap == null || csServerPhotoMap!!.size <= 0){
                        finish()
                    }else{
                        showConfirmClearDialog()
                    }
                }

            }
            R.id.fullScreenCL -> {
                hideSoftInput()
            }
            R.id.getCodeTV -> {
                // A code is requested only for an 11-character phone; other lengths are ignored
                // without a message.
                if(edtShopPhone.text.length == 11){
                    viewModel.sendPhoneCode(MJApiService.SendMsgCodeType.MSG_PARK_AUTH,edtShopPhone.text.toString())
                }
            }
            // Each delete button passes its slot index, which is the photo's position in
            // csServerPhotoMap's key order.
            R.id.delfirstParkPhotoIV -> {
                delPhotoImg(0)
            }
            R.id.delsecondParkPhotoIV -> {
                delPhotoImg(1)
            }
            R.id.delThreeParkPhotoIV -> {
                delPhotoImg(2)
            }
            R.id.delFourParkPhotoIV -> {
                delPhotoImg(3)
            }
            R.id.delFiveParkPhotoIV -> {
                delPhotoImg(4)
            }
            R.id.addParkPhotoIV -> {
                // Without read-storage permission the picker still opens, except on the market
                // that SpiceAppManager flags. There it opens only with a SIM inserted and the
                // reviewer flag off; otherwise an explanation dialog appears, and its confirm also
                // calls addParkPhoto.
                if(checkPermission()){
                    addParkPhoto()
                }else{
                    if(SpiceAppManager.isHuaWeiMarket()){
                        if(SpiceAppManager.isSimCardInserted(this) && !SpiceAppManager.isHuaWeiAppReviewer){
                            addParkPhoto()
                        }else{
                            showConfirmPermissionDialog("权限使用说明","摄像头权限和读取外部存储权限，用于拍照和上传本地图片做园区认证")
                        }
                    }else{
                        addParkPhoto()
                    }
                }
            }
            R.id.commitBtn -> {
                // Needs the watchers' readiness rule plus a park number that matches regex.
                // Passing only sends the code for verification; the actual submit waits for
                // mVerificationCodeSuccess.
                if(edtShopName.text.toString().length > 0 && edtShopAreaCode.text.toString().length > 0 && edtShopPhone.text.toString().length > 0 && edtPhoneCode.text.toString().length == 6 ){
                    if (csServerPhotoMap!=null && csServerPhotoMap!!.size>0){
                        if(isValidString(edtShopAreaCode.text.toString())){
                            viewModel.verificationCode(MJApiService.SendMsgCodeType.MSG_PARK_AUTH,edtShopPhone.text.toString(),edtPhoneCode.text.toString())
                        }else{
                            ToastUtils.show("商铺园区号输入不正确")
                            return
                        }
                    }
                }
            }

        }

    }

    /**
     * Allows uppercase letters, digits and hyphens only. The star also matches an empty string,
     * but commitBtn already requires a non-empty number. Example: "A-12" passes and "a12" fails.
     */
    var regex = "^[A-Z0-9-]*$"

    fun isValidString(input:String):Boolean{
        return Regex(regex).matches(input)
    }


    /**
     * Uploads one local file inside scopeNetLife, so the request is tied to the activity's
     * lifecycle. A single picker result can start several of these at once, and each adds its own
     * entry.
     */
    private fun uploadPhotoInfo(filePath: String){
        scopeNetLife {
            // Stays false unless a new filePath key enters the map. The finally refund is capped
            // by minOf: with 4 photos stored, a failure leaves at most 1 free slot.
            var added = false
            try {
            val filedata = Post<TFileBean>("api/front/fileController/fileUpload") {
                param("file",File(filePath))
                param("ossCollectionNameEnum", MJApiService.OssCollectionNameEnumType.SPICE_AUTH.toString())
            }.await()
            KLog.i(" filedata:${Gson().toJson(filedata.data)}")

            if(csServerPhotoMap == null)csServerPhotoMap = mutableMapOf()
            if(edtShopName.text.toString().length>0 && edtShopAreaCode.text.toString().length > 0 && edtShopPhone.text.toString().length > 0 && edtPhoneCode.text.toString().length == 6 && csServerPhotoMap != null && csServerPhotoMap!!.size > 0 ){
                commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
            }

            val data = filedata.data
            if(data != null && data.filePath != null){
                val key = data.filePath!!
                // A filePath already in the map only replaces its value, so added stays false and
                // the slot is refunded.
                added = !csServerPhotoMap!!.containsKey(key)
                csServerPhotoMap!![key] = data
            }

            showServerPhotoInfo()
            } finally {
                // A failed upload, or one that adds no new photo, frees its slot again.
                if (!added) mMaxImgCount = minOf(mMaxImgCount + 1, MAX_COUNT_IMAGE - (csServerPhotoMap?.size ?: 0))
            }
        }

    }



    /**
     * Redraws all five slots from the map's key order; slot n shows only when the size exceeds n,
     * and the add button hides only at five photos. Zero photos turn commitBtn gray, while one or
     * more turn it red only if the text fields also pass.
     */
    fun showServerPhotoInfo(){

        if(csServerPhotoMap!!.size > 0 ){
            ImageLoader.load(firstParkPhotoIV,csServerPhotoMap!!.keys.toList().first())
            firstParkPhotoIV.visibility = View.VISIBLE
            delfirstParkPhotoIV.visibility = View.VISIBLE
            if(edtShopName.text.toString().length > 0 && edtShopAreaCode.text.toString().length > 0 && edtShopPhone.text.toString().length > 0 && edtPhoneCode.text.toString().length == 6 ){
                commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
            }
        }else{
            firstParkPhotoIV.visibility = View.GONE
            delfirstParkPhotoIV.visibility = View.GONE
            commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
        }
        if(csServerPhotoMap!!.size > 1 ){
            ImageLoader.load(secondParkPhotoIV,csServerPhotoMap!!.keys.toList().get(1))
            secondParkPhotoIV.visibility = View.VISIBLE
            delsecondParkPhotoIV.visibility = View.VISIBLE
        }else{
            secondParkPhotoIV.visibility = View.GONE
            delsecondParkPhotoIV.visibility = View.GONE
        }
        if(csServerPhotoMap!!.size > 2 ){
            ImageLoader.load(threeParkPhotoIV,csServerPhotoMap!!.keys.toList().get(2))
            threeParkPhotoIV.visibility = View.VISIBLE
            delThreeParkPhotoIV.visibility = View.VISIBLE
        }else{
            threeParkPhotoIV.visibility = View.GONE
            delThreeParkPhotoIV.visibility = View.GONE
        }
        if(csServerPhotoMap!!.size > 3 ){
            ImageLoader.load(fourParkPhotoIV,csServerPhotoMap!!.keys.toList().get(3))
            fourParkPhotoIV.visibility = View.VISIBLE
            delFourParkPhotoIV.visibility = View.VISIBLE
        }else{
            fourParkPhotoIV.visibility = View.GONE
            delFourParkPhotoIV.visibility = View.GONE
        }
        if(csServerPhotoMap!!.size > 4 ){
            ImageLoader.load(fiveParkPhotoIV,csServerPhotoMap!!.keys.toList().get(4))
            fiveParkPhotoIV.visibility = View.VISIBLE
            delFiveParkPhotoIV.visibility = View.VISIBLE
            addParkPhotoIV.visibility = View.GONE
        }else{
            fiveParkPhotoIV.visibility = View.GONE
            delFiveParkPhotoIV.visibility = View.GONE
            addParkPhotoIV.visibility = View.VISIBLE
        }
    }


    /**
     * delPos must be below the map size, and only visible delete buttons call it. Example:
     * deleting index 0 of 3 leaves 2 photos and mMaxImgCount at 3, and the old second photo is
     * redrawn in slot one.
     */
    private fun delPhotoImg(delPos:Int){
        val key = csServerPhotoMap!!.keys.toList().get(delPos)
        csServerPhotoMap!!.remove(key)
        mMaxImgCount = MAX_COUNT_IMAGE - csServerPhotoMap!!.size
        showServerPhotoInfo()
    }

    /**
     * Opens the gallery on the top activity for up to five compressed images, with the camera
     * hidden when the reviewer flag is set. The picker ignores free slots; onResult enforces them.
     */
    private fun addParkPhoto(){
        PictureSelector.create(AppManger.getManger().topActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PrctureSelectorGlideEngine())
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
            .selectionMode(PictureConfig.MULTIPLE)
            .filterMaxFileSize(5*1024)
            .maxSelectNum(MAX_COUNT_IMAGE)// 最大图片选择数量
            .isCompress(true)// 是否自动开启压缩
            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
            .isAndroidQTransform(true)
            .isPreviewImage(false)  //不预览
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result == null || result.isEmpty()) return
                    result.toPaths().forEach {
                        // Once the slots run out, the rest of the selected paths are dropped.
                        if(mMaxImgCount == 0)  {
                            return
                        }
                        // The slot is taken before the asynchronous upload starts, so paths from
                        // the same batch cannot overrun the limit.
                        mMaxImgCount--
                        uploadPhotoInfo(it)
                    }
                }

                override fun onCancel() {
                }

            })
    }


    /**
     * Confirm closes the page and discards the input. The popup cannot be dismissed by touching
     * outside it or by back.
     */
    private fun showConfirmClearDialog(){
        val dialog = PromptDialog(this)
        dialog.setOnConfirmClickListener {
            finish()
        }
        XPopup
            .Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Shown when the photo picker is held back; confirm opens the picker through addParkPhoto, and
     * the popup ignores outside touches and back.
     */
    private fun showConfirmPermissionDialog(titleString:String,contentStr:String){
        val dialog = PromptDialog(this)
        dialog.setPromptTitle(titleString)
        dialog.setPromptContent(contentStr)
        dialog.setOnConfirmClickListener {
            addParkPhoto()
        }
        XPopup
            .Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Reports whether READ_EXTERNAL_STORAGE is granted; onClick uses the result to choose between
     * the picker and the explanation dialog.
     */
    private fun checkPermission():Boolean{
        var hasPermission = true
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED) {
            hasPermission = false
            // Permission is not granted
        }
        return hasPermission
    }
}
