/*
 * Binds the layout activity_filter_position to typed fields: a nested title binding, a
 * RecyclerView and a nested bottom-button binding. Each constructor lookup goes through
 * Views.need, so a missing id fails at creation with a NullPointerException naming that id, and a
 * root that is not a LinearLayout fails the cast.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;

public final class ActivityFilterPositionBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleFilterPosition;
  public final RecyclerView rl;
  public final LayoutBottomButtonBinding bottomBt;

  private ActivityFilterPositionBinding(View root) {
    super((LinearLayout) root);
    titleFilterPosition = LayoutTitleBinding.bind(Views.need(root, R.id.title_filter_position));
    rl = Views.need(root, R.id.rl);
    bottomBt = LayoutBottomButtonBinding.bind(Views.need(root, R.id.bottom_bt));
  }

  public static ActivityFilterPositionBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  /**
   * A parent lets the inflater give the root LayoutParams even when attachToParent is false; true
   * also needs a non-null parent, since the root is added to it.
   */
  public static ActivityFilterPositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_filter_position, parent, attachToParent));
  }

  public static ActivityFilterPositionBinding bind(View rootView) { return new ActivityFilterPositionBinding(rootView); }
}
