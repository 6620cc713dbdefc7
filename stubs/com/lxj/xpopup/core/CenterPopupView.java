// Stands in for XPopup's CenterPopupView (com.lxj.xpopup), which is not served: a popup whose
// content sits in the middle of the window. Written from the callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.CENTER;
    }
}
