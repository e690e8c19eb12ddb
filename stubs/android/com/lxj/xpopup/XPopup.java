/* Replacement for XPopup (com.lxj.xpopup), which no registry serves. */
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.*;

public class XPopup {
    /** Options are only stored on the popup, except borderRadius, which rounds its content. */
    public static class Builder {
        final Context c;
        boolean outside = true, drag = true, viewMode;
        float radius;

        public Builder(Context c) { this.c = c; }
        public Builder dismissOnTouchOutside(Boolean b) { outside = b; return this; }
        public Builder borderRadius(float r) { radius = r; return this; }
        public Builder enableDrag(boolean b) { drag = b; return this; }
        /**
         * XPopup's view mode shows the popup in the Activity's own view tree instead of a dialog
         * window; this stub shows every popup that way.
         */
        public Builder isViewMode(boolean b) { viewMode = b; return this; }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancel,
                CharSequence confirm, OnConfirmListener ok, OnCancelListener no, boolean isHideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(c, title, content, cancel, confirm, ok, no, isHideCancel));
        }

        public BasePopupView asCustom(BasePopupView p) {
            p.dismissOnTouchOutside = outside;
            p.enableDrag = drag;
            p.isViewMode = viewMode;
            p.borderRadius = radius;
            return p;
        }
    }
}
