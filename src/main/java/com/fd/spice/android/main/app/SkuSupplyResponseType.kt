/*
 * Captures BaseResponse as a runtime type through a TypeToken subclass.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.base.contract.BaseResponse

class SkuSupplyResponseType : TypeToken<BaseResponse>()
