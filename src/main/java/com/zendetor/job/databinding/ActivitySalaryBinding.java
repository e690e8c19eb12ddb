/*
 * Binds the layout activity_salary: an editable title bar through its own binding, a part-time
 * block with a type radio group, a rate field and a unit radio group, and a full-time block with a
 * checkbox and low and high salary fields. All nine fields are set in the constructor. This
 * binding does not decide which block is shown or how the inputs are read.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.zendetor.job.R;

public final class ActivitySalaryBinding extends BaseBinding<LinearLayout> {
  /**
   * Uses LayoutEditTitleBinding rather than LayoutTitleBinding, so the included root must be a
   * LinearLayout, not a FrameLayout.
   */
  public final LayoutEditTitleBinding titleSalary;
  public final LinearLayout llPartTime;
  public final RadioGroup rgSalaryType;
  public final EditText edtSalaryRate;
  public final RadioGroup rgSalaryUnit;
  public final LinearLayout llFullTime;
  public final CheckBox cbSalaryFace;
  public final EditText edtSalaryLow;
  public final EditText edtSalaryHigh;

  private ActivitySalaryBinding(View root) {
    super((LinearLayout) root);
    titleSalary = LayoutEditTitleBinding.bind(Views.need(root, R.id.title_salary));
    llPartTime = Views.need(root, R.id.ll_part_time);
    rgSalaryType = Views.need(root, R.id.rg_salary_type);
    edtSalaryRate = Views.need(root, R.id.edt_salary_rate);
    rgSalaryUnit = Views.need(root, R.id.rg_salary_unit);
    llFullTime = Views.need(root, R.id.ll_full_time);
    cbSalaryFace = Views.need(root, R.id.cb_salary_face);
    edtSalaryLow = Views.need(root, R.id.edt_salary_low);
    edtSalaryHigh = Views.need(root, R.id.edt_salary_high);
  }

  public static ActivitySalaryBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivitySalaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_salary, parent, attachToParent));
  }

  public static ActivitySalaryBinding bind(View rootView) { return new ActivitySalaryBinding(rootView); }
}
