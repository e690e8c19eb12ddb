/*
 * Binds the layout popup_bottom_choose_release: three tab TextViews for people, education and
 * experience, an EditText for the people count, one RadioGroup each for education and experience,
 * and a confirm button. The binding only finds the seven views, in field order, and fails on the
 * first missing id; switching between tabs is not handled here.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zendetor.job.R;

public final class PopupBottomChooseReleaseBinding extends BaseBinding<LinearLayout> {
  public final TextView tvTabPeople;
  public final TextView tvTabEdu;
  public final TextView tvTabExp;
  public final EditText edtPeople;
  public final RadioGroup rgEdu;
  public final RadioGroup rgExp;
  public final Button btConfirm;

  private PopupBottomChooseReleaseBinding(View root) {
    super((LinearLayout) root);
    tvTabPeople = Views.need(root, R.id.tv_tab_people);
    tvTabEdu = Views.need(root, R.id.tv_tab_edu);
    tvTabExp = Views.need(root, R.id.tv_tab_exp);
    edtPeople = Views.need(root, R.id.edt_people);
    rgEdu = Views.need(root, R.id.rg_edu);
    rgExp = Views.need(root, R.id.rg_exp);
    // The lookup stays inside this popup's root, so it never resolves to a bt_confirm from another
    // layout.
    btConfirm = Views.need(root, R.id.bt_confirm);
  }

  public static PopupBottomChooseReleaseBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static PopupBottomChooseReleaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.popup_bottom_choose_release, parent, attachToParent));
  }

  public static PopupBottomChooseReleaseBinding bind(View rootView) { return new PopupBottomChooseReleaseBinding(rootView); }
}
