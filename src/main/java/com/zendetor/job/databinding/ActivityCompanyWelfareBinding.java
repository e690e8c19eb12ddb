/*
 * Holds typed references to the company welfare layout: an included edit title and a LabelsView.
 * inflate builds activity_company_welfare, and bind looks both views up by id from the root, once
 * per binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;

public final class ActivityCompanyWelfareBinding extends BaseBinding<LinearLayout> {
  public final LayoutEditTitleBinding include;
  /**
   * The LabelsView is typed to CodeValueBean, so code that sets or reads its labels works with
   * those beans.
   */
  public final LabelsView<CodeValueBean> lv;

  private ActivityCompanyWelfareBinding(View root) {
    super((LinearLayout) root);
    include = LayoutEditTitleBinding.bind(Views.need(root, R.id.include));
    lv = Views.need(root, R.id.lv);
  }

  public static ActivityCompanyWelfareBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityCompanyWelfareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_company_welfare, parent, attachToParent));
  }

  public static ActivityCompanyWelfareBinding bind(View rootView) { return new ActivityCompanyWelfareBinding(rootView); }
}
