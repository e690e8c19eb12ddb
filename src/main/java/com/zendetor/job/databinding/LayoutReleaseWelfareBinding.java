/*
 * Binds the layout layout_release_welfare: a LinearLayout root with a name, a need text, a value
 * text and a LabelsView of CodeValueBean items. The position release form binds it to its included
 * position_welfare root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;

public final class LayoutReleaseWelfareBinding extends BaseBinding<LinearLayout> {
  public final LinearLayout csl;
  public final TextView tvWelfareName;
  public final TextView tvInfoNeed;
  public final TextView tvWelfareValue;
  /**
   * The type argument is not checked when the view is found; it holds only at compile time.
   */
  public final LabelsView<CodeValueBean> lvWelfare;

  private LayoutReleaseWelfareBinding(View root) {
    super((LinearLayout) root);
    // csl is the root itself, the same object getRoot returns.
    csl = (LinearLayout) root;
    tvWelfareName = Views.need(root, R.id.tv_welfare_name);
    tvInfoNeed = Views.need(root, R.id.tv_info_need);
    tvWelfareValue = Views.need(root, R.id.tv_welfare_value);
    lvWelfare = Views.need(root, R.id.lv_welfare);
  }

  public static LayoutReleaseWelfareBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static LayoutReleaseWelfareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.layout_release_welfare, parent, attachToParent));
  }

  public static LayoutReleaseWelfareBinding bind(View rootView) { return new LayoutReleaseWelfareBinding(rootView); }
}
