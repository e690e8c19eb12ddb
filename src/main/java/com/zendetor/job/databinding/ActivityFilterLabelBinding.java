/*
 * Holds typed references to the views of the layout activity_filter_label, each found once when
 * the binding is built. Both inflate overloads build the view tree through Views.inflate and pass
 * its root to bind, which calls the private constructor. The title and bottom-button parts get
 * their own nested bindings, and each searches only inside its included root.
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

public final class ActivityFilterLabelBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleFilterLabel;
  public final TextView tvLvTitle;
  /**
   * The CodeValueBean type argument is not checked when the view is found; it holds only at
   * compile time.
   */
  public final LabelsView<CodeValueBean> lv;
  public final LayoutBottomButtonBinding bottomBt;

  private ActivityFilterLabelBinding(View root) {
    super((LinearLayout) root);
    titleFilterLabel = LayoutTitleBinding.bind(Views.need(root, R.id.title_filter_label));
    tvLvTitle = Views.need(root, R.id.tv_lv_title);
    lv = Views.need(root, R.id.lv);
    bottomBt = LayoutBottomButtonBinding.bind(Views.need(root, R.id.bottom_bt));
  }

  public static ActivityFilterLabelBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityFilterLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_filter_label, parent, attachToParent));
  }

  public static ActivityFilterLabelBinding bind(View rootView) { return new ActivityFilterLabelBinding(rootView); }
}
