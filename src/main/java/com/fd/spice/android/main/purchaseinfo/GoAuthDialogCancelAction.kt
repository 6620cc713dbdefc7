/*
 * Dialog cancel callback whose invoke does nothing at all.
 */
package com.fd.spice.android.main.purchaseinfo

object GoAuthDialogCancelAction : () -> Unit {
  override fun invoke() {
  }
}
