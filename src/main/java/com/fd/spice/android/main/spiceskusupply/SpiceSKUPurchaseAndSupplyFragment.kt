/*
 * Switches between a purchase page and a supply page, with two tab labels, a search button and a
 * create button. initData builds both child fragments into mSKUFragments, gives them to the pager,
 * wires the clicks and then selects the supply tab. currType holds the selected tab, and onClick
 * reads it to choose which search type or create screen to open. setPurchaseInfoStatus and
 * setSupplyInfoStatus are the only code that changes currType, and they also restyle the two
 * labels. Creating needs a logged-in account, and on the supply tab it also needs a non-empty auth
 * status.
 */
package com.fd.spice.android.main.spiceskusupply

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.LoginManager
import com.fd.spice.android.main.supplyinfo.GoAuthSupplyDialog
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.sp_main_fragment_skupurchasesupply.*

import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.utils.ResUtils

//采购信息 供货信息
class SpiceSKUPurchaseAndSupplyFragment : BaseFragmentFragmentation<androidx.databinding.ViewDataBinding, me.goldze.mvvmhabit.base.BaseViewModel<*>>(), View.OnClickListener {

    /**
     * Indexed by the type constants, so slot 0 holds the purchase page and slot 1 the supply page,
     * matching the pager positions.
     */
    private val mSKUFragments = arrayOfNulls<Fragment>(2)

    /**
     * Starts as purchase so that the setSupplyInfoStatus call at the end of initData passes its
     * guard and applies the supply styling.
     */
    private var currType = SKU_PURCHASE_TYPE

    companion object{
        /**
         * Each value is at once an array slot, a pager position and a currType value, so the
         * setCurrentItem arguments in the status methods must match them.
         */
        val SKU_PURCHASE_TYPE = 0
        val SKU_SUPPLY_TYPE = 1

        fun newInstance(): SpiceSKUPurchaseAndSupplyFragment {
            return SpiceSKUPurchaseAndSupplyFragment()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_main_fragment_skupurchasesupply
    }

    override fun initVariableId(): Int {
        return -1
    }

    override fun initData() {
        mSKUFragments[SKU_PURCHASE_TYPE] = SKUPurchaseFragment.newInstance()
        mSKUFragments[SKU_SUPPLY_TYPE] = SKUSupplyFragment.newInstance()

        if(skuInfoViewpager!= null) {
            val cuurIndex = skuInfoViewpager.getCurrentItem()
            // With only two pages, a limit of one keeps the hidden page alive when the tabs
            // switch.
            skuInfoViewpager.setOffscreenPageLimit(1)
            skuInfoViewpager.setAdapter(SKUViewPager(mSKUFragments, childFragmentManager))
            // setSupplyInfoStatus at the end of initData moves the pager on from this position to
            // position 1.
            skuInfoViewpager.setCurrentItem(0)
        }

        purchaseInfoTV.setOnClickListener(this)
        newSupplyInfoTV.setOnClickListener(this)
        searchIV.setOnClickListener(this)
        createIV.setOnClickListener(this)

        setSupplyInfoStatus()
    }

    override fun onResume() {
        super.onResume()
        Log.i("onResume","onResume SpiceSKUPurchaseAndSupplyFragment")
    }

    override fun onClick(v: View) {
        // Clicks that AntiShakeUtils rejects are dropped before any state change or navigation.
        if(AntiShakeUtils.isInvalidClick(v)){
            return
        }
        var viewId = v.getId()
        if(viewId == R.id.purchaseInfoTV){
            setPurchaseInfoStatus()
        }else if(viewId == R.id.newSupplyInfoTV){
            setSupplyInfoStatus()
        }else if(viewId == R.id.searchIV){
            // The search screen gets type 4 from the purchase tab and 5 from the supply tab.
            if(currType == SKU_PURCHASE_TYPE) {
                ARouter.getInstance().build("/Main/SpiceSearchSKU")
                    .withInt("KEY_SEARCH_TYPE",4)
                    .navigation()
            }else{
                ARouter.getInstance().build("/Main/SpiceSearchSKU")
                    .withInt("KEY_SEARCH_TYPE",5)
                    .navigation()
            }
        }else if(viewId == R.id.createIV){
            if(SysAccountManager.isLogin()) {
                if (currType == SKU_PURCHASE_TYPE) {
                    ARouter.getInstance().build("/Main/SpiceCreatePurchase").navigation()
                } else {
                    // A null account, a null authStatus or an empty string all lead to the auth
                    // prompt instead of the supply create screen.
                    if (SysAccountManager.getSysAccountInfo() != null && SysAccountManager.getSysAccountInfo()!!.authStatus != null && SysAccountManager.getSysAccountInfo()!!.authStatus!!.length > 0) {
                        ARouter.getInstance().build("/Main/SpiceSupplyCreate").navigation()
                    } else {
                        showGoAuthDialog()
                    }
                }
            }else{
                // Without a login, the create button goes to login on either tab.
                LoginManager.getInstance().gotoLogin(true)
            }
        }
    }

    fun setPurchaseInfoStatus(){
        // Returning when this tab is already selected stops repeated taps from restyling the
        // labels or moving the pager.
        if(currType == SKU_PURCHASE_TYPE)
            return

        currType = SKU_PURCHASE_TYPE
        // The synthetic view lookups can be null when no view exists, so each update is
        // null-checked.
        skuInfoViewpager?.let {
            skuInfoViewpager.setCurrentItem(0)
        }

        purchaseInfoTV?.let {
            purchaseInfoTV.setTextColor( ResUtils.getColor(R.color.white))
            purchaseInfoTV.getPaint().setFakeBoldText(true)
            purchaseInfoTV.setBackgroundResource(R.color.sp_transpant)
        }

        newSupplyInfoTV?.let {
            newSupplyInfoTV.setTextColor( ResUtils.getColor(R.color.sp_gray_999))
            newSupplyInfoTV.getPaint().setFakeBoldText(false);
            newSupplyInfoTV.setBackgroundResource(R.drawable.sp_btn_event_right)
        }
    }

    fun setSupplyInfoStatus(){
        if(currType == SKU_SUPPLY_TYPE)
            return

        currType = SKU_SUPPLY_TYPE
        skuInfoViewpager?.let {
            skuInfoViewpager.setCurrentItem(1)
        }

        // The inactive label gets grey, non-bold text and the left-side background; the active
        // label gets white bold text on a transparent background.
        purchaseInfoTV?.let {
            purchaseInfoTV.setTextColor( ResUtils.getColor(R.color.sp_gray_999))
            purchaseInfoTV.getPaint().setFakeBoldText(false)
            purchaseInfoTV.setBackgroundResource(R.drawable.sp_btn_event_left)
        }

        newSupplyInfoTV?.let {
            newSupplyInfoTV.setTextColor( ResUtils.getColor(R.color.white))
            newSupplyInfoTV.getPaint().setFakeBoldText(true)
            newSupplyInfoTV.setBackgroundResource(R.color.sp_transpant)
        }
    }

    private fun showGoAuthDialog() {
        val supplyDialog = GoAuthSupplyDialog(requireContext())
        // The first callback does nothing; the second opens the auth center.
        supplyDialog.setOnItemClickListener({},{
            ARouter.getInstance().build("/Main/SpiceAuthCenter").navigation()
        })

        // Both tapping outside and pressing back are turned off as ways to close this dialog.
        val dw = XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(supplyDialog)
        dw.show()
    }

}
