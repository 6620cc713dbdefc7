package com.fd.spice.android.main.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A header laid over the top of a RecyclerView that scrolls away with the list. attachTo reserves
 * the header's height above the first item and, on every scroll or layout of the list, moves the
 * header to sit right above that item. While the first item is off screen the header is hidden.
 * The header and the list are expected to share their top edge. A drag that starts on the header and
 * goes mostly up or down is taken from its children and handed on to the list, which scrolls it.
 */
public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView mRecyclerView;
    private final int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    // Where the finger went down, on the screen; and whether its drag goes to the list.
    private float mDownX, mDownY;
    private boolean mHandingOn;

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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRecyclerView == null) {
            return false;
        }
        float[] at = onScreen(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = at[0];
            mDownY = at[1];
            mHandingOn = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mHandingOn) {
            float dx = at[0] - mDownX, dy = at[1] - mDownY;
            if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                // The list starts its drag where the finger went down; the rest comes to onTouchEvent.
                mHandingOn = true;
                handOn(ev, MotionEvent.ACTION_DOWN, mDownX, mDownY);
                handOn(ev, MotionEvent.ACTION_MOVE, at[0], at[1]);
            }
        }
        return mHandingOn;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mHandingOn) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float[] at = onScreen(ev);
            handOn(ev, action, at[0], at[1]);
        }
        return true;
    }

    /** The point of {@code ev} (in this header's coordinates, which move with the list) on the screen. */
    private float[] onScreen(MotionEvent ev) {
        int[] at = new int[2];
        getLocationOnScreen(at);
        return new float[]{ev.getX() + at[0], ev.getY() + at[1]};
    }

    /** A touch at the screen point (x, y) given to the list, in the list's coordinates. */
    private void handOn(MotionEvent ev, int action, float x, float y) {
        int[] list = new int[2];
        mRecyclerView.getLocationOnScreen(list);
        MotionEvent moved = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), action, x - list[0], y - list[1], ev.getMetaState());
        mRecyclerView.dispatchTouchEvent(moved);
        moved.recycle();
    }
}
