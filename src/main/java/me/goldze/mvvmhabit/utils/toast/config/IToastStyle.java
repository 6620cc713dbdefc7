/*
 * Describes a toast's look and placement: implementers must supply the view through createView,
 * typed to a chosen View subclass, while the defaults center it with zero x and y offsets and zero
 * margins.
 */
package me.goldze.mvvmhabit.utils.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 *
 * 警告框样式接口
 */
public interface IToastStyle<V extends View> {

    /**
     * 警告框布局
     */
    V createView(Context context);

    /**
     * 警告框重心
     */
    default int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 警告框X轴偏移
     */
    default int getXOffset() {
        return 0;
    }

    /**
     * 警告框Y轴偏移
     */
    default int getYOffset() {
        return 0;
    }

    /**
     * 警告框水平边距
     */
    default float getHorizontalMargin() {
        return 0;
    }

    /**
     * 警告框垂直边距
     */
    default float getVerticalMargin() {
        return 0;
    }
}
