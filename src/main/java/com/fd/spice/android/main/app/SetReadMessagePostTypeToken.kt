/*
 * Captures the BaseResponse type that the mark-read converter deserializes into.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.base.contract.BaseResponse

class SetReadMessagePostTypeToken : TypeToken<BaseResponse>()
