/* Replacement for XPopup (com.lxj.xpopup), which no registry serves. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.*;
import android.widget.*;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.*;

/** Title, content and a cancel / confirm row; a button dismisses, then calls its listener. */
public class ConfirmPopupView extends BasePopupView {
    final TextView title = text(17), content = text(15), cancel = text(16), confirm = text(16);

    public ConfirmPopupView(Context c, CharSequence t, CharSequence m, CharSequence no, CharSequence yes,
            OnConfirmListener ok, OnCancelListener x, boolean isHideCancel) {
        super(c);
        width = -1;
        int p = (int) (36 * getResources().getDisplayMetrics().density);
        setPadding(p, 0, p, 0);
        title.setText(t);
        content.setText(m);
        cancel.setText(no);
        confirm.setText(yes);
        confirm.setTextColor(0xFF1E88E5);
        cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        // XPopup's ConfirmPopupView calls the listener first and then dismisses; this stub
        // dismisses before calling either listener.
        cancel.setOnClickListener(v -> { dismiss(); if (x != null) x.onCancel(); });
        confirm.setOnClickListener(v -> { dismiss(); if (ok != null) ok.onConfirm(); });
    }

    public TextView getConfirmTextView() { return confirm; }
    public TextView getCancelTextView() { return cancel; }

    @Override
    protected void onCreate() {
        LinearLayout col = new LinearLayout(getContext()), row = new LinearLayout(getContext());
        col.setOrientation(LinearLayout.VERTICAL);
        col.addView(title);
        col.addView(content);
        col.addView(row);
        row.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        ((ViewGroup) getPopupContentView()).addView(col);
    }

    TextView text(int sp) {
        TextView v = new TextView(getContext());
        v.setTextSize(sp);
        v.setGravity(Gravity.CENTER);
        v.setPadding(0, 24, 0, 24);
        return v;
    }
}
