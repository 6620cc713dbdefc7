package me.goldze.mvvmhabit.utils

import android.widget.ImageView

/**
 * Extension form of ImageLoader.load(imageView, path).
 */
fun ImageView.load(path: Any) {
    ImageLoader.load(this, path)
}
