// Stands in for Android-PickerView's WheelView (com.contrarywind), which is not served. Written
// from the callers: a view holding an adapter's rows and a current row, drawn as the current row
// with its neighbours above and below. A vertical drag moves one row per row height, a tap above
// or below the middle moves one row; every change, setCurrentItem included, tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;
    private float dragOffset;
    private boolean dragged;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        rowHeight = paint.getTextSize() * 2.2f;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * This call tells the listener each time it is made, unlike the library's WheelView, where
     * setCurrentItem only moves the wheel and the listener hears of rows chosen by scrolling.
     */
    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        currentItem = index;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        float centreY = getHeight() / 2f;
        float textShift = (paint.descent() + paint.ascent()) / 2f;
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Object item = adapter.getItem(index);
            // The two text colours are fixed and no divider lines frame the middle row, unlike the
            // library, whose centre and outer colours and dividers can be set.
            paint.setColor(offset == 0 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(String.valueOf(item), getWidth() / 2f,
                    centreY + offset * rowHeight + dragOffset - textShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                if (Math.abs(dragOffset) > rowHeight / 4) {
                    dragged = true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (dragged) {
                    // Lifting the finger ends the move at once: there is no fling, unlike the
                    // library, which keeps the wheel turning after a fast swipe before it settles.
                    steps = -Math.round(dragOffset / rowHeight);
                } else {
                    float fromCentre = event.getY() - getHeight() / 2f;
                    steps = Math.abs(fromCentre) < rowHeight / 2 ? 0 : (fromCentre < 0 ? -1 : 1);
                }
                dragOffset = 0;
                if (steps != 0) {
                    setCurrentItem(currentItem + steps);
                } else {
                    invalidate();
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
