/*
 * Serves a fixed array of fragments by position; every slot must be non-null before the pager asks
 * for it.
 */
package com.fd.spice.android.main.companymanager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CompanyViewPager(val fragments: Array<Fragment?>, fm : FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position :Int): Fragment {
        return fragments[position]!!
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
