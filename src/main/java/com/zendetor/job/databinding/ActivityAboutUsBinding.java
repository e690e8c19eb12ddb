/*
 * Holds typed references to the views of the about-us layout. inflate builds the tree from
 * activity_about_us and passes its root to bind; the constructor then looks up each child by id
 * through Views.need and keeps it in a final field, so each lookup runs once per binding. The
 * included title is wrapped in its own LayoutTitleBinding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetor.job.R;

public final class ActivityAboutUsBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleAboutUs;
  public final ImageView ivAboutUsLogo;
  public final TextView tvAboutUsVer;
  public final TextView tvAboutUsTerms;
  public final TextView tvAboutUsPrivacy;

  private ActivityAboutUsBinding(View root) {
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    super((LinearLayout) root);
    titleAboutUs = LayoutTitleBinding.bind(Views.need(root, R.id.title_about_us));
    ivAboutUsLogo = Views.need(root, R.id.iv_about_us_logo);
    tvAboutUsVer = Views.need(root, R.id.tv_about_us_ver);
    tvAboutUsTerms = Views.need(root, R.id.tv_about_us_terms);
    tvAboutUsPrivacy = Views.need(root, R.id.tv_about_us_privacy);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_about_us, parent, attachToParent));
  }

  public static ActivityAboutUsBinding bind(View rootView) { return new ActivityAboutUsBinding(rootView); }
}
