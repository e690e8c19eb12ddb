/* Replacement for XPopup (com.lxj.xpopup), which no registry serves. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Content docked at the bottom, full width. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context c) {
        super(c);
        gravity = Gravity.BOTTOM;
        width = -1;
    }
}
