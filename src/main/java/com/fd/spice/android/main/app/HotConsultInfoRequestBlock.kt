/*
 * Empty configuration block for a BodyRequest; invoking it changes nothing.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

val HotConsultInfoRequestBlock: (BodyRequest.() -> Unit) = {

}
