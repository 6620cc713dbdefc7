/*
 * Concrete subclass that keeps UserAuthInfoVoBean as a runtime type for the converter.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVoBean

internal class CompanyAuthInfoTypeToken : TypeToken<UserAuthInfoVoBean>()
