/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, age, address, phone and
 * inviter. Values are read from the shared SysAccountManager and SpiceAppManager fields and
 * written back to them. Each onResume first draws the cached values, then asks the view model for
 * fresh basic info, whose event draws them again. Sex, age and avatar edits each send a
 * SysUserEditDTOParam with one field set to viewModel.updateUserInfo. The update event then copies
 * every non-null field into the views and the cache. Nickname, address and invite-code edits open
 * other routed pages, and their results appear on the next onResume.
 */
package com.fd.spice.android.main.spicemine

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.PrctureSelectorGlideEngine
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.TFileBean
import com.fd.spice.android.main.databinding.SpMainActivityEditinfoBinding
import com.fd.spice.android.main.parambean.SysUserEditDTOParam
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup

import java.io.File

import com.fd.spice.android.library_net.api.MJApiService

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog

/**
 * The activity is its own click listener, and onClick tells the rows apart by view id.
 */
class SpiceEditMineActivity : BaseActivity<SpMainActivityEditinfoBinding, SpiceMineVM>() ,View.OnClickListener {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_editinfo
    }

    override fun initVariableId(): Int {
        return BR.mineViewModel
    }

    override fun initViewModel(): SpiceMineVM {
        return SpiceMineVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    /**
     * The invite row gets no listener here; showUserInfo attaches it only while no inviter is
     * known.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<ShapeableImageView>(R.id.faceIV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.nicknameLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.userSexLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.userAgeLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.userAddressLL).setOnClickListener(this)
        //显示用户信息
        if(SysAccountManager.getSysAccountInfo()!=null){
            // Seeds the cached avatar from the stored account so the first showUserInfo has an
            // icon URL before the network reply arrives.
            SysAccountManager.currFace = SysAccountManager.getSysAccountInfo()!!.icon
        }
        // A null mobile clears the phone text, while an empty one leaves whatever the layout
        // already shows.
        if(SysAccountManager.getSysAccountInfo()?.mobile!=null){
            if((SysAccountManager.getSysAccountInfo()?.mobile?.length ?:0)>0){
                findViewById<TextView>(R.id.phoneInfoTV).text= SysAccountManager.getSysAccountInfo()?.mobile
            }
        }else{
            findViewById<TextView>(R.id.phoneInfoTV).text= ""
        }
    }

    override fun initViewObservable() {
        //请求基本信息事件
        viewModel.mGetUserInfoEvent.observe(this) {
            //显示用户信息
            showUserInfo()
        }

        //获取邀请人信息成功
        viewModel.mGetInviteNameUserSucc.observe(this) {
            if (it != null) {
                findViewById<TextView>(R.id.inviteUserInfoTV).text=it.nickName
                findViewById<ImageView>(R.id.inviteArrowIV).visibility=View.INVISIBLE
            }
            // The result is stored even when null, so a null reply clears the globally cached
            // inviter and showUserInfo falls back to the input prompt.
            SpiceAppManager.inviteUser = it
        }

        //更新用户信息
        viewModel.mUpdateUserInfoEvent.observe(this) {
            if(it.icon_file_oss_id!=null){
                KLog.i("icon_file_oss_id:${it.icon_file_oss_id} icon:${SysAccountManager.currFace}")
            }

            if(it.nickName!=null){
                SysAccountManager.currNickname = it.nickName
                findViewById<TextView>(R.id.nicknameTV).text=it.nickName
            }

            if(it.sex!=null){
                // Sex code 0 shows 保密 and 1 shows 男; every other value, for example 2, shows 女.
                if (it.sex == 0) {
                    findViewById<TextView>(R.id.sexTV).text= "保密"
                } else if (it.sex == 1) {
                    findViewById<TextView>(R.id.sexTV).text="男"
                } else {
                    findViewById<TextView>(R.id.sexTV).text="女"
                }
                SysAccountManager.currSex = it.sex
            }

            if(it.age!=null){
                // A negative age shows 保密; otherwise the number gets the 岁 suffix, so 25 becomes
                // "25岁".
                if (it.age!! < 0) {
                    findViewById<TextView>(R.id.ageTV).text= "保密"
                } else {
                    findViewById<TextView>(R.id.ageTV).text= "${it.age}岁"
                }
                SysAccountManager.currAge = it.age
            }

            if(it.address!=null){
                findViewById<TextView>(R.id.addressTV).text= it.address
                SysAccountManager.currAddress = it.address
            }

        }

    }

    //显示用户信息
    private fun showUserInfo(){
        KLog.i("SysAccountManager.currFace:${SysAccountManager.currFace}")
        // A null or empty URL shows the upload placeholder; otherwise ImageLoader fetches the URL,
        // with res_avatar_male passed as its third argument.
        if (SysAccountManager.currFace != null && SysAccountManager.currFace!!.length > 0) {
            ImageLoader.load(
                findViewById<ShapeableImageView>(R.id.faceIV),
                SysAccountManager.currFace!!,
                R.drawable.res_avatar_male
            )
        } else {
            findViewById<ShapeableImageView>(R.id.faceIV).setImageResource(R.drawable.sp_upload_face_icon)
        }

        if(SysAccountManager.currNickname!=null){
            findViewById<TextView>(R.id.nicknameTV).text=SysAccountManager.currNickname
        }

        if(SysAccountManager.currSex!=null){
            // The inner null checks repeat the outer one; the mapping is the same as in the update
            // observer.
            if (SysAccountManager.currSex != null && SysAccountManager.currSex == 0) {
                findViewById<TextView>(R.id.sexTV).text= "保密"
            } else if (SysAccountManager.currSex != null && SysAccountManager.currSex == 1) {
                findViewById<TextView>(R.id.sexTV).text="男"
            } else {
                findViewById<TextView>(R.id.sexTV).text="女"
            }
        }

        if(SysAccountManager.currAge!=null){
            if (SysAccountManager.currAge!! < 0) {
                findViewById<TextView>(R.id.ageTV).text= "保密"
            } else {
                findViewById<TextView>(R.id.ageTV).text= "${SysAccountManager.currAge}岁"
            }
        }

        if(SysAccountManager.currAddress!=null){
            findViewById<TextView>(R.id.addressTV).text= SysAccountManager.currAddress
        }

        // With a known inviter the row becomes read-only, with its arrow hidden.
        if (SpiceAppManager.inviteUser != null) {
            findViewById<TextView>(R.id.inviteUserInfoTV).text= SpiceAppManager.inviteUser!!.nickName
            findViewById<ImageView>(R.id.inviteArrowIV).visibility=View.INVISIBLE
        } else {
            // The flag is consumed (reset) before the request, so each successful code entry
            // triggers one getInviteName; the reply arrives through mGetInviteNameUserSucc.
            if (SpiceAppManager.isSetInviteCodeSucc) {
                SpiceAppManager.isSetInviteCodeSucc = false
                //获取邀请人信息
                viewModel.getInviteName()
            } else {
                // This is the only place the invite row gets its click listener, so it is tappable
                // only after a render with no inviter and no pending flag.
                findViewById<LinearLayout>(R.id.inviteDetailInfoLL).setOnClickListener(this)
                findViewById<TextView>(R.id.inviteUserInfoTV).text= "输入邀请码"
                findViewById<ImageView>(R.id.inviteArrowIV).visibility=View.VISIBLE
            }
        }

        if(SysAccountManager.getSysAccountInfo()?.mobile!=null){
            if((SysAccountManager.getSysAccountInfo()?.mobile?.length ?:0)>0){
                findViewById<TextView>(R.id.phoneInfoTV).text= SysAccountManager.getSysAccountInfo()?.mobile
            }
        }else{
            findViewById<TextView>(R.id.phoneInfoTV).text= ""
        }
    }

    /**
     * Runs on every return from the child edit pages, so their saved changes become visible; the
     * cached render comes first so the screen is filled before getBasicInfo answers.
     */
    override fun onResume() {
        super.onResume()
        showUserInfo()

        //请求用户信息
        viewModel.getBasicInfo()
    }

    override fun onClick(v: View?) {
        // A null view is ignored, since there is no id to switch on.
        if(v==null){
            return
        }
        when(v.id){
            R.id.closePageBtn->{
                finish()
            }
            R.id.inviteDetailInfoLL->{
                // The listener may still be attached from an earlier render, so taps are ignored
                // once an inviter exists.
                if (SpiceAppManager.inviteUser != null) {
                    return
                }
                ARouter.getInstance().build("/Main/SpiceInviteCode").navigation()
            }
            R.id.nicknameLL->{
                ARouter.getInstance().build("/Main/SpiceEditNickname").navigation()
            }
            R.id.userAgeLL->{
                //出生年份的选择
                showChooseBirthdayDialog()
            }
            R.id.userSexLL->{
                //性别
                showSexDialog()
            }
            R.id.userAddressLL->{
                //位置
                ARouter.getInstance().build("/Main/SpiceEditAddress").navigation()
            }
            R.id.faceIV->{
                //上传头像
                if((checkPermission())){
                    uploadFace()
                }else{
                    // On that market the picker opens directly only when a SIM card is present and
                    // the reviewer flag is off; in every other case an explanation dialog is shown
                    // first, and its confirm button opens the picker.
                    if(SpiceAppManager.isHuaWeiMarket()){
                        if(SpiceAppManager.isSimCardInserted(this)&&!SpiceAppManager.isHuaWeiAppReviewer){
                            uploadFace()
                        }else{
                            //提示权限使用说明
                            showConfirmPermissionDialog("权限使用说明","摄像头权限和读取外部存储权限，用于拍照和上传本地图片做头像")
                        }
                    }else{
                        uploadFace()
                    }
                }
            }
        }
    }

    //显示性别弹出框
    private fun showSexDialog(){
        // The popup can be closed only from inside the dialog, because outside taps and Back are
        // disabled; a chosen sex is sent as a one-field update.
        val chooseDialog = ChooseSexDialog(this@SpiceEditMineActivity)
        //设置点击监听
        chooseDialog.setOnItemClickListener { sex ->
            //保存修改
            val userEditDTOParam= SysUserEditDTOParam()
            userEditDTOParam.setSex(sex)
            viewModel.updateUserInfo(userEditDTOParam)
        }
        val builder = XPopup.Builder(this@SpiceEditMineActivity)
        val popupView = builder
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(chooseDialog)
        popupView.show()
    }

    //显示年龄选择
    private fun showChooseBirthdayDialog(){
        // The dialog works like the sex chooser, and the chosen age is sent as a one-field update,
        // whose result appears through mUpdateUserInfoEvent.
        val chooseAgeDialog = ChooseAgeDialog(this@SpiceEditMineActivity)
        //设置点击监听
        chooseAgeDialog.setOnItemClickListener { age ->
            //保存修改
            val userEditDTOParam= SysUserEditDTOParam()
            userEditDTOParam.setAge(age)
            viewModel.updateUserInfo(userEditDTOParam)
        }
        val builder = XPopup.Builder(this@SpiceEditMineActivity)
        val popupView = builder
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(chooseAgeDialog)
        popupView.show()
    }

    //警告提示确认对话框
    private fun showConfirmPermissionDialog(titleString: String, contentStr: String){
        // Confirming calls uploadFace; no cancel action is set here, and outside taps and Back
        // cannot close the dialog.
        val promptDialog = PromptDialog(this)
        promptDialog.setPromptTitle(titleString)
        promptDialog.setPromptContent(contentStr)
        promptDialog.setOnConfirmClickListener {
            uploadFace()
        }
        val builder = XPopup.Builder(this@SpiceEditMineActivity)
        val popupView = builder
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(promptDialog)
        popupView.show()
    }

    //判断权限
    private fun checkPermission(): Boolean {
        // Returns true only when READ_EXTERNAL_STORAGE is granted; the camera permission is not
        // checked here.
        if(ContextCompat.checkSelfPermission(
                applicationContext,Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            return false;
        }
        return true;
    }

    private fun uploadFace(){
        // The picker is built on the activity AppManger reports as top. It takes one image,
        // requires a 1:1 crop, compresses the result, and returns right after a single pick. The
        // camera entry is hidden while isHuaWeiAppReviewer is set.
        PictureSelector.create(AppManger.getManger().getTopActivity())
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(true)
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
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
                    // Nothing selected means no upload and no state change.
                    if(result==null||result.isEmpty()){
                        //未选择图片
                        return
                    }
                    // cutPath holds the cropped file, which exists because cropping is enabled
                    // above.
                    val path= result.first().cutPath;
                    KLog.e("剪裁图片路径->"+path);
                    //上传图片
                    scopeNetLife {
                        val result = Post<TFileBean>("api/front/fileController/fileUploadUserAuthMaterial") {
                            param("file", File("${path}"))
                            param("ossCollectionNameEnum","${MJApiService.OssCollectionNameEnumType.SPICE_USER_AVATAR.toString()}")
                        }.await()
                        KLog.i(" filedata:${Gson().toJson(result.data)}")
                        ImageLoader.load(findViewById<ShapeableImageView>(R.id.faceIV), result.data?.filePath!!)
                        //保存新头像地址
                        SysAccountManager.currFace = result.data?.filePath
                        //保存修改
                        //更新头像
                        val userEditDTOParam = SysUserEditDTOParam()
                        userEditDTOParam.setIcon_file_oss_id( result.data?.fileOssId)
                        viewModel.updateUserInfo(userEditDTOParam)
                    }

                }

                // Cancelling the picker leaves the avatar and cache unchanged.
                override fun onCancel() {
                }
            })
    }
}
