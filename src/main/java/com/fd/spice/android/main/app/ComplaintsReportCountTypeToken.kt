/*
 * Concrete subclass so ReportCountBean stays available as the converter's runtime type.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.ReportCountBean

internal class ComplaintsReportCountTypeToken : TypeToken<ReportCountBean>()
