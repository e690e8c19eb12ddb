/*
 * Binds the layout layout_edit_title, a title bar with a left ImageView, an edit TextView, a title
 * and a description. Unlike LayoutTitleBinding, whose root is a FrameLayout, this binding expects
 * a LinearLayout root; ActivitySalaryBinding uses it on its included title_salary root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetor.job.R;

public final class LayoutEditTitleBinding extends BaseBinding<LinearLayout> {
  public final ImageView ivLeft;
  public final TextView tvEdit;
  public final TextView tvEditTitle;
  public final TextView tvTitleDesc;

  private LayoutEditTitleBinding(View root) {
    super((LinearLayout) root);
    // Shares the iv_left id with LayoutTitleBinding; the lookup is limited to this root.
    ivLeft = Views.need(root, R.id.iv_left);
    tvEdit = Views.need(root, R.id.tv_edit);
    tvEditTitle = Views.need(root, R.id.tv_edit_title);
    tvTitleDesc = Views.need(root, R.id.tv_title_desc);
  }

  public static LayoutEditTitleBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static LayoutEditTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.layout_edit_title, parent, attachToParent));
  }

  public static LayoutEditTitleBinding bind(View rootView) { return new LayoutEditTitleBinding(rootView); }
}
