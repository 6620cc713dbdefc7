/*
 * Shows a list of area entries grouped under sticky section headers with a letter index bar, and
 * hands the tapped entry's code back to the rest of the app. initData sets up the list, the click
 * handler, the sticky header and a scroll listener, then asks the view model to load data.
 * initViewObservable turns the loaded list into header and item wrappers and fills the index bar.
 * Dragging on the index bar jumps the list to the matching section. When the target lies below the
 * visible rows, onLetterChanged and the scroll listener share mMoved and mSectionP to finish that
 * jump in two steps.
 */
package com.fd.spice.android.main.areacode

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fd.spice.android.base.contract.AreaInfoData
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.areacode.adapter.AreaCodeAdapter
import com.fd.spice.android.main.databinding.SpMainActivityAreacodeBinding
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper
import com.lwkandroid.rcvadapter.ui.RcvStickyLayout

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog

class AreaCodeInfoActivity : BaseActivity<SpMainActivityAreacodeBinding, AreaCodeVM>(),
    View.OnClickListener,
    IndexBar.OnIndexLetterChangedListener {
    private var mLayoutManager: LinearLayoutManager? = null
    private var areaCodeAdapter: AreaCodeAdapter? = null

    /**
     * Set when a jump had to bring its target in from below the visible rows; the next onScrolled
     * aligns the header to the top and clears this flag.
     */
    private var mMoved = false
    /**
     * Adapter position of the section last chosen from the index bar.
     */
    private var mSectionP = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_areacode
    }

    override fun initVariableId(): Int {
        return BR.areaViewModel
    }

    override fun initViewModel(): AreaCodeVM {
        return AreaCodeVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {
        findViewById<LinearLayout>(R.id.backLL).setOnClickListener(this)
        viewModel.getAreaCodesData()
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.areaRV).layoutManager = mLayoutManager
        areaCodeAdapter =
            AreaCodeAdapter(this, null)
        findViewById<RecyclerView>(R.id.areaRV).adapter = areaCodeAdapter

        // Header rows carry null data, so tapping them does nothing; an entry with a code posts it
        // as an "SP_AREACODE_INFO" event on RxBus and closes the screen.
        areaCodeAdapter!!.setOnItemClickListener { _, wrapper, _ ->
            if (wrapper.data != null) {
                if ((wrapper.data as AreaInfoData).code != null) {
                    KLog.i("areaCodeAdapter code:" + (wrapper.data as AreaInfoData).code)
                    RxBus.getDefault()
                        .post(EventBean("SP_AREACODE_INFO", (wrapper.data as AreaInfoData).code))
                    finish()
                }
            }
        }

        findViewById<RcvStickyLayout>(R.id.stickyLayout)!!
            .attachToRecyclerView(findViewById<RecyclerView>(R.id.areaRV))


        findViewById<RecyclerView>(R.id.areaRV).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // scrollToPosition only brings the target into view, often at the bottom, so this
                // pass scrolls by the child's top offset to land it at the top. n is the target's
                // index among attached children: a target at 40 with 33 first visible gives child
                // 7.
                if (mMoved && mLayoutManager != null) {
                    mMoved = false
                    val n = mSectionP - mLayoutManager!!
                        .findFirstVisibleItemPosition()
                    if (n >= 0 && n < findViewById<RecyclerView>(R.id.areaRV).childCount) {
                        val top =
                            findViewById<RecyclerView>(R.id.areaRV).getChildAt(n)
                                .top
                        findViewById<RecyclerView>(R.id.areaRV).scrollBy(0, top)
                    }
                }
            }
        })

        findViewById<IndexBar>(R.id.indexBar).setOnIndexLetterChangedListener(this)

    }

    override fun initViewObservable() {

        viewModel.mAreaInfoEvent.observe(this){
            if(it.data!=null){
                // A null or empty list leaves every view with the visibility the layout gives it.
                if(it.data!!.size >0){
                    findViewById<RecyclerView>(R.id.areaRV).visibility=View.VISIBLE
                    findViewById<RcvStickyLayout>(R.id.stickyLayout).visibility=View.VISIBLE
                    findViewById<IndexBar>(R.id.indexBar).visibility=View.VISIBLE


                    val sectionDatas: MutableList<RcvSectionWrapper<String, AreaInfoData>> = java.util.ArrayList()
                    val finalCities: MutableSet<String?> = java.util.HashSet()
                    val letters: MutableList<String> = ArrayList()
                    // "#" always heads the index, and onLetterChanged maps it to position 0.
                    letters.add("#")

                    // A header is added the first time a pinyin value appears, unless that entry's
                    // type is 1, and each entry then adds one item row. Input must already be
                    // ordered by pinyin, because a repeated value met later gets no new header and
                    // sits under whichever header came before it.
                    for (info in it.data!!) {
                        if (!finalCities.contains(
                                info.pinyin
                            )
                        ) {
                            // A type-1 entry never records its pinyin, so a later entry with the
                            // same pinyin and another type still gets a header.
                            if (info?.type == null || info?.type != 1) {
                                sectionDatas.add(
                                    RcvSectionWrapper(
                                        true,
                                        info.pinyin,
                                        null
                                    )
                                )
                                finalCities.add(info.pinyin!!)
                                letters.add(info.pinyin!!)
                            }
                        }
                        sectionDatas.add(RcvSectionWrapper(false, null, info))
                    }
                    val indexLetters: Array<CharSequence> = letters.toTypedArray()
                    (findViewById<IndexBar>(R.id.indexBar) as IndexBar).setTextArray(indexLetters)

                    areaCodeAdapter!!.refreshDatas(sectionDatas)

                }
            }
        }

    }

    /**
     * The indicator is visible only while the index bar is being touched.
     */
    override fun onTouched(touched: Boolean) {
        if (touched) {
            findViewById<TextView>(R.id.tv_indicate).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_indicate).visibility = View.GONE
        }
    }

    override fun onLetterChanged(indexChar: CharSequence, index: Int, y: Float) {
        //手指滑动的时候改变indictor文本显示
        findViewById<TextView>(R.id.tv_indicate).text = indexChar
        var sectionP: Int
        sectionP = if (indexChar.toString().contains("#")) {
            0
        } else {
            // The adapter returns -1 for a letter with no section, and then nothing scrolls.
            areaCodeAdapter!!.getSectionP(indexChar.toString())
        }

        //手指滑动到对应的分组字母的时候显示分组的title
        if (sectionP != -1) {
            mSectionP = sectionP
            val firstPosition =
                mLayoutManager!!.findFirstVisibleItemPosition()
            val lastPosition =
                mLayoutManager!!.findLastVisibleItemPosition()
            // A target at or above the first visible row is placed at the top by scrollToPosition.
            // A target within the visible range is aligned by scrolling by its child's top offset.
            // A target further down is brought in by scrollToPosition, and mMoved lets onScrolled
            // align it afterwards.
            if (sectionP <= firstPosition) {
                findViewById<RecyclerView>(R.id.areaRV).scrollToPosition(sectionP)
            } else {
                if (sectionP <= lastPosition) {
                    val top =
                        findViewById<RecyclerView>(R.id.areaRV).getChildAt(sectionP - firstPosition)
                            .top
                    findViewById<RecyclerView>(R.id.areaRV).scrollBy(0, top)
                } else {
                    findViewById<RecyclerView>(R.id.areaRV).scrollToPosition(sectionP)
                    mMoved = true
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            // The back row closes the screen without posting any code.
            R.id.backLL -> finish()
            else -> {}
        }
    }

}
