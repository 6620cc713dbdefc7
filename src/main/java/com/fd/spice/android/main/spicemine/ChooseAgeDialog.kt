/*
 * A bottom sheet with a wheel for picking an age. Entry 0 is the private option, then one entry
 * per year from the current year back to 1950. On confirm, the wheel index is turned into an age,
 * or -1 for private, and passed to the listener set through setOnItemClickListener, which must be
 * set before the dialog is shown.
 */
package com.fd.spice.android.main.spicemine

import android.content.Context
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.adapter.ArrayWheelAdapter
import java.util.Calendar

class ChooseAgeDialog(context: Context) : BottomPopupView(context) {

    private var mOnAgeClickListener: ((age: Int) -> Unit)? = null

    private var ageWheel: WheelView? = null

    /**
     * Age to report on confirm. -1 means the private option is chosen.
     */
    private var csAge = -1

    override fun getImplLayoutId(): Int {
        return R.layout.sp_age_dialog
    }

    override fun onCreate() {
        super.onCreate()
        ageWheel = findViewById(R.id.ageWheelView)
        var ages = ArrayList<String>()
        ages.add("保密")
        // The range 0..(current year - 1950) is inclusive, so it adds one entry per year including
        // 1950. Entry i+1 reads (current year - i) plus the year suffix.
        for (i in 0..getCurrentYear() - 1950) {
            ages.add("${getCurrentYear() - i}年")
        }
        ageWheel!!.setCyclic(false)
        ageWheel!!.setAdapter(ArrayWheelAdapter(ages))
        ageWheel!!.setOnItemSelectedListener {
            if (it == 0) {
                csAge = -1
            } else {
                // Index 3 is the entry for (current year - 2), which gives an age of 2. Index 1 is
                // the current year, which gives an age of 0.
                csAge = it - 1
            }
        }
        // A missing age or -1 starts the wheel on the private entry. Otherwise the stored age maps
        // back to index age+1, the reverse of the listener above.
        if (SysAccountManager.currAge == null || SysAccountManager.currAge == -1) {
            ageWheel!!.setCurrentItem(0)
        } else {
            ageWheel!!.setCurrentItem(SysAccountManager.currAge!! + 1)
            // Seeded here so that confirming without scrolling returns the stored age.
            csAge = SysAccountManager.currAge!!
        }
        findViewById<TextView>(R.id.cancelTV).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirmBtn).setOnClickListener {
            mOnAgeClickListener?.invoke(csAge)
            dismiss()
        }
    }

    private fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    /**
     * Returns the dialog so the call can be chained before show(). The default is an empty lambda,
     * which makes confirm a plain dismiss.
     */
    fun setOnItemClickListener(onAgeClickListener: ((age: Int) -> Unit) = {}): ChooseAgeDialog {
        mOnAgeClickListener = onAgeClickListener
        return this
    }
}
