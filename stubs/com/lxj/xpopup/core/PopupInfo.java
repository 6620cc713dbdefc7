// Stands in for XPopup's PopupInfo (com.lxj.xpopup), which is not served: the options an
// XPopup.Builder gives a popup. The app reads only autoDismiss (through the popupInfo field of
// its Java popups); the rest are what the Builder calls set.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Whether a tap on the area around the content closes the popup. */
    public boolean dismissOnTouchOutside = true;
    /** Whether the Back key closes the popup. */
    public boolean dismissOnBackPressed = true;
    /** Whether the area around the content is dimmed. */
    public boolean hasShadowBg = true;
    /** Whether a confirming action closes the popup by itself. No Builder call changes it. */
    public boolean autoDismiss = true;
    /** Kept as given: popups here are always views added to the activity's window. */
    public boolean viewMode = false;
    /** Kept as given: popups here are not dragged. */
    public boolean enableDrag = true;
    /** Kept as given: popups here do not move with the keyboard. */
    public boolean moveUpToKeyboard = true;
}
