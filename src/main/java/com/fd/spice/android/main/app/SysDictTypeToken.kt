/*
 * Subclassing TypeToken captures SysDictBean as a reflective Type for conversion.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.sysdict.SysDictBean

class SysDictTypeToken : TypeToken<SysDictBean>()
