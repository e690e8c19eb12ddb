/*
 * Binds the layout info_window_job_detail, a LinearLayout root with a single address TextView. The
 * constructor fails with a NullPointerException naming tv_info_address if that view is absent, and
 * with a ClassCastException if the root is another type.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetor.job.R;

public final class InfoWindowJobDetailBinding extends BaseBinding<LinearLayout> {
  public final TextView tvInfoAddress;

  private InfoWindowJobDetailBinding(View root) {
    super((LinearLayout) root);
    tvInfoAddress = Views.need(root, R.id.tv_info_address);
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a parent.
   */
  public static InfoWindowJobDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static InfoWindowJobDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.info_window_job_detail, parent, attachToParent));
  }

  public static InfoWindowJobDetailBinding bind(View rootView) { return new InfoWindowJobDetailBinding(rootView); }
}
