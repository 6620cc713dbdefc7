/*
 * Keeps the generic type AppReviewerBean past erasure so that a converter can target it.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.base.contract.AppReviewerBean

class AppReviewerTypeToken : TypeToken<AppReviewerBean>()
