/*
 * Binds the layout layout_bottom_button, a LinearLayout with a cancel button and a confirm button.
 * The filter bindings pass the included root to bind, so both lookups stay inside that root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zendetor.job.R;

public final class LayoutBottomButtonBinding extends BaseBinding<LinearLayout> {
  public final Button btCancel;
  public final Button btConfirm;

  private LayoutBottomButtonBinding(View root) {
    super((LinearLayout) root);
    btCancel = Views.need(root, R.id.bt_cancel);
    // Fails with a NullPointerException naming bt_confirm if the root lacks it.
    btConfirm = Views.need(root, R.id.bt_confirm);
  }

  public static LayoutBottomButtonBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static LayoutBottomButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.layout_bottom_button, parent, attachToParent));
  }

  public static LayoutBottomButtonBinding bind(View rootView) { return new LayoutBottomButtonBinding(rootView); }
}
