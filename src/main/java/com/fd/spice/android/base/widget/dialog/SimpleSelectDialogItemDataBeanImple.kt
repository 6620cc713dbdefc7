/*
 * A minimal SelectDialog item whose row text is the title passed in.
 */
package com.fd.spice.android.base.widget.dialog

class SimpleSelectDialogItemDataBeanImple(var title: String) :
    SelectDialog.SelectDialogItemDataBean {
    override fun getItemTitle(): String {
        return title
    }

}
