package com.fd.spice.android.main.tablayout.listener;

/**
 * Told by SlidingTabLayout which tab became current, or that the current tab was tapped again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
