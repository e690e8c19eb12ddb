/*
 * Binds one row of the layout item_basic_info: a name TextView, a need TextView, the value both as
 * a TextView and as an EditText, and an ImageView. The release form binds many copies of this row,
 * one per included root, and each instance searches only its own row, so the shared ids never
 * collide.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetor.job.R;

public final class ItemBasicInfoBinding extends BaseBinding<LinearLayout> {
  public final LinearLayout cslMenu;
  public final TextView tvInfoName;
  public final TextView tvInfoNeed;
  public final TextView tvInfoValue;
  public final EditText edtInfoValue;
  public final ImageView ivInfoMore;

  private ItemBasicInfoBinding(View root) {
    super((LinearLayout) root);
    // cslMenu is the row's root itself, the same object getRoot returns, not a child found by id.
    cslMenu = (LinearLayout) root;
    tvInfoName = Views.need(root, R.id.tv_info_name);
    tvInfoNeed = Views.need(root, R.id.tv_info_need);
    tvInfoValue = Views.need(root, R.id.tv_info_value);
    edtInfoValue = Views.need(root, R.id.edt_info_value);
    ivInfoMore = Views.need(root, R.id.iv_info_more);
  }

  public static ItemBasicInfoBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ItemBasicInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.item_basic_info, parent, attachToParent));
  }

  public static ItemBasicInfoBinding bind(View rootView) { return new ItemBasicInfoBinding(rootView); }
}
