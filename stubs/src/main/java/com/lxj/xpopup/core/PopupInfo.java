// Stand-in for the XPopup library (com.lxj:xpopup): the options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Dims the screen behind the popup. */
    public boolean hasShadowBg = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Drops the created content on dismiss, so the next show builds it again. */
    public boolean isDestroyOnDismiss = false;
}
