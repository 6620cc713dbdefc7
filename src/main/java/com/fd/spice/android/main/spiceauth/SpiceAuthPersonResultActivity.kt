/*
 * Shows a masked summary of the stored account's real name, ID number and mobile number, all read
 * from SysAccountManager, and closes when either of its two buttons is tapped. The name keeps only
 * its last character, the ID keeps its first and last characters, and the mobile number keeps its
 * first three and last four digits. Nothing is loaded from the view model; the screen relies on
 * the account info already holding these values.
 */
package com.fd.spice.android.main.spiceauth

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityAuthresultBinding
import com.fd.spice.android.main.utils.AntiShakeUtils
import kotlinx.android.synthetic.main.sp_main_activity_authresult.*

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication

class SpiceAuthPersonResultActivity : BaseActivity<SpMainActivityAuthresultBinding, SpiceAuthViewModel>()
    , View.OnClickListener{

    /**
     * 如果当前页面存在ViewModel,请重写该方法。决定DataBinding绑定哪个ViewModel
     *
     * @return ViewModel的BR id, 如BR.mainViewModel
     */
    override fun initVariableId(): Int {
        return BR.certViewModel
    }

    /**
     * 初始化viewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    override fun initViewModel(): SpiceAuthViewModel {
        return SpiceAuthViewModel(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    /**
     * 初始化根布局
     *
     * @param savedInstanceState
     * @return 布局layout的id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_authresult
    }

    /**
     * 初始化ViewObservable
     */
    override fun initViewObservable() {
    }

    override fun initData() {
        ARouter.getInstance().inject(this)

        var sysInfo = SysAccountManager.getSysAccountInfo()!!
        var realName = sysInfo.realName
        // Names of two or more characters collapse to one asterisk plus the last character,
        // whatever their length: "王小明" becomes "*明". A single-character or null name is shown
        // unmasked.
        if(realName != null && realName.length >= 2){
            findViewById<TextView>(R.id.firstContentTV).text = "*"+realName.substring(realName.length-1,realName.length)
        }else{
            findViewById<TextView>(R.id.firstContentTV).text = realName
        }

        var sysIDcard = SysAccountManager.getSysAccountInfo()!!
        var idCard =  sysIDcard.idcard
        // An 18-character ID such as 123456199001011234 is shown as "1" followed by sixteen
        // asterisks and then "4". At any other length, or when the ID is null, the view keeps its
        // layout text.
        if(idCard != null && idCard.length == 18){
            findViewById<TextView>(R.id.threeContentTV).text =
                    idCard.substring(0,1)+"****************"+
                    idCard.substring(idCard.length-1,idCard.length)
        }

        // A null mobile goes through the string template and shows as "null"; a mobile of three or
        // fewer characters is shown as it is. Longer numbers keep their first three and last four
        // digits: 13800001234 becomes 138****1234.
        if(SysAccountManager.getSysAccountInfo()!!.mobile == null ||
            SysAccountManager.getSysAccountInfo()!!.mobile!!.length <= 3){
            findViewById<TextView>(R.id.fourContentTV).text = "${ SysAccountManager.getSysAccountInfo()!!.mobile}"
        }else{
            findViewById<TextView>(R.id.fourContentTV).text = SysAccountManager.getSysAccountInfo()!!.mobile!!.substring(0,3)+
                    "****" + SysAccountManager.getSysAccountInfo()!!.mobile!!.substring(SysAccountManager.getSysAccountInfo()!!.mobile!!.length - 4 ,SysAccountManager.getSysAccountInfo()!!.mobile!!.length)
        }

        closePageBtn.setOnClickListener(this)
        commitResultTV.setOnClickListener(this)
    }

    /**
     * Both buttons only close the page; no data is sent or changed here.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        var resId = v.id
        when (resId) {
            R.id.closePageBtn -> {
                finish()
            }

            R.id.commitResultTV -> {
                finish()
            }
        }
    }
}
