/*
 * Wraps another Handler and forwards each message straight to its handleMessage, catching
 * BadTokenException and IllegalStateException so a toast window failure only prints a stack trace
 * instead of propagating out of message dispatch.
 */
package me.goldze.mvvmhabit.utils.toast;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 *
 * 警告框处理器
 */
final class SafeHandler extends Handler {
    private final Handler mHandler;

    SafeHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            mHandler.handleMessage(msg);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
