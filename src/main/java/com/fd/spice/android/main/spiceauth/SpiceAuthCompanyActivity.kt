/*
 * Runs the company-authentication form: four text fields plus two uploaded images (business
 * license and authorization letter), sent together through the view model's companyAuth call.
 * ARouter injects prefill data into companyInfo in initData after the text watchers are attached,
 * so setViewData's setText calls update the commit button's look. companyCertFile and
 * companyConfirmFile are the shared state: the picker callbacks set them after uploading, the
 * delete buttons clear them, and every readiness check and the commit read them. On a successful
 * submission the observer copies the field values into the cached account, flags the auth center
 * for refresh and opens the result page.
 */
package com.fd.spice.android.main.spiceauth

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.Post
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
import com.fd.spice.android.main.bean.userauth.param.CompanyAuthDTOParam
import com.fd.spice.android.main.databinding.SpMainActivityAuthcompanyBinding
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.toPaths
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup

import java.io.File

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class SpiceAuthCompanyActivity : BaseActivity<SpMainActivityAuthcompanyBinding, SpiceAuthViewModel>(), View.OnClickListener {

    /**
     * Uploaded business-license record, set by prefill or by companyPhotoCert's upload and cleared
     * by delCompanyCertIV; it must be non-null both for the red button look and for commit.
     */
    var companyCertFile: TFileData? = null
    /**
     * Uploaded authorization-letter record, the counterpart of companyCertFile for the
     * companyConfirmIV slot, filled by companyConfirmPhoto.
     */
    var companyConfirmFile: TFileData? = null

    /**
     * Kept as a plain public field so the generated injector can assign it; it stays null when no
     * extra is passed, and setViewData then leaves the form empty.
     */
    @JvmField
    var companyInfo: UserAuthInfoVo? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_authcompany
    }

    /**
     * Binding variable id under which the view model is exposed to the layout.
     */
    override fun initVariableId(): Int {
        return BR.certViewModel
    }

    /**
     * Builds the view model directly from the application instance and the shared repository.
     */
    override fun initViewModel(): SpiceAuthViewModel {
        return SpiceAuthViewModel(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Order matters here: injection must come before setViewData, and the watchers must be
     * attached before it so prefilled text runs the button-state checks.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        setDefaultTitleSpan()
        findViewById<EditText>(R.id.edtCompanyName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The background is only a readiness cue; the button stays clickable and commitBtn
            // validates again. Each watcher repeats the same six-part check, reading its own field
            // from s and the other fields from the views.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty() && findViewById<EditText>(R.id.edtCompanyCode).text.toString().isNotEmpty()
                    && findViewById<EditText>(R.id.edtCompanyPersonName).text.toString().isNotEmpty()
                    && findViewById<EditText>(R.id.edtCompanyPersonIDCard).text.toString().isNotEmpty()
                    && companyCertFile != null && companyConfirmFile != null) {
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                } else {
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
        })

        //设置 统一社会信用代码 正则规则
        findViewById<EditText>(R.id.edtCompanyCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                // The pattern is applied only at lengths 15 or 18; at any other length the prompt
                // keeps its last visibility, so trimming an invalid 18-character entry to 17
                // leaves the prompt showing.
                if (s.length == 15 || s.length == 18) {
                    //输入框的内容变化时触发
                    if (Regex("^[0-9a-zA-Z]{15}$|^[0-9a-zA-Z]{18}$").matches(s.toString())) {
                        findViewById<TextView>(R.id.promptCompanyCodeTV).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.promptCompanyCodeTV).visibility = View.VISIBLE
                    }
                }

                // Same readiness rule as the name watcher, with this field taken from s.
                if (findViewById<EditText>(R.id.edtCompanyName).text.toString().isNotEmpty() &&
                    s.isNotEmpty() && findViewById<EditText>(R.id.edtCompanyPersonName).text.toString().isNotEmpty() &&
                    findViewById<EditText>(R.id.edtCompanyPersonIDCard).text.toString().isNotEmpty()
                    && companyCertFile != null && companyConfirmFile != null) {
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                } else {
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
        })

        findViewById<EditText>(R.id.edtCompanyPersonName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Gives the same outcome as the other watchers, but a missing company name or code
                // goes straight to the inactive background.
                if (findViewById<EditText>(R.id.edtCompanyName).text.toString().isNotEmpty() &&
                    findViewById<EditText>(R.id.edtCompanyCode).text.toString().isNotEmpty()) {
                    if (s.isNotEmpty() && findViewById<EditText>(R.id.edtCompanyPersonIDCard).text.toString().isNotEmpty()
                        && companyCertFile != null && companyConfirmFile != null) {
                        findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                    } else {
                        findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }
                } else {
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
        })

        //设置 证件号 正则规则
        findViewById<EditText>(R.id.edtCompanyPersonIDCard).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Declared nullable here, unlike the other watchers, so the length check tests for
            // null first.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 18) {
                    //输入框的内容变化时触发
                    if (Regex("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])\\d{3}([0-9Xx])\$").matches(s.toString())) {
                        findViewById<TextView>(R.id.promptCompanyPersonIDCardTV).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.promptCompanyPersonIDCardTV).visibility = View.VISIBLE
                    }
                }

                if (findViewById<EditText>(R.id.edtCompanyName).text.toString().isNotEmpty() &&
                    findViewById<EditText>(R.id.edtCompanyCode).text.toString().isNotEmpty() &&
                    findViewById<EditText>(R.id.edtCompanyPersonName).text.toString().isNotEmpty()) {
                    if (s!!.isNotEmpty() && companyCertFile != null && companyConfirmFile != null) {
                        findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                    } else {
                        findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }
                } else {
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
        })

        // Every clickable view routes to onClick, which dispatches on the view id.
        findViewById<ConstraintLayout>(R.id.fullScreenCL).setOnClickListener(this)
        findViewById<ShapeableImageView>(R.id.companyCertIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delCompanyCertIV).setOnClickListener(this)
        findViewById<ShapeableImageView>(R.id.companyConfirmIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delCompanyConfirmIV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<Button>(R.id.commitBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.lookCompanyComfirmTV).setOnClickListener(this)
        findViewById<TextView>(R.id.lookCompanyCertTV).setOnClickListener(this)

        // Runs last so each setText fires the watchers above; the ID card is set last, after both
        // prefilled files, so a complete prefill ends with the red background.
        setViewData()
    }

    override fun initViewObservable() {
        // Field values are read from the views at the moment the success signal arrives, before
        // finish() closes the page.
        viewModel.mCertCompanySuccess.observe(this@SpiceAuthCompanyActivity) {
            // When no cached account exists, only the app-wide flags and the navigation take
            // place.
            val sysAccountInfo = SysAccountManager.getSysAccountInfo()
            if (sysAccountInfo != null) {
                sysAccountInfo.legalPersonIdcard = findViewById<EditText>(R.id.edtCompanyPersonIDCard).text.toString()
                sysAccountInfo.legalPersonName = findViewById<EditText>(R.id.edtCompanyPersonName).text.toString()
                sysAccountInfo.creditCode = findViewById<EditText>(R.id.edtCompanyCode).text.toString()
                sysAccountInfo.companyName = findViewById<EditText>(R.id.edtCompanyName).text.toString()
                SysAccountManager.updateSysAccountInfo(sysAccountInfo)
            }
            // Sets the auth-center refresh flag and a company status of 0 locally for other
            // screens to read.
            SpiceAppManager.isNeedUpdateAuthCenter = true
            SpiceAppManager.companyAuthStatus = 0
            //提交完成，界面弹出审核审核提醒页面
            ARouter.getInstance().build("/Main/SpiceAuthCompanyResult").navigation()
            finish()//关闭当前页
        }
    }

    /**
     * A null view or a click that AntiShakeUtils reports as invalid is ignored; anything else
     * dispatches on its id.
     */
    override fun onClick(v: View?) {

        if (v == null) {
            return
        }

        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        when (v.id) {
            R.id.fullScreenCL -> {
                hideSoftInput()
            }
            R.id.closePageBtn -> {//关闭当前页面，弹出提示窗口
                showConfirmClearDialog()
            }
            // Both sample links open the same demo route.
            R.id.lookCompanyComfirmTV -> {
                ARouter.getInstance().build("/Main/SpiceAuthCompanyDemo").navigation()
            }
            R.id.lookCompanyCertTV -> {
                ARouter.getInstance().build("/Main/SpiceAuthCompanyDemo").navigation()
            }
            // The picker opens at once when read-storage permission is held or outside the Huawei
            // market; in that market without the permission it opens directly only with a SIM
            // inserted and the reviewer flag off, otherwise the explanation dialog comes first
            // with status 1.
            R.id.companyCertIV -> {
                if (checkPermission()) {
                    companyPhotoCert()
                } else {
                    if (SpiceAppManager.isHuaWeiMarket()) {
                        if (SpiceAppManager.isSimCardInserted(this) && !SpiceAppManager.isHuaWeiAppReviewer) {
                            companyPhotoCert()
                        } else {
                            showConfirmPermissionDialog("权限使用说明", "摄像头权限和读取外部存储权限，用于拍照和上传本地图片做企业认证照片", 1)
                        }
                    } else {
                        companyPhotoCert()
                    }
                }
            }
            // Same decision path as companyCertIV, using status 2 so that confirming the dialog
            // opens companyConfirmPhoto.
            R.id.companyConfirmIV -> {
                if (checkPermission()) {
                    companyConfirmPhoto()
                } else {
                    if (SpiceAppManager.isHuaWeiMarket()) {
                        if (SpiceAppManager.isSimCardInserted(this) && !SpiceAppManager.isHuaWeiAppReviewer) {
                            companyConfirmPhoto()
                        } else {
                            showConfirmPermissionDialog("权限使用说明", "摄像头权限和读取外部存储权限，用于拍照和上传本地图片做企业认证照片", 2)
                        }
                    } else {
                        companyConfirmPhoto()
                    }
                }
            }
            // Removing a file always leaves the form incomplete, so the inactive background is set
            // without running the field checks.
            R.id.delCompanyCertIV -> {
                findViewById<ImageView>(R.id.delCompanyCertIV).visibility = View.GONE
                companyCertFile = null
                findViewById<ShapeableImageView>(R.id.companyCertIV).setImageResource(R.drawable.sp_authpicture_add_icon)
                findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
            }
            // Mirror of the license delete for the authorization letter slot.
            R.id.delCompanyConfirmIV -> {
                findViewById<ImageView>(R.id.delCompanyConfirmIV).visibility = View.GONE
                companyConfirmFile = null
                findViewById<ShapeableImageView>(R.id.companyConfirmIV).setImageResource(R.drawable.sp_authpicture_add_icon)
                findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
            }
            // Validates again because the background is only cosmetic; a form that passes both
            // length checks but has an empty field or missing file returns with no message.
            R.id.commitBtn -> {
                // Exactly 18 characters are required here, so a 15-character code that the
                // watcher's pattern accepts is still refused at submit.
                if (findViewById<EditText>(R.id.edtCompanyCode).text.toString().length != 18) {
                    ToastUtils.show("请输入18位统一社会信用代码")
                    return
                }

                // Only the length is checked at this point; the format prompt shown by the watcher
                // does not block submission.
                if (findViewById<EditText>(R.id.edtCompanyPersonIDCard).text.toString().length != 18) {
                    ToastUtils.show("请输入18位法人身份证号")
                    return
                }

                //所有内容都已填写时提交企业认证
                if (findViewById<EditText>(R.id.edtCompanyName).text.toString().isNotEmpty() &&
                    findViewById<EditText>(R.id.edtCompanyCode).text.toString().isNotEmpty() &&
                    findViewById<EditText>(R.id.edtCompanyPersonName).text.toString().isNotEmpty() &&
                    findViewById<EditText>(R.id.edtCompanyPersonIDCard).text.toString().isNotEmpty()
                    && companyCertFile != null && companyConfirmFile != null) {
                    var parmas = CompanyAuthDTOParam()
                    // The letter maps to businessAuthorizationLetter and the license to
                    // businessLicense; companyAbbreviation receives the full company name as well.
                    parmas.businessAuthorizationLetter = companyConfirmFile
                    parmas.businessLicense = companyCertFile
                    parmas.companyName = findViewById<EditText>(R.id.edtCompanyName).text.toString()
                    parmas.companyAbbreviation = findViewById<EditText>(R.id.edtCompanyName).text.toString()
                    parmas.creditCode = findViewById<EditText>(R.id.edtCompanyCode).text.toString()
                    parmas.legalPersonName = findViewById<EditText>(R.id.edtCompanyPersonName).text.toString()
                    parmas.legalPersonIdcard = findViewById<EditText>(R.id.edtCompanyPersonIDCard).text.toString()
                    // The result comes back through mCertCompanySuccess, observed in
                    // initViewObservable.
                    viewModel.companyAuth(parmas)
                }
            }

        }
    }

    /**
     * Restores a previous submission: each image slot is filled and its delete button shown only
     * when its file exists, while all four text fields are set unconditionally, and a null value
     * shows as empty text.
     */
    private fun setViewData() {

        if (companyInfo != null) {

            if (companyInfo!!.businessAuthorizationLetter != null) {
                companyConfirmFile = companyInfo!!.businessAuthorizationLetter
                ImageLoader.load(
                    findViewById<ShapeableImageView>(R.id.companyConfirmIV) as ImageView,
                    companyConfirmFile.let { it?.filePath }!!
                )
                findViewById<ImageView>(R.id.delCompanyConfirmIV).visibility = View.VISIBLE
            }

            if (companyInfo!!.businessLicense != null) {
                companyCertFile = companyInfo!!.businessLicense
                ImageLoader.load(
                    findViewById<ShapeableImageView>(R.id.companyCertIV) as ImageView,
                    companyCertFile!!.filePath!!
                )
                findViewById<ImageView>(R.id.delCompanyCertIV).visibility = View.VISIBLE
            }

            findViewById<EditText>(R.id.edtCompanyName).setText(companyInfo!!.companyName)
            findViewById<EditText>(R.id.edtCompanyCode).setText(companyInfo!!.creditCode)
            findViewById<EditText>(R.id.edtCompanyPersonName).setText(companyInfo!!.legalPersonName)
            findViewById<EditText>(R.id.edtCompanyPersonIDCard).setText(companyInfo!!.legalPersonIdcard)

        }
    }

    /**
     * Puts a red asterisk before each required-field title.
     */
    private fun setDefaultTitleSpan() {
        var tips = "公司全称"
        setTextSpan(findViewById<TextView>(R.id.realCompanyTitleTV), tips)

        tips = "统一社会信用代码"
        setTextSpan(findViewById<TextView>(R.id.idCompanyCodeTitleTV), tips)

        tips = "法人姓名"
        setTextSpan(findViewById<TextView>(R.id.realNameLengcyTitleTV), tips)

        tips = "法人身份证号"
        setTextSpan(findViewById<TextView>(R.id.companyPersonIDCardTitleTV), tips)

        tips = "企业营业执照"
        setTextSpan(findViewById<TextView>(R.id.companyCertPngTitleTV), tips)

        tips = "授权确认函"
        setTextSpan(findViewById<TextView>(R.id.companyConfirmPngTitleTV), tips)

    }

    /**
     * Builds "*" followed by str with only the asterisk colored: index is 0, so the span covers
     * [0,1); for example "法人姓名" becomes "*法人姓名" with a red first character, and the exclusive end
     * keeps the appended title text uncolored.
     */
    private fun setTextSpan(textView: TextView, str: String) {
        val spannableStringBuilder = SpannableStringBuilder("")
        val index = spannableStringBuilder.length
        spannableStringBuilder.append("*")
        val foregroundColorSpan1 = ForegroundColorSpan(ResUtils.getColor(R.color.sp_red))
        spannableStringBuilder.setSpan(foregroundColorSpan1, index, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(str)
        textView.text = spannableStringBuilder
    }

    /**
     * Picks one image, uploads it, then stores the returned record as companyCertFile, shows its
     * thumbnail and delete button and updates the button background.
     */
    fun companyPhotoCert() {

        // Anchored on the app's top activity; camera capture is offered only when the Huawei
        // reviewer flag is off, and one compressed image is returned as soon as it is selected.
        PictureSelector.create(AppManger.getManger().topActivity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
            .imageEngine(PrctureSelectorGlideEngine())
            .selectionMode(2)
            .filterMaxFileSize(5120)
            .maxSelectNum(1)
            .isCompress(true)
            .isAndroidQTransform(true)
            .isSingleDirectReturn(true)
            .isMaxSelectEnabledMask(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    // A cancelled or empty selection leaves the current file and thumbnail
                    // unchanged.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    KLog.i("图片路径-> path:" + result.toPaths().first())
                    //显示选中图片缩略图
                    scopeNetLife {
                        // Multipart post carrying the local file under "file" plus the SPICE_AUTH
                        // collection name for the stored upload.
                        val fileData = Post<TFileBean>("api/front/fileController/fileUpload") {
                            param("file", File(result.toPaths().first()))
                            param("ossCollectionNameEnum", MJApiService.OssCollectionNameEnumType.SPICE_AUTH.toString())
                        }
                        var data = fileData.await()
                        KLog.i(" filedata:" + Gson().toJson(data?.data))
                        // The returned record replaces any earlier file for this slot.
                        companyCertFile = data?.data

                        ImageLoader.load(
                            findViewById<ShapeableImageView>(R.id.companyCertIV) as ImageView,
                            data!!?.data.let { it?.filePath }!!
                        )
                        findViewById<ImageView>(R.id.delCompanyCertIV).visibility = View.VISIBLE

                        //根据输入内容是否完整切换提交按钮背景
                        if (findViewById<EditText>(R.id.edtCompanyName).text.toString().isNotEmpty() &&
                            findViewById<EditText>(R.id.edtCompanyCode).text.toString().isNotEmpty() &&
                            findViewById<EditText>(R.id.edtCompanyPersonName).text.toString().isNotEmpty() &&
                            findViewById<EditText>(R.id.edtCompanyPersonIDCard).text.toString().isNotEmpty()
                            && companyConfirmFile != null) {
                            // Only the other four inputs and companyConfirmFile are tested, since
                            // this slot was just filled.
                            findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                        } else {
                            findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                        }
                    }
                }

                override fun onCancel() {
                    //取消
                }
            })
    }

    /**
     * Same flow as companyPhotoCert for the authorization letter slot; its readiness check tests
     * companyCertFile instead.
     */
    fun companyConfirmPhoto() {

        PictureSelector.create(AppManger.getManger().topActivity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
            .imageEngine(PrctureSelectorGlideEngine())
            .selectionMode(2)
            .filterMaxFileSize(5120)
            .maxSelectNum(1)
            .isCompress(true)
            .isAndroidQTransform(true)
            .isSingleDirectReturn(true)
            .isMaxSelectEnabledMask(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    KLog.i("图片路径-> path:" + result.toPaths().first())
                    //显示选中图片缩略图
                    scopeNetLife {
                        val fileData = Post<TFileBean>("api/front/fileController/fileUpload") {
                            param("file", File(result.toPaths().first()))
                            param("ossCollectionNameEnum", MJApiService.OssCollectionNameEnumType.SPICE_AUTH.toString())
                        }
                        //通过返回的Deferred对象的await()方法，等待Deferred异步执行完成之后再执行解析Json数据的工作。
                        val data = fileData.await()
                        KLog.i(" filedata:" + Gson().toJson(data?.data))
                        // The returned record replaces any earlier letter for this slot.
                        companyConfirmFile = data?.data

                        ImageLoader.load(
                            findViewById<ShapeableImageView>(R.id.companyConfirmIV) as ImageView,
                            data!!?.data?.filePath!!
                        )
                        findViewById<ImageView>(R.id.delCompanyConfirmIV).visibility = View.VISIBLE

                        //根据输入内容是否完整切换提交按钮背景
                        if (findViewById<EditText>(R.id.edtCompanyName).text.toString().isNotEmpty() &&
                            findViewById<EditText>(R.id.edtCompanyCode).text.toString().isNotEmpty() &&
                            findViewById<EditText>(R.id.edtCompanyPersonName).text.toString().isNotEmpty() &&
                            findViewById<EditText>(R.id.edtCompanyPersonIDCard).text.toString().isNotEmpty()
                            && companyCertFile != null) {
                            // Only the other four inputs and companyCertFile are tested, since
                            // this slot was just filled.
                            findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                        } else {
                            findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                        }
                    }
                }

                override fun onCancel() {
                    //取消
                }
            })
    }

    /**
     * Leaving needs an explicit confirm: the popup ignores outside touches and back, and
     * confirming finishes the activity without keeping the form.
     */
    private fun showConfirmClearDialog() {
        val confirmClearDialog = PromptDialog(this)
        confirmClearDialog.setOnConfirmClickListener {
            finish()
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(confirmClearDialog)
            .show()
    }

    /**
     * Shows the permission rationale; status 1 opens the license picker on confirm and any other
     * value the letter picker, and no permission is requested here.
     */
    private fun showConfirmPermissionDialog(titleString: String, contentStr: String, status: Int) {
        val confirmClearDialog = PromptDialog(this)
        confirmClearDialog.setPromptTitle(titleString)
        confirmClearDialog.setPromptContent(contentStr)
        confirmClearDialog.setOnConfirmClickListener {
            if (status == 1) {
                companyPhotoCert()
            } else {
                companyConfirmPhoto()
            }
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(confirmClearDialog)
            .show()
    }

    /**
     * Tests only READ_EXTERNAL_STORAGE and returns whether it is granted.
     */
    private fun checkPermission(): Boolean {
        return if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            true
        } else {
            false
        }
    }
}
