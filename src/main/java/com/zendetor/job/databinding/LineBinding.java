/*
 * Binds the layout line, which has no child views to look up, so the root may be any View and bind
 * never throws for a missing id; the binding only hands back that root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendetor.job.R;

public final class LineBinding extends BaseBinding<View> {
  private LineBinding(View root) {
    super(root);
  }

  public static LineBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static LineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.line, parent, attachToParent));
  }

  public static LineBinding bind(View rootView) { return new LineBinding(rootView); }
}
