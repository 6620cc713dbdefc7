/*
 * Carries the AreaInfoBean type to the converter in queryAreaCodesGetLambda.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.base.contract.AreaInfoBean

class QueryAreaCodesTypeToken : TypeToken<AreaInfoBean>()
