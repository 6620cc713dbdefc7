// Stands in for XPopup's FullScreenPopupView (com.lxj.xpopup), which is not served: a popup whose
// content fills the window. Written from the callers.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }
}
