// Stands in for XPopup (com.lxj.xpopup), which is not served: the Builder the app uses to set a
// popup's options and show it (asCustom), plus the two built-in popups it asks for (asConfirm,
// asBottomList). Written from the callers.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Holds only the Builder options the app sets, out of the many XPopup's Builder offers, and hands
 * them to the popup as its PopupInfo in asCustom, as the library does.
 */
public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            popupInfo.dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            popupInfo.dismissOnBackPressed = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder moveUpToKeyboard(boolean value) {
            popupInfo.moveUpToKeyboard = value;
            return this;
        }

        public Builder isViewMode(boolean value) {
            popupInfo.viewMode = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        /** Gives the popup this Builder's options; show() it next. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupInfo(popupInfo);
            return popupView;
        }

        /** A centred message with cancel and confirm buttons; a null or empty title is left out. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asCustom(new ConfirmPopup(context, title, content, confirmListener));
        }

        /** A list of rows at the bottom; a tap reports the row and closes the list. */
        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asCustom(new ListPopup(context, title, data, selectListener));
        }
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private static TextView row(Context context, CharSequence text, int sp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        int pad = dp(context, 14);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /**
     * Builds its box in code from plain text rows on a white background rather than from XPopup's
     * styled built-in confirm layout, and its cancel and confirm texts cannot be changed here.
     */
    private static final class ConfirmPopup extends CenterPopupView {
        private final CharSequence title;
        private final CharSequence content;
        private final OnConfirmListener confirmListener;

        ConfirmPopup(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            super(context);
            this.title = title;
            this.content = content;
            this.confirmListener = confirmListener;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            Context context = getContext();
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            box.setClickable(true);
            if (!TextUtils.isEmpty(title)) {
                box.addView(row(context, title, 17));
            }
            box.addView(row(context, content, 15));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            TextView cancel = row(context, "取消", 15);
            TextView confirm = row(context, "确定", 15);
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            box.addView(buttons);
            cancel.setOnClickListener(v -> dismiss());
            confirm.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            lp.leftMargin = lp.rightMargin = dp(context, 40);
            addView(box, lp);
        }
    }

    /**
     * As in the library, a tap reports the index and text of the row and closes the list when
     * autoDismiss is set, but the rows here are bare centred text built in code.
     */
    private static final class ListPopup extends BottomPopupView {
        private final CharSequence title;
        private final String[] data;
        private final OnSelectListener selectListener;

        ListPopup(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
            super(context);
            this.title = title;
            this.data = data;
            this.selectListener = selectListener;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            Context context = getContext();
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            box.setClickable(true);
            if (!TextUtils.isEmpty(title)) {
                box.addView(row(context, title, 17));
            }
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = row(context, data[i], 15);
                item.setOnClickListener(v -> {
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                    if (popupInfo.autoDismiss) {
                        dismiss();
                    }
                });
                box.addView(item);
            }
            addView(box, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }
}
