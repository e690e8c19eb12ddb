package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemMultiChooseRightBinding implements ViewBinding {
  private final TextView rootView;
  public final TextView tvName;

  private ItemMultiChooseRightBinding(View root) {
    rootView = (TextView) root;
    tvName = (TextView) root;
  }

  @Override
  public TextView getRoot() { return rootView; }

  public static ItemMultiChooseRightBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ItemMultiChooseRightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.item_multi_choose_right, parent, attachToParent));
  }

  public static ItemMultiChooseRightBinding bind(View rootView) { return new ItemMultiChooseRightBinding(rootView); }
}
