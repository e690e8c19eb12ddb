/*
 * Binds the long form layout activity_position_release. Most form rows are included copies of one
 * layout, each wrapped in its own ItemBasicInfoBinding, so the child ids that repeat inside them
 * resolve per row rather than to the first match in the whole tree. Beside those rows it holds a
 * people section and a welfare section with their own bindings, a group of map controls with a
 * TextureMapView, an option block with its title and close controls, and a confirm button.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.zendetor.job.R;

public final class ActivityPositionReleaseBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleRelease;
  /**
   * One of the 16 ItemBasicInfoBinding fields; each is bound to its own included root, so for
   * example positionName.tvInfoName and positionCompany.tvInfoName are different TextViews.
   */
  public final ItemBasicInfoBinding positionName;
  public final ItemBasicInfoBinding positionCompany;
  public final ItemBasicInfoBinding positionType;
  public final ItemBasicInfoBinding positionNature;
  public final ItemBasicInfoBinding salaryRange;
  public final LayoutReleasePeopleBinding peoples;
  public final ItemBasicInfoBinding positionDescription;
  public final ItemBasicInfoBinding positionArea;
  public final ItemBasicInfoBinding positionTrade;
  public final TextView tvMapTips;
  public final ImageView ivMapMore;
  public final TextView tvMapEdit;
  public final ImageView ivMapLine;
  public final TextView tvMapClear;
  public final TextureMapView mapView;
  public final ItemBasicInfoBinding positionWorkAddress;
  public final ItemBasicInfoBinding positionContact;
  public final ItemBasicInfoBinding positionPhone1;
  public final ItemBasicInfoBinding positionPhone2;
  public final TextView tvTitle;
  public final TextView tvOptionClose;
  public final ImageView ivOptionClose;
  public final LinearLayout cslOption;
  public final ItemBasicInfoBinding graduate;
  public final LayoutReleaseWelfareBinding positionWelfare;
  public final ItemBasicInfoBinding email;
  public final ItemBasicInfoBinding qq;
  public final ItemBasicInfoBinding hide;
  public final Button btConfirm;

  /**
   * Lookups run in field order and stop at the first missing id with a NullPointerException naming
   * it; a root that is not a LinearLayout fails the cast before any lookup.
   */
  private ActivityPositionReleaseBinding(View root) {
    super((LinearLayout) root);
    titleRelease = LayoutTitleBinding.bind(Views.need(root, R.id.title_release));
    positionName = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_name));
    positionCompany = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_company));
    positionType = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_type));
    positionNature = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_nature));
    salaryRange = ItemBasicInfoBinding.bind(Views.need(root, R.id.salary_range));
    peoples = LayoutReleasePeopleBinding.bind(Views.need(root, R.id.peoples));
    positionDescription = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_description));
    positionArea = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_area));
    positionTrade = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_trade));
    tvMapTips = Views.need(root, R.id.tv_map_tips);
    ivMapMore = Views.need(root, R.id.iv_map_more);
    tvMapEdit = Views.need(root, R.id.tv_map_edit);
    ivMapLine = Views.need(root, R.id.iv_map_line);
    tvMapClear = Views.need(root, R.id.tv_map_clear);
    mapView = Views.need(root, R.id.map_view);
    positionWorkAddress = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_work_address));
    positionContact = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_contact));
    positionPhone1 = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_phone1));
    positionPhone2 = ItemBasicInfoBinding.bind(Views.need(root, R.id.position_phone2));
    // The search starts at ll_option_title because the title bar bound into titleRelease also has
    // a tv_title, which a lookup from the root could return instead; this scoped lookup can only
    // return a view inside the option block. ll_option_title must exist as well, or the outer
    // lookup throws first.
    tvTitle = Views.need(Views.need(root, R.id.ll_option_title), R.id.tv_title);
    tvOptionClose = Views.need(root, R.id.tv_option_close);
    ivOptionClose = Views.need(root, R.id.iv_option_close);
    cslOption = Views.need(root, R.id.csl_option);
    graduate = ItemBasicInfoBinding.bind(Views.need(root, R.id.graduate));
    // The welfare section reuses the tv_info_need id of the rows, which does no harm because each
    // nested binding searches only its own root.
    positionWelfare = LayoutReleaseWelfareBinding.bind(Views.need(root, R.id.position_welfare));
    email = ItemBasicInfoBinding.bind(Views.need(root, R.id.email));
    qq = ItemBasicInfoBinding.bind(Views.need(root, R.id.qq));
    hide = ItemBasicInfoBinding.bind(Views.need(root, R.id.hide));
    btConfirm = Views.need(root, R.id.bt_confirm);
  }

  public static ActivityPositionReleaseBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  /**
   * With attachToParent true, the parent must be non-null, because the inflated root is added to
   * it afterwards.
   */
  public static ActivityPositionReleaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_position_release, parent, attachToParent));
  }

  public static ActivityPositionReleaseBinding bind(View rootView) { return new ActivityPositionReleaseBinding(rootView); }
}
