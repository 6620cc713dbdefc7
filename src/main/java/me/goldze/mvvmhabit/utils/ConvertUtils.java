package me.goldze.mvvmhabit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /**
     * The value rounded half-up to at most two decimals, without trailing zeros: 12.345f gives
     * "12.35", 12.5f gives "12.5", 3f gives "3".
     */
    public static String floatRand2Xiao(float value) {
        return new BigDecimal(Float.toString(value))
                .setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .toPlainString();
    }

    /**
     * How long before currentTime createTime was, as TimeFormatter labels it ("刚刚", "5分钟前",
     * "3小时前", "5月1日", ...): TimeFormatter.getTimeRange when range is true (every caller),
     * getTimeRangeDay otherwise. Both are ISO offset timestamps; "" when either is missing.
     */
    public static String timeFormatter(String currentTime, String createTime, boolean range) {
        if (TextUtils.isEmpty(currentTime) || TextUtils.isEmpty(createTime)) {
            return "";
        }
        return range ? TimeFormatter.getTimeRange(currentTime, createTime)
                : TimeFormatter.getTimeRangeDay(currentTime, createTime);
    }

    /**
     * Draws the laid-out view into a new bitmap with a white margin of padding pixels on every
     * side (no margin for 0).
     */
    public static Bitmap view2Bitmap(View view, int padding) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() + padding * 2, view.getHeight() + padding * 2,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (padding > 0) {
            canvas.drawColor(Color.WHITE);
        }
        canvas.translate(padding, padding);
        view.draw(canvas);
        return bitmap;
    }
}
