/*
 * Binds the layout layout_title, the title bar with a left ImageView and a title TextView that
 * most activity bindings here include. Its root must be a FrameLayout, and each including binding
 * passes the included root to bind, so tv_title and iv_left are searched only inside this bar.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetor.job.R;

public final class LayoutTitleBinding extends BaseBinding<FrameLayout> {
  public final ImageView ivLeft;
  public final TextView tvTitle;

  private LayoutTitleBinding(View root) {
    super((FrameLayout) root);
    ivLeft = Views.need(root, R.id.iv_left);
    tvTitle = Views.need(root, R.id.tv_title);
  }

  public static LayoutTitleBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static LayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.layout_title, parent, attachToParent));
  }

  public static LayoutTitleBinding bind(View rootView) { return new LayoutTitleBinding(rootView); }
}
