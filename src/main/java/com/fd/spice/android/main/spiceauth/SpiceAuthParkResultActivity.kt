/*
 * Shows the outcome of a park authentication request together with the shop name, shop number and
 * phone it belongs to. initData draws the page once from the status already held in
 * SpiceAppManager, then asks the view model for fresh park auth info. The mGetParkInfoSuccess
 * observer stores the new status, copies shop name and number into the saved account, remembers
 * the mobile in shopPhoneNum and redraws. setAuthResult reads all its text from SpiceAppManager,
 * SysAccountManager and shopPhoneNum. The bottom button reopens the park auth screen unless the
 * status is 0 or 1, and always closes this page.
 */
package com.fd.spice.android.main.spiceauth

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.databinding.SpMainActivityAuthparkresultBinding
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog

class SpiceAuthParkResultActivity : BaseActivity<SpMainActivityAuthparkresultBinding, SpiceAuthViewModel>(), View.OnClickListener{

    /**
     * Set only from a server response with a non-null mobile; while it is null, the phone row
     * falls back to the saved account's mobile.
     */
    private var shopPhoneNum:String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_authparkresult
    }

    override fun initVariableId(): Int {
        return BR.certViewModel
    }

    override fun initViewModel(): SpiceAuthViewModel {
        return SpiceAuthViewModel(BaseApplication.getInstance(),MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.commitResultTV).setOnClickListener(this)

        // Draws from cached state before the request, and the observer draws again when fresh info
        // arrives.
        setAuthResult()
        viewModel.getParkAuthInfo()
    }

    override fun initViewObservable() {

        viewModel.mGetParkInfoSuccess.observe(this, Observer {
            // Stored before setAuthResult runs, because that method reads the status from
            // SpiceAppManager, not from the response.
            SpiceAppManager.parkAuthStatus = it.authStatus
            KLog.i("mGetParkInfoSuccess info:" + Gson().toJson(it))
            var userInfo = SysAccountManager.getSysAccountInfo()
            // Without a saved account, shop fields and shopPhoneNum are not updated, but the page
            // is still redrawn below.
            if(userInfo!= null){
                userInfo.shopName = it.shopName
                userInfo.shopNumber = it.shopNumber
               if(it.mobile != null){
                   shopPhoneNum = it.mobile
               }
                SysAccountManager.updateSysAccountInfo(userInfo)
            }

            setAuthResult()
        })
    }
    // Auth status: 0 = pending review, 1 = approved, anything else (or none) = rejected
    fun setAuthResult(){
         // For example, a status of 2 or null takes this branch and shows the failure icon and a
         // "re-authenticate" button label.
         if(SpiceAppManager.parkAuthStatus == null || (SpiceAppManager.parkAuthStatus != 0 && SpiceAppManager.parkAuthStatus != 1)){
             findViewById<TextView>(R.id.commitResultTV).setText("重新认证")
             findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_fail_icon)
             findViewById<TextView>(R.id.authResultTV).setText("认证审核未通过，请修改后重新提交")
         }else{
             if(SpiceAppManager.parkAuthStatus == 1){
                 findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_success_icon)
                 findViewById<TextView>(R.id.authResultTV).setText("园区认证成功")

             }else{
                 findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_waiting_icon)
                 findViewById<TextView>(R.id.authResultTV).setText("认证申请已提交，请耐心等待审核通过")
             }
             findViewById<TextView>(R.id.commitResultTV).setText("关闭")

         }

        // Each row fetches the saved account again, so the values shown are those just written by
        // updateSysAccountInfo.
        findViewById<TextView>(R.id.firstContentTV).setText(SysAccountManager.getSysAccountInfo()!!.shopName)
        findViewById<TextView>(R.id.secondContentTV).setText(SysAccountManager.getSysAccountInfo()!!.shopNumber)
     // Masks the middle digits of the phone number
     if(shopPhoneNum!= null){
         // Keeps the first 3 and last 4 characters, for example "13812345678" becomes
         // "138****5678".
         findViewById<TextView>(R.id.threeContentTV).setText(shopPhoneNum!!.substring(0,3)+"****"+shopPhoneNum!!.substring(shopPhoneNum!!.length - 4,shopPhoneNum!!.length))
     }else{
         findViewById<TextView>(R.id.threeContentTV).setText(SysAccountManager.getSysAccountInfo()!!.mobile+"")
     }
    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (com.fd.spice.android.main.utils.AntiShakeUtils.isInvalidClick(v)) {
            return
        }

        when(v.id){
            R.id.closePageBtn ->{
              finish()
            }
            R.id.commitResultTV->{
                // Uses the same test as the failure branch: for statuses other than 0 and 1,
                // including null, the park auth screen opens, and finish below runs in every case.
                if(SpiceAppManager.parkAuthStatus != 0 && SpiceAppManager.parkAuthStatus != 1){
                    ARouter.getInstance().build("/Main/SpiceAuthPark").navigation()
                }
                finish()
            }
        }
    }



}
