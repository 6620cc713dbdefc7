/*
 * Concrete subclass so TUserAuthInfoBean survives erasure as the converter's target type.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.userauth.TUserAuthInfoBean

internal class CompanyAuthProgressTypeToken : TypeToken<TUserAuthInfoBean>()
