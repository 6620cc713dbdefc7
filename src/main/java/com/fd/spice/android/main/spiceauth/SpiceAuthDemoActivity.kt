/*
 * Shows a static demo screen whose only action is closing it. The base activity pulls the layout,
 * the binding variable and the view model from the init overrides. initData injects ARouter fields
 * and registers the close button, and onClick drops null views and filtered clicks before
 * finishing the page.
 */
package com.fd.spice.android.main.spiceauth

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityAuthcompanydemoBinding

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication

class SpiceAuthDemoActivity : BaseActivity<SpMainActivityAuthcompanydemoBinding, SpiceAuthViewModel>(), View.OnClickListener{
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_authcompanydemo
    }

    override fun initVariableId(): Int {
        return BR.certViewModel
    }

    override fun initViewModel(): SpiceAuthViewModel {
        // Builds the view model directly from the BaseApplication and MainRepository getInstance
        // calls rather than receiving one.
        return SpiceAuthViewModel(BaseApplication.getInstance(),MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
    }

    override fun initViewObservable() {

    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Clicks that AntiShakeUtils reports as invalid return here, so no branch below runs for
        // them.
        if (com.fd.spice.android.main.utils.AntiShakeUtils.isInvalidClick(v)) {
            return
        }

        when(v.id){
            R.id.closePageBtn ->{
                finish()
            }
        }
    }


}
