package com.fd.spice.android.main.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A header laid over the top of a RecyclerView that scrolls away with the list. attachTo reserves
 * the header's height above the first item and, on every scroll or layout of the list, moves the
 * header to sit right above that item. While the first item is off screen the header is hidden.
 * The header and the list are expected to share their top edge.
 */
public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView mRecyclerView;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachTo(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The whole first row makes room for the header (in a grid, more than position 0).
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.LayoutManager lm = parent.getLayoutManager();
                boolean firstRow = lm instanceof GridLayoutManager && position >= 0
                        ? ((GridLayoutManager) lm).getSpanSizeLookup().getSpanGroupIndex(position, ((GridLayoutManager) lm).getSpanCount()) == 0
                        : position == 0;
                outRect.top = firstRow ? getHeight() : 0;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                follow();
            }
        });
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> follow());
        // A new header height must move the first item too.
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t != ob - ot && mRecyclerView != null) {
                mRecyclerView.invalidateItemDecorations();
            }
        });
        recyclerView.invalidateItemDecorations();
    }

    private void follow() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        View first = layoutManager == null ? null : layoutManager.findViewByPosition(0);
        if (first == null) {
            setVisibility(mRecyclerView.getAdapter() == null
                    || mRecyclerView.getAdapter().getItemCount() == 0 ? VISIBLE : INVISIBLE);
            setTranslationY(0);
            return;
        }
        setVisibility(VISIBLE);
        setTranslationY(layoutManager.getDecoratedTop(first));
    }
}
