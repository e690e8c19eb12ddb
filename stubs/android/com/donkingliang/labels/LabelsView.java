/* Replacement for LabelsView (com.donkingliang.labels), which no registry serves. */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.*;
import android.widget.TextView;
import java.util.*;

/** Labels in a wrapping flow; the selection is the labels' selected state, set by taps per SelectType. */
public class LabelsView<T> extends ViewGroup {
    public interface LabelTextProvider<T> { CharSequence getLabelText(TextView label, int position, T data); }

    public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    List<T> data = new ArrayList<>();
    ColorStateList color = ColorStateList.valueOf(0xFF666666);
    SelectType type = SelectType.MULTI;

    public LabelsView(Context c) { super(c); }
    /**
     * The attributes only reach ViewGroup here, so a select type or label colour set in XML has no
     * effect, unlike the library, which reads them from the layout.
     */
    public LabelsView(Context c, AttributeSet a) { super(c, a); }
    public void setSelectType(SelectType t) { type = t; clearAllSelect(); }
    public void clearAllSelect() { for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(false); }

    public void setLabelTextColor(ColorStateList c) {
        color = c;
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextColor(c);
    }

    public void setLabels(List<T> l, LabelTextProvider<T> p) {
        removeAllViews();
        data = l;
        int d = dp(6);
        for (int i = 0; i < l.size(); i++) {
            TextView v = new TextView(getContext());
            v.setPadding(2 * d, d, 2 * d, d);
            v.setTextColor(color);
            GradientDrawable g = new GradientDrawable();
            g.setStroke(dp(1), color);
            g.setCornerRadius(d);
            v.setBackground(g);
            v.setText(p.getLabelText(v, i, l.get(i)));
            v.setOnClickListener(this::click);
            addView(v);
        }
    }

    public void setSelects(List<Integer> l) { for (int i : l) if (select(i)) return; }
    public void setSelects(int... l) { for (int i : l) if (select(i)) return; }

    /** Selects label i if there is one; true once a single type has its one selection. */
    boolean select(int i) {
        if (type == SelectType.NONE || i < 0 || i >= getChildCount()) return false;
        boolean one = type != SelectType.MULTI;
        if (one) clearAllSelect();
        getChildAt(i).setSelected(true);
        return one;
    }

    public List<T> getSelectLabelDatas() {
        List<T> r = new ArrayList<>();
        for (int i : getSelectLabels()) r.add(data.get(i));
        return r;
    }

    public List<Integer> getSelectLabels() {
        List<Integer> r = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).isSelected()) r.add(i);
        return r;
    }

    void click(View v) {
        boolean s = v.isSelected();
        if (type == SelectType.MULTI) v.setSelected(!s);
        else if (type == SelectType.SINGLE || type == SelectType.SINGLE_IRREVOCABLY && !s) {
            clearAllSelect();
            v.setSelected(!s);
        }
    }

    @Override
    protected void onMeasure(int w, int h) {
        measureChildren(w, h);
        w = getDefaultSize(0, w);
        setMeasuredDimension(w, resolveSize(flow(w, false), h));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { flow(r - l, true); }

    /** Returns the height of the labels wrapped at width; lays them out if place. */
    int flow(int width, boolean place) {
        // Label and line spacing is a fixed 8dp here, whereas the library takes them from its
        // wordMargin and lineMargin attributes.
        int gap = dp(8), left = getPaddingLeft(), x = left, y = getPaddingTop(), line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
            if (x > left && x + w > width - getPaddingRight()) {
                x = left;
                y += line + gap;
                line = 0;
            }
            if (place) v.layout(x, y, x + w, y + h);
            x += w + gap;
            line = Math.max(line, h);
        }
        return y + line + getPaddingBottom();
    }

    int dp(int v) { return (int) (v * getResources().getDisplayMetrics().density + .5f); }
}
