/*
 * Subclassing TypeToken captures TUserAuthInfoBean so its type reaches the converter.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.userauth.TUserAuthInfoBean

class UserAuthInfoTypeToken : TypeToken<TUserAuthInfoBean>()
