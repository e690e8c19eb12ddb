/* Replacement for XPopup (com.lxj.xpopup), which no registry serves. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.*;
import android.graphics.drawable.GradientDrawable;
import android.view.*;
import android.widget.FrameLayout;

/** A dim layer over the Activity's content; a tap on it dismisses, the content box sits inside. */
public class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true, enableDrag = true, isViewMode;
    public float borderRadius;
    protected int gravity = Gravity.CENTER, width = -2;
    final FrameLayout box;

    public BasePopupView(Context c) {
        super(c);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> { if (dismissOnTouchOutside) dismiss(); });
        box = new FrameLayout(c);
        box.setClickable(true);
    }

    protected void onCreate() {}
    protected View getPopupContentView() { return box; }

    /**
     * Attaches at once, with no animation, to the Activity's content view; XPopup animates showing
     * and dismissing, whereas here isShow changes the moment show or dismiss returns.
     */
    public BasePopupView show() {
        if (box.getParent() == null) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(-1);
            d.setCornerRadius(borderRadius);
            box.setBackground(d);
            addView(box, new LayoutParams(width, -2, gravity));
            onCreate();
        }
        Context c = getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!isShow()) ((ViewGroup) ((Activity) c).findViewById(android.R.id.content)).addView(this, -1, -1);
        return this;
    }

    public void dismiss() { if (isShow()) ((ViewGroup) getParent()).removeView(this); }
    public boolean isShow() { return getParent() != null; }
}
