// Stands in for RcvAdapter's RcvStickyLayout (com.lwkandroid.rcvadapter), which is not served.
// Written from the callers: a layout placed over a RecyclerView whose adapter is a
// RcvSectionMultiLabelAdapter; it shows the header row of the section the first visible row
// belongs to, made and bound by that adapter, and nothing above the first header.
package com.lwkandroid.rcvadapter.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.rcvadapter.RcvSectionMultiLabelAdapter;
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper;
import com.lwkandroid.rcvadapter.holder.RcvHolder;

import java.util.List;

public class RcvStickyLayout extends FrameLayout {

    private final SparseArray<RcvHolder> holders = new SparseArray<>();
    private RecyclerView recyclerView;

    public RcvStickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Also called with 0, 0 after a layout that changes the visible rows, e.g. new data.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                update();
            }
        });
        update();
    }

    private void update() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(adapter instanceof RcvSectionMultiLabelAdapter) || recyclerView.getChildCount() == 0) {
            showOnly(null);
            return;
        }
        RcvSectionMultiLabelAdapter<?, ?> sectionAdapter = (RcvSectionMultiLabelAdapter<?, ?>) adapter;
        int first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        List<? extends RcvSectionWrapper<?, ?>> datas = sectionAdapter.getDatas();
        int section = -1;
        for (int i = Math.min(first, datas.size() - 1); i >= 0; i--) {
            if (datas.get(i).isSection()) {
                section = i;
                break;
            }
        }
        if (section < 0) {
            showOnly(null);
            return;
        }
        int viewType = sectionAdapter.getItemViewType(section);
        RcvHolder holder = holders.get(viewType);
        if (holder == null) {
            holder = sectionAdapter.createViewHolder(this, viewType);
            holders.put(viewType, holder);
            addView(holder.itemView);
        }
        sectionAdapter.bindViewHolder(holder, section);
        showOnly(holder.itemView);
    }

    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }
}
