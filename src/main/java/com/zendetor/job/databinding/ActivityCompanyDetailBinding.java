/*
 * Holds typed references to the company detail layout's views: the title, a NestedScrollView with
 * the logo, name, contact, address and description, and the chat button. inflate builds
 * activity_company_detail and passes its root to bind. The constructor then looks up every child
 * by id, once, through Views.need.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zendetor.job.R;

public final class ActivityCompanyDetailBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleCompanyDetail;
  public final NestedScrollView nsv;
  public final ImageView ivCompanyLogo;
  public final TextView tvCompanyName;
  public final TextView tvCompanyContact;
  public final TextView tvCompanyAddress;
  public final TextView tvCompanyContent;
  public final Button btCompanyChat;

  private ActivityCompanyDetailBinding(View root) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    super((LinearLayout) root);
    titleCompanyDetail = LayoutTitleBinding.bind(Views.need(root, R.id.title_company_detail));
    nsv = Views.need(root, R.id.nsv);
    ivCompanyLogo = Views.need(root, R.id.iv_company_logo);
    tvCompanyName = Views.need(root, R.id.tv_company_name);
    tvCompanyContact = Views.need(root, R.id.tv_company_contact);
    tvCompanyAddress = Views.need(root, R.id.tv_company_address);
    tvCompanyContent = Views.need(root, R.id.tv_company_content);
    btCompanyChat = Views.need(root, R.id.bt_company_chat);
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  public static ActivityCompanyDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityCompanyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_company_detail, parent, attachToParent));
  }

  /**
   * bind only wraps a root already inflated from this layout; it inflates nothing itself.
   */
  public static ActivityCompanyDetailBinding bind(View rootView) { return new ActivityCompanyDetailBinding(rootView); }
}
