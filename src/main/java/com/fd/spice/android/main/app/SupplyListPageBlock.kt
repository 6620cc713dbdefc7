package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest

/**
 * Body of the encrypted supply-list-page call: the page request AES-encrypted in EncryptData, as
 * SupplyListPageEncryptBlock writes it.
 */
internal class SupplyListPageBlock(pageRequest: SupplyPageRequest) :
    (BodyRequest) -> Unit by SupplyListPageEncryptBlock(pageRequest)
