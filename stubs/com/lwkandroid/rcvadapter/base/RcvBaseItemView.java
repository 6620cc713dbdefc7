// Stands in for RcvAdapter's RcvBaseItemView (com.lwkandroid.rcvadapter), which is not served: one
// kind of row of an adapter, with its layout, which items it shows and how it binds them.
// Written from the callers.
package com.lwkandroid.rcvadapter.base;

import com.lwkandroid.rcvadapter.holder.RcvHolder;

public abstract class RcvBaseItemView<T> {

    public abstract int getItemViewLayoutId();

    public abstract boolean isForViewType(T item, int position);

    public abstract void onBindView(RcvHolder holder, T t, int position);
}
