// Stands in for XPopup's BottomPopupView (com.lxj.xpopup), which is not served: a popup whose
// content sits at the bottom of the window. Written from the callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
