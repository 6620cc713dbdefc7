/*
 * Captures BaseResponse as a reflective type for deserializing network responses.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.base.contract.BaseResponse

class UpdateQuotationResponseType : TypeToken<BaseResponse>()
