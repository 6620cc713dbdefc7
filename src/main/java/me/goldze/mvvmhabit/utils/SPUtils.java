/*
 * Lazily creates a single process-wide wrapper around a private SharedPreferences file owned by
 * the BaseApplication instance. It offers string and boolean reads and writes by key. Writes are
 * committed with apply, so they go to disk in the background while reads see the new value at
 * once.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Key/value store in the application's SharedPreferences file "spUtils".
 */
public final class SPUtils {
    private static final String SP_NAME = "spUtils";
    /**
     * The field is volatile and getInstance checks it twice, so a thread that skips the lock still
     * sees a fully built instance.
     */
    private static volatile SPUtils sInstance;
    private final SharedPreferences sp;

    private SPUtils() {
        // BaseApplication.getInstance() must already return the application when getInstance is
        // first called, because the constructor opens the file through it.
        sp = BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    sInstance = new SPUtils();
                }
            }
        }
        return sInstance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * @return the value, or "" when the key is not set
     */
    public String getString(String key) {
        // A key that was never stored, or was removed, reads back as the empty string.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
