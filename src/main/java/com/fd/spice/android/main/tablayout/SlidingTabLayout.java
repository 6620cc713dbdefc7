/*
 * Builds one weighted TextView per title in a horizontal LinearLayout and keeps its selection in
 * step with a ViewPager, for which it registers itself as the page-change listener. A tap only
 * moves the pager; onPageSelected then sets mCurrentTab, restyles the tabs and tells the listener,
 * while a tap on the tab already shown reports a reselect instead. The underline is painted in
 * dispatchDraw after the children, under the child at mCurrentTab.
 */
package com.fd.spice.android.main.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.tablayout.listener.OnTabSelectListener;

/**
 * A row of equally wide tab titles bound to a ViewPager. Tapping a tab shows its page, swiping the
 * pager moves the selection, and the current tab is drawn dark and bold over a red underline.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Underline height: 2dp, converted to pixels once in the constructor.
     */
    private final int mIndicatorHeight;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.sp_red));
        mIndicatorHeight = dp(2);
    }

    /**
     * Shows one tab per title, or per page title of the pager's adapter when titles is null, and
     * follows the pager from now on. Calling it again replaces the tabs.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Detaching from the previous pager first keeps an old pager from still moving the
        // selection.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // Titles take precedence over the adapter. With neither titles nor an adapter no tabs are
        // built. Three titles make three tabs whatever the adapter's count is.
        int count = titles != null ? titles.length : (adapter == null ? 0 : adapter.getCount());
        for (int i = 0; i < count; i++) {
            CharSequence title = titles != null ? titles[i] : adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(8), dp(10), dp(8), dp(10));
            // Copied into a final local so each lambda captures its own index.
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // The selection starts at the pager's current page, because adding the listener does not
        // report the page already showing.
        mCurrentTab = viewPager.getCurrentItem();
        updateTabs();
    }

    /**
     * Sets mCurrentTab before moving the pager. If the page changes, onPageSelected also runs and
     * notifies the listener; if it does not, only the styles are refreshed.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void onTabClick(int position) {
        // Tabs exist only after setViewPager, so mViewPager is set whenever a tab can be clicked.
        if (mViewPager.getCurrentItem() != position) {
            // onPageSelected reports the change.
            mViewPager.setCurrentItem(position);
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // A mCurrentTab outside the child range leaves every tab unstyled as selected.
            // getChildAt then returns null in dispatchDraw, so no underline is drawn.
            boolean selected = i == mCurrentTab;
            tab.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.sp_black_333 : R.color.sp_gray_999));
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Redraws, so the underline moves to the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(mCurrentTab);
        if (tab != null) {
            // Spans the tab's full width across the bottom mIndicatorHeight pixels of this layout.
            canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(),
                    getHeight(), mIndicatorPaint);
        }
    }

    /**
     * Scroll progress is not followed, so the underline jumps only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabs();
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 2 at density 2.75 gives 5.5 + 0.5 = 6.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
