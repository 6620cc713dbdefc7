/*
 * Named TypeToken subclass that captures BaseResponse as the runtime conversion type.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.base.contract.BaseResponse

class CloseSupplyResponseType : TypeToken<BaseResponse>()
