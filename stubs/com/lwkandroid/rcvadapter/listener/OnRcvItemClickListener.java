// Stands in for RcvAdapter's item click listener (com.lwkandroid.rcvadapter), which is not
// served: told the holder, item and adapter position of a tapped row. Written from the callers,
// which pass it as a lambda.
package com.lwkandroid.rcvadapter.listener;

import com.lwkandroid.rcvadapter.holder.RcvHolder;

public interface OnRcvItemClickListener<T> {
    void onItemClick(RcvHolder holder, T item, int position);
}
