// Stands in for XPopup's OnConfirmListener (com.lxj.xpopup), which is not served: the confirm
// callback the app's dialogs and XPopup.Builder.asConfirm take. Written from the callers.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
