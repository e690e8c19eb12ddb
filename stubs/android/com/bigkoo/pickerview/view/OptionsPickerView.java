/* Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves. */
package com.bigkoo.pickerview.view;

import android.app.*;
import android.view.Gravity;
import android.widget.TextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import java.util.*;

/** An AlertDialog: the title, a single-choice row per item, 确定 (reports the checked row) and 取消. */
public class OptionsPickerView<T> {
    final OptionsPickerBuilder b;
    List<T> items = new ArrayList<>();
    int selected;
    AlertDialog d;

    public OptionsPickerView(OptionsPickerBuilder b) { this.b = b; }
    /**
     * This stub keeps a single column, so onOptionsSelect always gets 0 for options2 and options3,
     * whereas the library's setPicker also accepts second and third lists.
     */
    public void setPicker(List<T> l) { items = l; }
    public void setSelectOptions(int i) { selected = i; }
    public Dialog getDialog() { return d; }

    public void show() {
        TextView t = new TextView(b.context);
        t.setText(b.titleText);
        t.setTextSize(b.titleSize);
        t.setBackgroundColor(b.titleBgColor);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 32, 0, 32);
        String[] rows = new String[items.size()];
        for (int i = 0; i < rows.length; i++) rows[i] = String.valueOf(items.get(i));
        d = new AlertDialog.Builder(b.context).setCustomTitle(t).setSingleChoiceItems(rows, selected, (x, i) -> selected = i)
                .setNegativeButton("取消", null).setPositiveButton("确定", (x, w) -> {
                    if (selected >= 0 && selected < rows.length) b.listener.onOptionsSelect(selected, 0, 0, d.getButton(w));
                }).show();
        d.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(b.cancelColor);
    }
}
