/*
 * Reports whether the app may post notifications, using NotificationManagerCompat so that it also
 * works on older API levels.
 */
package com.fd.spice.android.base.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotifyUtils {

    /**
     * 通知权限是否打开
     */
    public static boolean isNotifyPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
