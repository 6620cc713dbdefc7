/*
 * Dialog callback whose invoke has an empty body and so has no effect.
 */
package com.fd.spice.android.main.purchaseinfo

object ShowGoAuthDialogEmptyAction : () -> Unit {
    override fun invoke() {
    }

}
