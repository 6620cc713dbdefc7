package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.LoginBean

/**
 * 账号登录返回
 */
class LoginByAccountPwdTypeToken : TypeToken<LoginBean>() {

}
