/*
 * Holds typed references to the edit-content layout: an included edit title and the text field.
 * inflate builds activity_edit_content and bind looks both up by id from the root, once per
 * binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zendetor.job.R;

public final class ActivityEditContentBinding extends BaseBinding<LinearLayout> {
  public final LayoutEditTitleBinding titleEditContent;
  public final EditText edtContent;

  private ActivityEditContentBinding(View root) {
    super((LinearLayout) root);
    // The title is an included layout, so it is bound through LayoutEditTitleBinding from its root
    // view.
    titleEditContent = LayoutEditTitleBinding.bind(Views.need(root, R.id.title_edit_content));
    edtContent = Views.need(root, R.id.edt_content);
  }

  public static ActivityEditContentBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityEditContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_edit_content, parent, attachToParent));
  }

  public static ActivityEditContentBinding bind(View rootView) { return new ActivityEditContentBinding(rootView); }
}
