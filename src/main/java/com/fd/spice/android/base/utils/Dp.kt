package com.fd.spice.android.base.utils

import me.goldze.mvvmhabit.utils.ResUtils

/**
 * dp to px with the display density, rounded to the nearest pixel.
 */
fun dp(value: Float): Int = (value * ResUtils.getResources().displayMetrics.density + 0.5f).toInt()
