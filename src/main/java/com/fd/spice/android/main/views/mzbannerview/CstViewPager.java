package com.fd.spice.android.main.views.mzbannerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The tab pager of the company manager, mine purchase, quotation and supply, exchange-link and
 * sku purchase-and-supply pages. Its callers use only the ViewPager API: offscreenPageLimit,
 * adapter and setCurrentItem.
 */
public class CstViewPager extends ViewPager {
    public CstViewPager(Context context) {
        super(context);
    }

    public CstViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
