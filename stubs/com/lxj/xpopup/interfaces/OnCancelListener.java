// Stands in for XPopup's OnCancelListener (com.lxj.xpopup), which is not served: the cancel
// callback the app's dialogs take. Written from the callers.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
