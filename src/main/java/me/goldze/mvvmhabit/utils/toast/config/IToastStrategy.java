package me.goldze.mvvmhabit.utils.toast.config;

import android.app.Application;

/**
 *
 * 警告框显示策略
 */
public interface IToastStrategy {

    /**
     * 注册策略
     */
    void registerStrategy(Application application);

    /**
     * 绑定样式
     */
    void bindStyle(IToastStyle<?> style);

    /**
     * 显示警告框
     */
    void showToast(CharSequence text);

    /**
     * 取消警告框
     */
    void cancelToast();

    /**
     * 创建警告框
     */
    IToast createToast(Application application);
}
