package me.goldze.mvvmhabit.utils.toast.config;

/**
 *
 * 警告框拦截器
 */
public interface IToastInterceptor {

    /**
     * 拦截警告框
     */
    boolean intercept(CharSequence text);
}
