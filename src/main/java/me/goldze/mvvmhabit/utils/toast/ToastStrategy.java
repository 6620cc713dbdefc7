/*
 * Shows text as a short toast on the main thread and keeps one reference to the toast now on
 * screen. Each showToast cancels that toast before it builds a new one. registerStrategy must run
 * first, because createToast builds each toast from the stored application. An optional style, set
 * through bindStyle, supplies a custom view, gravity and margins; without one, the toast is a
 * plain system text toast.
 */
package me.goldze.mvvmhabit.utils.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.utils.toast.config.IToast;
import me.goldze.mvvmhabit.utils.toast.config.IToastStrategy;
import me.goldze.mvvmhabit.utils.toast.config.IToastStyle;

/**
 * Shows one short toast at a time, on the main thread: a new text cancels the toast still showing.
 * Without a bound style it is a plain system text toast.
 */
final class ToastStrategy implements IToastStrategy {
    /**
     * This handler is bound to the main looper, so a call made from a worker thread is posted here
     * and mToast is only touched on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mApplication;
    private IToastStyle<?> mStyle;
    /**
     * This holds the last toast shown, so the next showToast, or cancelToast, can take it off the
     * screen.
     */
    private IToast mToast;

    @Override
    public void registerStrategy(Application application) {
        mApplication = application;
    }

    @Override
    public void bindStyle(IToastStyle<?> style) {
        mStyle = style;
    }

    @Override
    public void showToast(final CharSequence text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // Cancelling first means rapid calls replace one another instead of queuing up.
                // For example, three quick calls leave only the third text on screen.
                cancelToast();
                mToast = createToast(mApplication);
                mToast.setText(text);
                mToast.setDuration(Toast.LENGTH_SHORT);
                mToast.show();
            }
        };
        // When the caller is already on the main thread, the toast is shown at once rather than
        // one looper turn later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mHandler.post(show);
        }
    }

    @Override
    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    @Override
    public IToast createToast(Application application) {
        IToast toast = new SystemToast(application);
        if (mStyle != null) {
            // The view is set before showToast calls setText, so the text lands in the view's
            // message TextView rather than in the default toast view.
            toast.setView(mStyle.createView(application));
            toast.setGravity(mStyle.getGravity(), mStyle.getXOffset(), mStyle.getYOffset());
            toast.setMargin(mStyle.getHorizontalMargin(), mStyle.getVerticalMargin());
        }
        return toast;
    }
}
