/*
 * Binds the layout layout_release_people: three LinearLayout groups and three TextViews for a
 * people count, an education value and a work-experience value. ActivityPositionReleaseBinding
 * binds it to its included peoples root, so all six lookups search only inside that section.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetor.job.R;

public final class LayoutReleasePeopleBinding extends BaseBinding<LinearLayout> {
  public final LinearLayout cslOne;
  public final LinearLayout cslTwo;
  public final LinearLayout cslThree;
  public final TextView tvPeopleNum;
  public final TextView tvEduValue;
  /**
   * The field name follows the id tv_woek_exp_value; changing that id in the layout means changing
   * the R.id reference below as well, or the lookup stops compiling.
   */
  public final TextView tvWoekExpValue;

  private LayoutReleasePeopleBinding(View root) {
    super((LinearLayout) root);
    cslOne = Views.need(root, R.id.csl_one);
    cslTwo = Views.need(root, R.id.csl_two);
    cslThree = Views.need(root, R.id.csl_three);
    tvPeopleNum = Views.need(root, R.id.tv_people_num);
    tvEduValue = Views.need(root, R.id.tv_edu_value);
    tvWoekExpValue = Views.need(root, R.id.tv_woek_exp_value);
  }

  public static LayoutReleasePeopleBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static LayoutReleasePeopleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.layout_release_people, parent, attachToParent));
  }

  public static LayoutReleasePeopleBinding bind(View rootView) { return new LayoutReleasePeopleBinding(rootView); }
}
