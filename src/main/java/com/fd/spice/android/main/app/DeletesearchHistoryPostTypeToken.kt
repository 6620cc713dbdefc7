package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.base.contract.BaseResponse

/**
 * Gives the converter BaseResponse as a runtime Type for the search-history delete POST.
 */
class DeletesearchHistoryPostTypeToken : TypeToken<BaseResponse>()
