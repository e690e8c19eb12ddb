/*
 * Binds the layout activity_map_address_select: a nested title binding and a RecyclerView, both
 * found once in the constructor through Views.need. The inflate overloads and bind all end in that
 * constructor, so each instance wraps exactly one view tree.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;

public final class ActivityMapAddressSelectBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleMapAddress;
  public final RecyclerView rl;

  private ActivityMapAddressSelectBinding(View root) {
    super((LinearLayout) root);
    titleMapAddress = LayoutTitleBinding.bind(Views.need(root, R.id.title_map_address));
    // Only the view is found here; no adapter or layout manager is set.
    rl = Views.need(root, R.id.rl);
  }

  public static ActivityMapAddressSelectBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityMapAddressSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_map_address_select, parent, attachToParent));
  }

  public static ActivityMapAddressSelectBinding bind(View rootView) { return new ActivityMapAddressSelectBinding(rootView); }
}
