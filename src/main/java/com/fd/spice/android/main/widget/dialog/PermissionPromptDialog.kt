/*
 * PopupWindow subclass that adds nothing beyond its constructor.
 */
package com.fd.spice.android.main.widget.dialog

import android.content.Context
import android.widget.PopupWindow

class PermissionPromptDialog(context: Context) : PopupWindow(context)
