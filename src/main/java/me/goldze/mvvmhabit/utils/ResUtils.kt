/*
 * Resolves strings, arrays, colors and drawables from resource ids through the application
 * context, so callers need no Context of their own. The context is fetched from
 * BaseApplication.getInstance() on every call, so the application must exist before any method
 * here is used. Values follow the application's configuration, not an activity's.
 */
package me.goldze.mvvmhabit.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import kotlin.jvm.JvmStatic

import me.goldze.mvvmhabit.base.BaseApplication

/**
 * 描述　: 资源文件
 */
object ResUtils {

    val context: Context
        get() = BaseApplication.getInstance()

    @JvmStatic
    fun getResources(): Resources {
        return context.resources
    }

    @JvmStatic
    fun getString(res: Int): String {
        return getResources().getString(res)
    }

    @JvmStatic
    fun getString(res: Int, vararg formatArgs: Any): String {
        // formatArgs are spread into the string's format placeholders; for example, a resource
        // "%1$d items" with 3 gives "3 items".
        return getResources().getString(res, *formatArgs)
    }

    @JvmStatic
    fun getStrings(res: Int): Array<String> {
        return getResources().getStringArray(res)
    }

    @JvmStatic
    fun getColor(res: Int): Int {
        // The single-argument Resources calls here resolve without a theme, so theme-dependent
        // colors and drawables use no theme attributes.
        return getResources().getColor(res)
    }

    @JvmStatic
    fun getDrawable(res: Int): Drawable {
        return getResources().getDrawable(res)
    }

    @JvmStatic
    fun getIntArray(res: Int): IntArray {
        return getResources().getIntArray(res)
    }

    @JvmStatic
    fun getStringArray(res: Int): Array<String> {
        // Returns the same result as getStrings, since both call getStringArray.
        return getResources().getStringArray(res)
    }
}
