package me.goldze.mvvmhabit.utils.toast.config;

import android.view.View;

/**
 * 警告框
 */
public interface IToast {

    /**
     * 显示
     */
    void show();

    /**
     * 取消
     */
    void cancel();

    /**
     * 设置文本
     */
    void setText(CharSequence text);

    /**
     * 设置布局
     */
    void setView(View view);

    /**
     * 设置显示时长
     */
    void setDuration(int duration);

    /**
     * 设置重心和偏移
     */
    void setGravity(int gravity, int xOffset, int yOffset);

    /**
     * 设置边距
     */
    void setMargin(float horizontalMargin, float verticalMargin);
}
