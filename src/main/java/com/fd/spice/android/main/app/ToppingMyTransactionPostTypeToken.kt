/*
 * Captures BaseResponse as the target type for converting a reply.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.base.contract.BaseResponse

class ToppingMyTransactionPostTypeToken : TypeToken<BaseResponse>()
