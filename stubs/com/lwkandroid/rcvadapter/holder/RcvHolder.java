// Stands in for RcvAdapter's RcvHolder (com.lwkandroid.rcvadapter), which is not served: a
// ViewHolder that finds (and keeps) the views of its row. Written from the callers.
package com.lwkandroid.rcvadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RcvHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RcvHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public void setTvText(int viewId, CharSequence text) {
        TextView textView = findView(viewId);
        textView.setText(text);
    }
}
