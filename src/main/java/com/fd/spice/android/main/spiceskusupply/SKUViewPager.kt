/*
 * Pager adapter serving a fixed array of fragments by position. getCount counts every slot, and
 * getItem throws a NullPointerException when the slot at that position is null.
 */
package com.fd.spice.android.main.spiceskusupply

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SKUViewPager : FragmentPagerAdapter {
    val fragments:Array<Fragment?>

    constructor(fragments:Array<Fragment?>, fm: FragmentManager): super(fm) {
        this.fragments = fragments
    }

    override fun getItem(position: Int): Fragment {
        val fragment = fragments[position]!!
        return fragment
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
