package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityMultiChooseBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LayoutTitleBinding titleMultiChoose;
  public final RecyclerView rlLeft;
  public final RecyclerView rlRight;

  private ActivityMultiChooseBinding(View root) {
    rootView = (LinearLayout) root;
    titleMultiChoose = LayoutTitleBinding.bind(Views.need(root, R.id.title_multi_choose));
    rlLeft = Views.need(root, R.id.rl_left);
    rlRight = Views.need(root, R.id.rl_right);
  }

  @Override
  public LinearLayout getRoot() { return rootView; }

  public static ActivityMultiChooseBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityMultiChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_multi_choose, parent, attachToParent));
  }

  public static ActivityMultiChooseBinding bind(View rootView) { return new ActivityMultiChooseBinding(rootView); }
}
