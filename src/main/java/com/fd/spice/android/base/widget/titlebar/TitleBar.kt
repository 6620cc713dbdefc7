package com.fd.spice.android.base.widget.titlebar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 标题栏容器
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
