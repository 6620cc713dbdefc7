package com.fd.spice.android.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import me.goldze.mvvmhabit.base.BaseApplication

/**
 * Puts the text on the clipboard as plain text.
 */
fun copy(text: String?) {
    val clipboard = BaseApplication.getInstance()
        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}
