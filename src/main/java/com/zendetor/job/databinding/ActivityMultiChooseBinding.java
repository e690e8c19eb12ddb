/*
 * Binds the layout activity_multi_choose to a nested title binding and two RecyclerViews, a left
 * list and a right list. The constructor finds each view once through Views.need, which throws a
 * NullPointerException naming the id if the layout lacks it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;

public final class ActivityMultiChooseBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleMultiChoose;
  public final RecyclerView rlLeft;
  public final RecyclerView rlRight;

  private ActivityMultiChooseBinding(View root) {
    super((LinearLayout) root);
    titleMultiChoose = LayoutTitleBinding.bind(Views.need(root, R.id.title_multi_choose));
    // rl_left and rl_right are distinct ids, so each field gets its own list.
    rlLeft = Views.need(root, R.id.rl_left);
    rlRight = Views.need(root, R.id.rl_right);
  }

  public static ActivityMultiChooseBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityMultiChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_multi_choose, parent, attachToParent));
  }

  public static ActivityMultiChooseBinding bind(View rootView) { return new ActivityMultiChooseBinding(rootView); }
}
