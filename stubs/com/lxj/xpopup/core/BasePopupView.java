// Stands in for XPopup's BasePopupView (com.lxj.xpopup), which is not served. Written from the
// callers: a FrameLayout that, on show(), inflates getImplLayoutId() into itself, covers the
// activity's window (its decor view) and calls onCreate() the first time; dismiss() takes it off
// again. It is a LifecycleOwner (resumed while shown, stopped when dismissed), so the popups'
// scopeNetLife calls resolve to the LifecycleOwner form; the scope also ends when it leaves the window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** The options of the XPopup.Builder that showed this popup, or the defaults. */
    protected PopupInfo popupInfo = new PopupInfo();

    private boolean created;
    private boolean showing;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        // A tap that no content view takes lands here, on the area around the content.
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** Layout inflated as the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated and the popup is first on screen. */
    protected void onCreate() {
    }

    /** Called at the start of every dismiss(), while the popup is still on screen. */
    protected void beforeDismiss() {
    }

    /** Used by XPopup.Builder to hand over its options. */
    public void setPopupInfo(PopupInfo popupInfo) {
        this.popupInfo = popupInfo;
    }

    /** Where the content sits; FILL makes it cover the whole window. */
    int contentGravity() {
        return Gravity.FILL;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                LayoutParams lp = (LayoutParams) content.getLayoutParams();
                int gravity = contentGravity();
                if (gravity == Gravity.FILL) {
                    lp.width = LayoutParams.MATCH_PARENT;
                    lp.height = LayoutParams.MATCH_PARENT;
                }
                lp.gravity = gravity;
                // Taps on the content must not reach the outside-tap listener of this view.
                content.setClickable(true);
                addView(content, lp);
            }
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        requestFocus();
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        beforeDismiss();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        KeyboardUtils.hideSoftInput(this);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Closes the keyboard and the popup. The keyboard's state is not tracked here, so both
     * happen on every call.
     */
    public void dismissOrHideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
