/* Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves. */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** subCalSize, lineSpacingMultiplier and textColorCenter are only stored. */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String titleText = "";
    public int titleBgColor = -1, cancelColor = 0xFF999999, subCalSize = 17, titleSize = 18, textColorCenter = 0xFF000000;
    public float lineSpacingMultiplier = 1.6f;

    public OptionsPickerBuilder(Context c, OnOptionsSelectListener l) { context = c; listener = l; }
    public OptionsPickerBuilder setTitleText(String s) { titleText = s; return this; }
    public OptionsPickerBuilder setTitleBgColor(int c) { titleBgColor = c; return this; }
    public OptionsPickerBuilder setCancelColor(int c) { cancelColor = c; return this; }
    public OptionsPickerBuilder setSubCalSize(int sp) { subCalSize = sp; return this; }
    public OptionsPickerBuilder setTitleSize(int sp) { titleSize = sp; return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float f) { lineSpacingMultiplier = f; return this; }
    public OptionsPickerBuilder setTextColorCenter(int c) { textColorCenter = c; return this; }
    public OptionsPickerView build() { return new OptionsPickerView<>(this); }
}
