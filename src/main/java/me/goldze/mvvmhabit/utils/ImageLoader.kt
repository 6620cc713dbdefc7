/*
 * Loads an image into an ImageView with Glide. A single shared option set caches all disk variants
 * and turns off animation, and one overload adds a placeholder. Both overloads return early when
 * the view's context is an Activity that is finishing or destroyed, because Glide.with rejects
 * destroyed activities.
 */
package me.goldze.mvvmhabit.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kotlin.jvm.JvmStatic

/**
 * 描述　: 图片加载工具类
 */
object ImageLoader {
    val mRequestOption: RequestOptions =
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()

    @JvmStatic
    fun load(imageView: ImageView, path: Any ) {
        val context = imageView.context
        // Contexts that are not an Activity, such as the application context, skip this check and
        // always load.
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        Glide.with(context).load(path).apply(mRequestOption).into(imageView)
    }

    @JvmStatic
    fun load(imageView: ImageView, path: Any, placeholderRes: Int) {
        val context =imageView.context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        Glide.with(context)
            .load(path)
            .apply(mRequestOption)
            .apply(RequestOptions().placeholder(placeholderRes))
            .into(imageView)
    }
}
