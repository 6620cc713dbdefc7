/*
 * Sends messages to android.util.Log, either under a tag the caller gives or under the default
 * tag. A single static switch set by init gates every overload. Each message is turned into text
 * with String.valueOf, so a null message logs as the word "null". json reformats the message
 * before logging it at debug level.
 */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logging facade over android.util.Log; the one-argument forms use the tag "KLog". init(false)
 * turns all output off.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";
    /**
     * The switch starts on and is shared by every caller in the process. Calling init(false) once
     * silences all later calls, whatever their level or tag.
     */
    private static boolean IS_SHOW_LOG = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void i(Object msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (IS_SHOW_LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (IS_SHOW_LOG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (IS_SHOW_LOG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * Unlike i, d and e, this level has no tagged overload, so warnings always go out under the
     * default tag.
     */
    public static void w(Object msg) {
        if (IS_SHOW_LOG) {
            Log.w(DEFAULT_TAG, String.valueOf(msg));
        }
    }

    /**
     * Log has no shorthand for the ASSERT level, so the message goes through Log.println with that
     * priority.
     */
    public static void a(Object msg) {
        if (IS_SHOW_LOG) {
            Log.println(Log.ASSERT, DEFAULT_TAG, String.valueOf(msg));
        }
    }

    /**
     * Logs a JSON object or array indented by 4; other text is logged as it is.
     */
    public static void json(String json) {
        if (!IS_SHOW_LOG) {
            return;
        }
        String message = json;
        try {
            // The text is trimmed before the prefix check, so "  [1,2]" still takes the JSONArray
            // branch. A null json skips both branches and is logged as "null".
            if (json != null && json.trim().startsWith("{")) {
                message = new JSONObject(json).toString(4);
            } else if (json != null && json.trim().startsWith("[")) {
                message = new JSONArray(json).toString(4);
            }
        } catch (JSONException e) {
            message = json;
        }
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }
}
