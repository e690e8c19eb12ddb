/*
 * Binds the layout header_job_detail: five TextViews for a job's title, salary, company, address
 * and content. It can be inflated on its own, or bound to an already included root as
 * ActivityJobDetailBinding does, and in both cases the lookups search only below that root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetor.job.R;

public final class HeaderJobDetailBinding extends BaseBinding<LinearLayout> {
  public final TextView tvJobTitle;
  public final TextView tvJobSalary;
  public final TextView tvJobCompany;
  public final TextView tvJobAddress;
  public final TextView tvJobContent;

  private HeaderJobDetailBinding(View root) {
    super((LinearLayout) root);
    tvJobTitle = Views.need(root, R.id.tv_job_title);
    tvJobSalary = Views.need(root, R.id.tv_job_salary);
    tvJobCompany = Views.need(root, R.id.tv_job_company);
    tvJobAddress = Views.need(root, R.id.tv_job_address);
    tvJobContent = Views.need(root, R.id.tv_job_content);
  }

  public static HeaderJobDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static HeaderJobDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.header_job_detail, parent, attachToParent));
  }

  /**
   * The given view becomes the binding's root; it must be a LinearLayout and contain all five ids.
   */
  public static HeaderJobDetailBinding bind(View rootView) { return new HeaderJobDetailBinding(rootView); }
}
