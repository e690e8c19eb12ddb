/*
 * Binds the layout item_multi_choose_right, whose root is a single TextView with no children to
 * look up.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendetor.job.R;

public final class ItemMultiChooseRightBinding extends BaseBinding<TextView> {
  public final TextView tvName;

  private ItemMultiChooseRightBinding(View root) {
    super((TextView) root);
    // tvName and getRoot are the same view; nothing is searched, so the constructor cannot fail on
    // a missing id, only with a ClassCastException if the root is not a TextView.
    tvName = (TextView) root;
  }

  public static ItemMultiChooseRightBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ItemMultiChooseRightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.item_multi_choose_right, parent, attachToParent));
  }

  public static ItemMultiChooseRightBinding bind(View rootView) { return new ItemMultiChooseRightBinding(rootView); }
}
