// Stands in for XPopup's OnSelectListener (com.lxj.xpopup), which is not served: the row callback
// of XPopup.Builder.asBottomList. Written from the callers.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
