/*
 * Guide screen. initData gives the banner its pages, tells it how to draw each one, and makes both
 * texts close the screen. The base activity inflates the layout returned by initContentView.
 */
package com.fd.spice.android.main

import android.os.Bundle
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.fd.spice.android.base.router.RouterActivityPath
import com.fd.spice.android.main.databinding.SpMainActivityGuideBinding
import com.stx.xhb.androidx.entity.BaseBannerInfo

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel

/**
 * The guide that MainSpiceActivity opens once, on the first start: its pages in the banner; 跳过 and
 * 立即体验 close it onto the home tab beneath.
 */
@Route(path = RouterActivityPath.Main.PAGER_SPICE_GUIDE)
class SpiceGuideActivity : BaseActivity<SpMainActivityGuideBinding, BaseViewModel<*>>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_guide
    }

    override fun initVariableId(): Int {
        return BR._all
    }

    override fun initData() {
        // Each drawable id is wrapped in a GuidePage because the banner takes BaseBannerInfo
        // items; loadImage reads the id back.
        binding.xbanner.setBannerData(listOf(R.drawable.sp_guide_1, R.drawable.sp_guide_2, R.drawable.sp_guide_3).map { GuidePage(it) })
        // Both casts hold because every item set above is a GuidePage and each item view is
        // treated as an ImageView.
        binding.xbanner.loadImage { _, model, view, _ -> (view as ImageView).setImageResource((model as GuidePage).image) }
        // Either text only finishes this activity, revealing whatever lies beneath it.
        binding.skipTV.setOnClickListener { finish() }
        binding.enterAppTV.setOnClickListener { finish() }
    }

    /**
     * The banner gets the drawable id as its image source and an empty title.
     */
    private class GuidePage(val image: Int) : BaseBannerInfo {
        override fun getXBannerUrl(): Any = image

        override fun getXBannerTitle(): String = ""
    }
}
