/*
 * Keeps SkuSupplyExchangeLinkmanVoDataListBean as a reflected type for converting the linkman page
 * response.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoDataListBean

class SkuSupplyExchangeLinkmanTypeToken : TypeToken<SkuSupplyExchangeLinkmanVoDataListBean>()
