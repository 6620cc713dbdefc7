package me.goldze.mvvmhabit.utils.toast;

import android.app.Application;
import android.text.TextUtils;

import me.goldze.mvvmhabit.utils.toast.config.IToastStrategy;

/**
 * Toast facade; init(application) must run first (BaseModuleInit does it).
 */
public final class ToastUtils {
    private static IToastStrategy sStrategy;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sStrategy = new ToastStrategy();
        sStrategy.registerStrategy(application);
    }

    /**
     * Shows the text as a short toast from any thread; null or empty text shows nothing.
     */
    public static void show(CharSequence text) {
        if (sStrategy == null) {
            throw new IllegalStateException("ToastUtils.init(application) has not been called");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sStrategy.showToast(text);
    }
}
