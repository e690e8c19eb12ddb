package com.zendetor.job.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/**
 * Colours buttons and selected labels with the app's main colour.
 */
public class MyThemeUtils {
    /*** 主题色*/
    public static int mMainColorRes = Color.parseColor("#2D7BF4");

    /**
     * A light background of the main colour at the given opacity, with main-colour text.
     */
    public static void setButton(TextView view, float alpha) {
        view.setBackground(roundRect(ColorUtils.setAlphaComponent(mMainColorRes, (int) (alpha * 255))));
        view.setTextColor(mMainColorRes);
    }

    public static void setButtonBackground(TextView view) {
        setViewBackground(view);
    }

    /**
     * A main-colour background with white text.
     */
    public static void setViewBackground(TextView view) {
        view.setBackground(roundRect(mMainColorRes));
        view.setTextColor(Color.WHITE);
    }

    public static ColorStateList createColorStateSelectedList(int normal, int selected) {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, normal});
    }

    private static GradientDrawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(12);
        return drawable;
    }
}
