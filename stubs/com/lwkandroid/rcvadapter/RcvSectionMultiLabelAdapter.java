// Stands in for RcvAdapter's RcvSectionMultiLabelAdapter (com.lwkandroid.rcvadapter), which is not
// served. Written from the callers: a RecyclerView adapter over section header and data rows;
// each row is shown by the first item view (header views, then data views) whose isForViewType
// accepts it. In a StaggeredGridLayoutManager the header rows span the full width.
package com.lwkandroid.rcvadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lwkandroid.rcvadapter.base.RcvBaseItemView;
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper;
import com.lwkandroid.rcvadapter.holder.RcvHolder;
import com.lwkandroid.rcvadapter.listener.OnRcvItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the section header and data rows, the item views that claim them and a row click
 * listener; the library's added header, footer, empty-view and load-more rows are not part of this
 * stub.
 */
public abstract class RcvSectionMultiLabelAdapter<S, D> extends RecyclerView.Adapter<RcvHolder> {

    protected Context mContext;
    private final List<RcvSectionWrapper<S, D>> datas = new ArrayList<>();
    private List<RcvBaseItemView<RcvSectionWrapper<S, D>>> itemViews;
    private OnRcvItemClickListener<RcvSectionWrapper<S, D>> onItemClickListener;

    public RcvSectionMultiLabelAdapter(Context context, List<RcvSectionWrapper<S, D>> datas) {
        this.mContext = context;
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    protected abstract RcvBaseItemView<RcvSectionWrapper<S, D>>[] createLabelItemViews();

    protected abstract RcvBaseItemView<RcvSectionWrapper<S, D>>[] createDataItemViews();

    public List<RcvSectionWrapper<S, D>> getDatas() {
        return datas;
    }

    /** Replaces all rows with (a copy of) the given ones; null leaves the list empty. */
    public void refreshDatas(List<RcvSectionWrapper<S, D>> newDatas) {
        List<RcvSectionWrapper<S, D>> copy = newDatas == null ? null : new ArrayList<>(newDatas);
        datas.clear();
        if (copy != null) {
            datas.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRcvItemClickListener<RcvSectionWrapper<S, D>> listener) {
        this.onItemClickListener = listener;
    }

    private List<RcvBaseItemView<RcvSectionWrapper<S, D>>> itemViews() {
        if (itemViews == null) {
            itemViews = new ArrayList<>();
            RcvBaseItemView<RcvSectionWrapper<S, D>>[] labels = createLabelItemViews();
            RcvBaseItemView<RcvSectionWrapper<S, D>>[] data = createDataItemViews();
            if (labels != null) {
                for (RcvBaseItemView<RcvSectionWrapper<S, D>> v : labels) {
                    itemViews.add(v);
                }
            }
            if (data != null) {
                for (RcvBaseItemView<RcvSectionWrapper<S, D>> v : data) {
                    itemViews.add(v);
                }
            }
        }
        return itemViews;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        RcvSectionWrapper<S, D> item = datas.get(position);
        List<RcvBaseItemView<RcvSectionWrapper<S, D>>> views = itemViews();
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalStateException("No item view accepts the row at position " + position);
    }

    @Override
    public RcvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(itemViews().get(viewType).getItemViewLayoutId(), parent, false);
        final RcvHolder holder = new RcvHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder, datas.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RcvHolder holder, int position) {
        itemViews().get(holder.getItemViewType()).onBindView(holder, datas.get(position), position);
    }

    @Override
    public void onViewAttachedToWindow(RcvHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                && position >= 0 && position < datas.size()) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(datas.get(position).isSection());
        }
    }
}
