/*
 * Binds the layout activity_job_detail, which is made of three included parts, each wrapped in its
 * own binding: a title bar, a header with the job texts and a bottom bar. The nested bindings look
 * up their children only inside their included root, so the same ids may appear elsewhere in the
 * screen.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zendetor.job.R;

public final class ActivityJobDetailBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleJobDetail;
  public final HeaderJobDetailBinding headerJobDetail;
  public final LayoutJobDetailBottomBinding bottomJobDetail;

  private ActivityJobDetailBinding(View root) {
    super((LinearLayout) root);
    titleJobDetail = LayoutTitleBinding.bind(Views.need(root, R.id.title_job_detail));
    // Fails here if the included header root is not a LinearLayout or lacks one of its five ids.
    headerJobDetail = HeaderJobDetailBinding.bind(Views.need(root, R.id.header_job_detail));
    bottomJobDetail = LayoutJobDetailBottomBinding.bind(Views.need(root, R.id.bottom_job_detail));
  }

  public static ActivityJobDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityJobDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_job_detail, parent, attachToParent));
  }

  public static ActivityJobDetailBinding bind(View rootView) { return new ActivityJobDetailBinding(rootView); }
}
