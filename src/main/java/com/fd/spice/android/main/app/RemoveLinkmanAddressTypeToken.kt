/*
 * Captures BaseResponse as a reflective type for the linkman address removal converter.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.base.contract.BaseResponse

class RemoveLinkmanAddressTypeToken : TypeToken<BaseResponse>()
