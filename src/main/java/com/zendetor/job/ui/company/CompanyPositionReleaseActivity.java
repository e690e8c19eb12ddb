/*
 * Runs the form where a company creates a new job posting or edits a saved one; which one depends
 * on whether the "id" extra is empty. Data loads as a chain of view-model requests. loadData
 * fetches the company, whose result either fills defaults for a new job or requests the saved job,
 * and the saved job's result fills every row and then asks for brand titles, trade areas and
 * allowed subsites. Pickers, bottom popups and child screens write their choices into the
 * m-prefixed fields and the row labels, the child screens through onActivityResult keyed by the
 * REQUEST_ codes. Submitting checks the fields in a fixed order, builds a key/value map and sends
 * it; after a new release a paid top-placement step may follow before the screen finishes with
 * RESULT_OK. A static map preview mirrors the chosen address and receives the activity's lifecycle
 * calls.
 */
package com.zendetor.job.ui.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.bean.ReleasePositionEditBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.databinding.InfoWindowJobDetailBinding;
import com.zendetor.job.databinding.ItemBasicInfoBinding;
import com.zendetor.job.ui.EditContentActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.MultiChooseActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.popup.BottomChooseReleasePopup;
import com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Every observer and the loadData call sit inside the extras check in initData, so the screen
 * loads nothing when started without extras; both skipTo overloads always supply a bundle.
 */
public class CompanyPositionReleaseActivity extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding> {

    private static final String TAG = "CompanyPositionRelease";
    /**
     * Marks a pending authentication request as belonging to the top-placement step; the
     * authentication-center observer acts only on this value and then clears it.
     */
    public static final String TYPE_AUTHENTICATION_TOP_JOB = "topInfoInAll";

    /**
     * Set by the company observer and read later by the saved-job observer (is_service) and the
     * release observer (VIP flag for the top-job price).
     */
    CompanyBean mCompanyBean;
    /**
     * Holds the saved job while editing. The brand-title observer splits its title only when this
     * is non-null, so for a new job the loaded titles only fill the picker.
     */
    ReleasePositionDetailBean mReleasePositionDetailBean;

    /*** 招聘公司列表*/
    List<String> mPreTitles;
    /**
     * Chosen brand prefix, sent before ':' in the title; empty when no brand applies. Submit
     * requires it only while the brand row is visible.
     */
    String mPreTitle;
    /*** 职位名称*/
    String mName;
    /*** 职位类别一级分类id*/
    String mPositionLeftId = "";
    /*** 职位类别二级分类id*/
    String mPositionRightId = "";

    /**
     * Category names serve only the "left-right" label in the type row; the ids are what submit
     * sends as subarea_id and category_id.
     */
    String mPositionLeftName = "";
    String mPositionRightName = "";
    /*** 职位性质*/
    List<CodeValueBean> mWorkTypeBeans;
    /**
     * Code of the chosen work type. It is compared with entry 0 of mWorkTypeBeans to decide
     * mPartTime.
     */
    String mWorkTypeCode;
    /*** 是否是面议*/
    boolean mFace;
    /*** 是否是兼职*/
    boolean mPartTime;

    /*** 薪资待遇(全职非面议)*/
    String mLow;
    /**
     * For full-time jobs mLow and mHigh are the monthly bounds as strings, set to null when
     * negotiable or when a saved job has both bounds 0. For part-time jobs mLow is the single rate
     * that getSalaryUnit prints.
     */
    String mHigh;
    /*** 薪资结算方式(兼职): endAll, day, week, month*/
    String mType = "";
    /*** 薪资单位 (1:每小时,2:每天,3:每次);*/
    int mUnit;

    /*** 招聘人数*/
    String mPeoples;
    /**
     * Trade area id and name. They are cleared when the trade list comes back empty or the chosen
     * site changes, because trade areas are requested per site.
     */
    String mTradeId;
    String mTradeName;
    /**
     * Education and work-experience codes and labels. The company defaults, the saved job and the
     * bottom popup event all write them; only the codes are sent.
     */
    String mEduCode;
    String mEduValue;
    String mWorkExpCode;
    String mWorkExpValue;
    /*** 职位描述*/
    String mPositionDesc;
    /*** 工作区域*/
    String mRegionId;
    /**
     * Site of the chosen region. It is used to request trade areas, and each area result is
     * compared with it to detect a site change.
     */
    private String mSiteId;

    // 地址
    int mAddressId;
    /**
     * Request code for the map address picker; like the other REQUEST_ codes it routes a child
     * result in onActivityResult.
     */
    public static final int REQUEST_ADDRESS_MAP = 15;
    String mAddressName; //名称

    //地图
    AMap mAMap;
    /**
     * The marker on the preview map. It is replaced on each address result and removed and set to
     * null when the location is cleared.
     */
    Marker mMarker;
    private TextureMapView mMapView;
    private UiSettings mUiSettings;
    /**
     * Coordinates of the chosen address; mLatLng becomes null when the location is cleared.
     */
    double mLat;
    double mLng;
    LatLng mLatLng;

    /*** 接受应届毕业生*/
    List<CodeValueBean> mFreshGraduateBeans;
    /**
     * Code taken from mFreshGraduateBeans, "0" or "1"; a new job starts with entry 0.
     */
    String mFreshGraduateCode;

    /*** 职位福利*/
    List<CodeValueBean> mWelfares;
    /**
     * Welfare id string sent as welfare. In the saved-job and welfare-result paths, whether it is
     * empty decides between the placeholder text and the label view.
     */
    String mWelfareIds;

    /*** 隐藏联系方式*/
    List<CodeValueBean> mPrivacyBeans;
    /**
     * Code taken from mPrivacyBeans. A new job takes entry 0 when the global contact-view switch
     * is 0, otherwise entry 1.
     */
    String mPrivacyCode;
    /*** 职位id*/
    private String mId;
    /**
     * The last bottom popup opened for headcount, education or experience; the popup event
     * observer dismisses it when the event asks to.
     */
    private BasePopupView mPopupView;

    /**
     * Id of the job just released, carried through authentication and the top-placement popup.
     * mAuthenticationJobType names the pending step and is reset to empty after each
     * authentication success.
     */
    int mAuthenticationJobId = 0;
    String mAuthenticationJobType = "";

    // 职位未通过审核时使用预置顶
    boolean mPreTop;
    /**
     * Request codes for the child screens. Each must differ from the others, REQUEST_ADDRESS_MAP
     * included, because onActivityResult tests them in separate ifs.
     */
    public static final int REQUEST_POSITION = 2;
    public static final int REQUEST_SALARY = 3;
    public static final int REQUEST_DESC = 4;
    public static final int REQUEST_AREA = 5;
    public static final int REQUEST_TRADE = 6;
    public static final int REQUEST_WELFARE = 11;

    /**
     * Opens this screen for a result with the job id under "id". A null or empty id gives a
     * new-job form; otherwise the job is loaded, and the button saves it back.
     */
    public static void skipTo(BaseActivity activity, String id, int code) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        activity.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, code);
    }

    /**
     * Same as the activity overload, but started from a fragment so the result returns to that
     * fragment.
     */
    public static void skipTo(BaseFragment fragment, String id, int code) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, code);
    }

    /**
     * Builds the option lists, sets up the row labels and the map, registers every observer for
     * the load chain and the submit replies, then starts loading. The observers must be registered
     * before loadData because each step of the chain is started from the previous step's observer.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // After the first entry is removed, entry 0 is the work type treated as full-time; picking
        // any other entry marks the job part-time.
        mWorkTypeBeans = SystemConst.getWorkTypeList();
        mWorkTypeBeans.remove(0);

        // The codes "0" and "1" are the values sent as fresh_graduate; getSelectIndex maps a saved
        // code back to its label.
        mFreshGraduateBeans = new ArrayList<>();
        mFreshGraduateBeans.add(new CodeValueBean("0", "不接受"));
        mFreshGraduateBeans.add(new CodeValueBean("1", "接受"));

        // Entry 0 carries code "1" and entry 1 carries code "0", so in this list the index and the
        // code are reversed.
        mPrivacyBeans = new ArrayList<>();
        mPrivacyBeans.add(new CodeValueBean("1", "是"));
        mPrivacyBeans.add(new CodeValueBean("0", "否"));

        // Labels and hints are set before the map and the observers, so every row already shows
        // its hint when data arrives.
        initView();

        /*map*/
        mMapView = binding.mapView;
        // The map view receives onCreate with the saved state before its map is fetched; onResume,
        // onPause, onSaveInstanceState and onDestroy below forward the remaining lifecycle calls.
        mMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        // With all gestures off the map is a static preview; a tap reaches the map click listener
        // set in setListener, which opens the address picker.
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-60); // 隐藏logo
        mUiSettings.setZoomControlsEnabled(false); //缩放按钮
        mUiSettings.setAllGesturesEnabled(false); // 关闭所有地图手势

        // Supplies the whole info window as a custom view that shows the marker snippet, which
        // holds the address name; getInfoContents returns null because getInfoWindow already
        // provides the full window.
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Nullable
            @Override
            public View getInfoWindow(@NonNull Marker marker) {
                InfoWindowJobDetailBinding viewBinding = InfoWindowJobDetailBinding.inflate(getLayoutInflater());
                viewBinding.tvInfoAddress.setText(marker.getSnippet());
                return viewBinding.getRoot();
            }

            @Nullable
            @Override
            public View getInfoContents(@NonNull Marker marker) {
                return null;
            }
        });
        /*end map*/
        LiveEventBus.get(BottomChooseReleaseEvent.class).observe(this, releaseEvent -> {
            // Events come from the bottom popup. All three values are copied on every event, but
            // the popup is dismissed only when the event asks, so it can stay open while the rows
            // update.
            if (mPopupView != null && releaseEvent.isDismiss()) {
                mPopupView.dismiss();
            }
            mPeoples = releaseEvent.getPeopleNum();
            mEduCode = releaseEvent.getEduCode();
            mEduValue = releaseEvent.getEduValue();
            mWorkExpCode = releaseEvent.getWorkExpCode();
            mWorkExpValue = releaseEvent.getWorkExpValue();

            binding.peoples.tvPeopleNum.setText(mPeoples);
            binding.peoples.tvEduValue.setText(mEduValue);
            binding.peoples.tvWoekExpValue.setText(mWorkExpValue);
        });
        // Without extras none of the observers below are registered and loadData is never called.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A null or empty id means a new job. It decides the button text, which submit-result
            // observer is registered and which request submit sends.
            mId = extras.getString("id");
            // 获取商圈
            mViewModel.getTradeAreaLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<TradeAreaBean>>() {
                @Override
                public void onSuccess(List<TradeAreaBean> data) {
                    // An empty trade list hides the row's menu and clears any chosen trade, so no
                    // trade from a previous site is sent as trading_area_id; a non-empty list
                    // shows the menu.
                    if (data.size() > 0) {
                        binding.positionTrade.cslMenu.setVisibility(View.VISIBLE);
                    } else {
                        binding.positionTrade.cslMenu.setVisibility(View.GONE);
                        mTradeId = "";
                        mTradeName = "";
                        binding.positionTrade.tvInfoValue.setText(mTradeName);
                    }
                }
            }));
            // 校验工作区域的是否在商圈可选城市中
            mViewModel.getCompanySubsiteLiveData().observe(this, companySubsiteBeanResource -> companySubsiteBeanResource.handler(new OnCallback<CompanySubsiteBean>() {
                @Override
                public void onSuccess(CompanySubsiteBean data) {
                    // The check runs only when the site list has entries; a null or empty list
                    // leaves the region as it is.
                    List<CompanySubsiteBean.SITELIST> siteList = data.getSITE_LIST();
                    if (siteList != null && siteList.size() > 0) {
                        // mRegionId must be a non-empty number here; every caller requests the
                        // subsite data only once it is set.
                        int siteId = SystemConst.getSiteIdByRegion(Integer.parseInt(mRegionId));
                        // Looks for the site mapped from the region among the sites the company
                        // may use.
                        boolean isExist = false;
                        for (CompanySubsiteBean.SITELIST site : siteList) {
                            if (site.getId() == siteId) {
                                isExist = true;
                                break;
                            }
                        }
                        // A region outside those sites is cleared in both the field and the label,
                        // so submit asks for a work area again.
                        if (!isExist) {
                            mRegionId = "";
                            binding.positionArea.tvInfoValue.setText("");
                        }
                    }
                }
            }));
            mViewModel.getMyCompanyLiveData().observe(this, companyBeanResource -> companyBeanResource.handler(new OnCallback<CompanyBean>() {
                @Override
                public void onSuccess(CompanyBean data) {
                    // Stored first because the saved-job and release observers read it later.
                    mCompanyBean = data;
                    // New job: fill the defaults here. Editing: request the saved job, whose
                    // observer fills the form instead.
                    if (TextUtils.isEmpty(mId)) {
                        // is_service 1 shows the brand row and loads its titles, and submit then
                        // requires a brand; otherwise the row is hidden and no brand is needed.
                        if (mCompanyBean.getIs_service() == 1) {
                            mViewModel.getPreTitles();
                            binding.positionCompany.cslMenu.setVisibility(View.VISIBLE);
                        } else {
                            binding.positionCompany.cslMenu.setVisibility(View.GONE);
                        }
                        // 默认为全职
                        mWorkTypeCode = mWorkTypeBeans.get(0).getCode();
                        // Entry 0, after the removal in initData, is the full-time type, so
                        // mPartTime is set false to match.
                        mPartTime = false;
                        binding.positionNature.tvInfoValue.setText(mWorkTypeBeans.get(0).getValue());
                        // 默认招聘1个人
                        mPeoples = "1";
                        binding.peoples.tvPeopleNum.setText(mPeoples);
                        // 学历默认为不限
                        mEduCode = "0";
                        mEduValue = "不限";
                        binding.peoples.tvEduValue.setText(mEduValue);
                        // 工作经验为不限
                        mWorkExpCode = "0";
                        mWorkExpValue = "不限";
                        binding.peoples.tvWoekExpValue.setText(mWorkExpValue);

                        // A region of 0 leaves the work area empty so the user must pick one; only
                        // a non-zero region is copied and labelled.
                        if (data.getRegion() != 0) {
                            mRegionId = String.valueOf(data.getRegion());
                            binding.positionArea.tvInfoValue.setText(SystemConst.getResumeRegionName(data.getRegion()));
                        }

                        binding.positionWorkAddress.edtInfoValue.setText(data.getAddress());
                        binding.positionContact.edtInfoValue.setText(data.getContact_name());
                        binding.positionPhone1.edtInfoValue.setText(data.getMobile());
                        binding.positionPhone2.edtInfoValue.setText(data.getPhone());

                        mFreshGraduateCode = mFreshGraduateBeans.get(0).getCode();
                        binding.graduate.tvInfoValue.setText(mFreshGraduateBeans.get(0).getValue());

                        // The welfare ids come from the company; the label view is shown only when
                        // the company has welfare values, otherwise the placeholder text.
                        mWelfareIds = data.getWelfare();
                        if (data.getWelfare_value() != null) {
                            binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                            binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
                            binding.positionWelfare.lvWelfare.setLabels(SystemConst.getWelfare(data.getWelfare_value()), (label, position, bean) -> bean.getValue());
                        } else {
                            binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                            binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
                        }

                        binding.email.edtInfoValue.setText(data.getEmail());
                        binding.qq.edtInfoValue.setText(data.getQq());
                        // 隐藏联系方式
                        if (SystemConst.getSwitch().getInfo_contact_view_status() == 0) {
                            // The global switch picks the default: 0 chooses entry 0 (code "1"),
                            // and any other value chooses entry 1 (code "0").
                            mPrivacyCode = mPrivacyBeans.get(0).getCode();
                            binding.hide.tvInfoValue.setText(mPrivacyBeans.get(0).getValue());
                        } else {
                            mPrivacyCode = mPrivacyBeans.get(1).getCode();
                            binding.hide.tvInfoValue.setText(mPrivacyBeans.get(1).getValue());
                        }
                        // The subsite check parses mRegionId, so it is requested only when the
                        // company supplied a region.
                        if (!TextUtils.isEmpty(mRegionId)) {
                            mViewModel.getCompanySubsite();
                        }
                    } else {
                        mViewModel.getReleasePositionDetail(mId);
                    }
                }
            }));
            mViewModel.getReleasePositionDetailLiveData().observe(this, releasePositionDetailBeanResource ->
                    releasePositionDetailBeanResource.handler(new OnCallback<ReleasePositionDetailBean>() {
                        @Override
                        public void onSuccess(ReleasePositionDetailBean data) {
                            mReleasePositionDetailBean = data;

                            // With is_service 1 the name and brand are filled by the brand-title
                            // observer once the titles load, because the saved title has to be
                            // split first. Otherwise the whole saved title becomes the name and
                            // the brand is left empty.
                            if (mCompanyBean.getIs_service() == 1) {
                                // 开通冠名
                                mViewModel.getPreTitles();
                                binding.positionCompany.cslMenu.setVisibility(View.VISIBLE);
                            } else {
                                mName = data.getTitle();
                                mPreTitle = "";
                                binding.positionName.edtInfoValue.setText(mName);
                                binding.positionCompany.cslMenu.setVisibility(View.GONE);
                            }

                            // 职位类别
                            if (data.getInfo_subarea() != null && data.getInfo_category() != null) {
                                // The category is restored only when both levels are present; if
                                // either is missing the ids stay empty and submit asks for a
                                // category.
                                mPositionLeftId = String.valueOf(data.getInfo_subarea().getId());
                                mPositionRightId = String.valueOf(data.getInfo_category().getId());
                                mPositionLeftName = data.getInfo_subarea().getName();
                                mPositionRightName = data.getInfo_category().getName();
                                binding.positionType.tvInfoValue.setText(mPositionLeftName + "-" + mPositionRightName);
                            }
                            // 职位性质
                            mWorkTypeCode = String.valueOf(data.getWork_type());
                            // Any work type other than entry 0 counts as part-time; this flag
                            // chooses how the salary is shown here and which salary keys submit
                            // sends.
                            mPartTime = !mWorkTypeCode.equals(mWorkTypeBeans.get(0).getCode());
                            mType = data.getSalary_model();
                            mUnit = data.getSalary_unit();
                            Log.d(TAG, "onSuccess: " + mType);
                            binding.positionNature.tvInfoValue.setText(data.getWork_type_value());

                            // 薪资待遇
                            mFace = data.getSalary_face() == 1;
                            // The bounds are copied as strings; for example a saved job with 3000
                            // and 5000 gives "3000" and "5000".
                            mLow = String.valueOf(data.getSalary_low());
                            mHigh = String.valueOf(data.getSalary_high());
                            // Part-time jobs show the label built by getSalaryUnit. For full-time
                            // jobs, negotiable pay clears the bounds. Both bounds "0" count as no
                            // salary, leaving the label empty so submit blocks until a salary is
                            // chosen. Otherwise 3000 and 5000 display as 3000-5000元/月.
                            if (mPartTime) {
                                binding.salaryRange.tvInfoValue.setText(getSalaryUnit());
                            } else {
                                if (mFace) { // 面议
                                    mLow = null;
                                    mHigh = null;
                                    binding.salaryRange.tvInfoValue.setText("薪资面议");
                                } else if (mLow.equals("0") && mHigh.equals("0")) {
                                    mLow = null;
                                    mHigh = null;
                                    binding.salaryRange.tvInfoValue.setText("");
                                } else {
                                    binding.salaryRange.tvInfoValue.setText(mLow + "-" + mHigh + "元/月");
                                }
                            }
                            // 招聘人数
                            mPeoples = String.valueOf(data.getPeoples());
                            binding.peoples.tvPeopleNum.setText(mPeoples);
                            // 学历
                            mEduCode = String.valueOf(data.getEdu());
                            mEduValue = data.getEdu_value();
                            binding.peoples.tvEduValue.setText(mEduValue);
                            // 工作经验
                            mWorkExpCode = String.valueOf(data.getWork_years());
                            mWorkExpValue = data.getWork_years_value();
                            binding.peoples.tvWoekExpValue.setText(mWorkExpValue);
                            // 职位描述
                            mPositionDesc = data.getContent();
                            binding.positionDescription.tvInfoValue.setText(mPositionDesc);
                            // 工作区域
                            if (data.getRegionInfo() != null) {
                                // The region and its site arrive together; the site id requests
                                // trade areas at once so the trade row can show or hide.
                                mRegionId = String.valueOf(data.getRegionInfo().getCode());
                                binding.positionArea.tvInfoValue.setText(SystemConst.getResumeRegionName(Integer.parseInt(mRegionId)));
                                mSiteId = String.valueOf(data.getRegionInfo().getSite_id());
                                mViewModel.getTradeArea(mSiteId);
                            }
                            // 所在商圈
                            if (data.getTrading_area() != null) {
                                // Restores the trade area. A later empty trade list or a site
                                // change still clears it.
                                mTradeId = String.valueOf(data.getTrading_area().getId());
                                mTradeName = data.getTrading_area().getName();
                                binding.positionTrade.tvInfoValue.setText(mTradeName);
                            }
                            //所在位置
                            if (data.getAddressInfo() != null) {
                                // The location list needs at least two values; index 0 is read as
                                // longitude and index 1 as latitude.
                                if (data.getAddressInfo().getLocation() != null && data.getAddressInfo().getLocation().size() > 1) {
                                    mAddressId = data.getAddressInfo().getId();
                                    showMap(true);
                                    mAddressName = data.getAddressInfo().getName();
                                    mLat = data.getAddressInfo().getLocation().get(1);
                                    mLng = data.getAddressInfo().getLocation().get(0);
                                    mLatLng = new LatLng(mLat, mLng);
                                    // Zoom level 14 around the point; the camera, marker and
                                    // centring steps match those used when a new address is
                                    // picked.
                                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));

                                    mMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(mLatLng).snippet(mAddressName));
                                    // Moves the map's centre point to a fixed screen position
                                    // computed from 167.5dp and 90dp, so the marker sits at the
                                    // same spot in every case.
                                    mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), 167.5f), DensityUtil.dp2px(getContext(), 90));
                                    // The info window opens only when there is an address name to
                                    // put in it.
                                    if (!TextUtils.isEmpty(mAddressName)) {
                                        mMarker.showInfoWindow();
                                    }
                                }
                            }
                            // 工作地址
                            binding.positionWorkAddress.edtInfoValue.setText(data.getAddress());
                            // 联系人
                            binding.positionContact.edtInfoValue.setText(data.getContact_name());
                            // 联系方式一
                            binding.positionPhone1.edtInfoValue.setText(data.getContact_mobile());
                            // 联系方式二
                            binding.positionPhone2.edtInfoValue.setText(data.getContact_phone());
                            // 应届生
                            mFreshGraduateCode = String.valueOf(data.getFresh_graduate());
                            // getSelectIndex falls back to 0 for an unknown code, so an unexpected
                            // value is shown as the first label.
                            binding.graduate.tvInfoValue.setText(mFreshGraduateBeans.get(getSelectIndex(mFreshGraduateCode, mFreshGraduateBeans)).getValue());
                            // 职位福利
                            mWelfareIds = data.getWelfare();
                            // Labels are built from the saved welfare values, but whether they are
                            // shown depends on the id string below.
                            mWelfares = SystemConst.getWelfare(data.getWelfare_value());
                            if (TextUtils.isEmpty(mWelfareIds)) {
                                binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                                binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
                            } else {
                                binding.positionWelfare.lvWelfare.setLabels(mWelfares, (label, position, bean) -> bean.getValue());
                                binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                                binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
                            }

                            // 电子邮件
                            binding.email.edtInfoValue.setText(data.getContact_email());
                            // qq
                            binding.qq.edtInfoValue.setText(data.getQq());
                            // 隐藏联系方式
                            mPrivacyCode = String.valueOf(data.getIs_privacy());
                            binding.hide.tvInfoValue.setText(mPrivacyBeans.get(getSelectIndex(mPrivacyCode, mPrivacyBeans)).getValue());

                            // Runs last so that the subsite check sees the restored region; that
                            // check may clear the region again.
                            if (!TextUtils.isEmpty(mRegionId)) {
                                mViewModel.getCompanySubsite();
                            }
                        }
                    }));

            mViewModel.getPreTitlesLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> data) {
                    mPreTitles = data;
                    // Only an edited job has a saved title to split. For "Brand:Name" the name
                    // becomes "Name", and "Brand" is kept only if it is still in the loaded title
                    // list; otherwise the brand stays empty and submit asks for one. A title
                    // without ':' is all name.
                    if (mReleasePositionDetailBean != null) {
                        String[] split = mReleasePositionDetailBean.getTitle().split("\\:");
                        if (split.length == 1) {
                            mName = split[0];
                            mPreTitle = "";
                        } else {
                            mName = split[1];
                            mPreTitle = "";
                            for (String preTitle : mPreTitles) {
                                if (split[0].equals(preTitle)) {
                                    mPreTitle = split[0];
                                }
                            }
                        }
                        binding.positionName.edtInfoValue.setText(mName);
                        binding.positionCompany.tvInfoValue.setText(mPreTitle);
                    }
                }
            }));
            // Reached after a top placement succeeds; like the other end states it finishes with
            // RESULT_OK.
            mViewModel.getTopJobLiveData().observe(this, resource -> resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("职位已发布!");
                    setResult(RESULT_OK);
                    finish();
                }
            }));
            // Company info supplies the balance and VIP flag for the top-placement popup. Choosing
            // release only finishes at once. Choosing release plus top calls preTopJob when the
            // new job was not yet validated, otherwise topJob, each with the chosen type and days.
            mViewModel.getCompanyInfoLiveData().observe(this, companyInfoBeanResource -> companyInfoBeanResource.handler(new OnCallback<CompanyInfoBean>() {
                @Override
                public void onSuccess(CompanyInfoBean data) {
                    DialogUtils.INSTANCE.showTopCompanyReleasePopup(CompanyPositionReleaseActivity.this, String.valueOf(mAuthenticationJobId), data.getE_balance(), data.isIs_vip(), new OnTopCompanyReleasePopupListener() {
                        @Override
                        public void onOnlyRelease() {
                            ToastUtils.showShort("发布成功");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onReleaseAndTop(String type, String day) {
                            // mPreTop was set from is_validated when the job was released.
                            if (mPreTop) {
                                mViewModel.preTopJob(String.valueOf(mAuthenticationJobId), day, type);
                            } else {
                                mViewModel.topJob(String.valueOf(mAuthenticationJobId), day, type);
                            }
                        }
                    });

                }
            }));
            // Runs after the authentication request made for a release. Only the top-job type
            // leads on to fetching company info, and the type is then reset so a later success
            // does nothing.
            mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, resource -> resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    switch (mAuthenticationJobType) {
                        case TYPE_AUTHENTICATION_TOP_JOB:
                            // 查询金额
                            mViewModel.getCompanyInfo();
                            break;
                    }
                    mAuthenticationJobType = "";
                }

                @Override
                public void onFailure(String code, String message) {
                    // Failure code "800400" shows a dialog and finishes only after the user
                    // confirms it; any other failure runs the default handling and finishes at
                    // once. Both paths return RESULT_OK because this request is only made after
                    // the job was released.
                    if ("800400".equals(code)) {
                        DialogUtils.INSTANCE.showMessage(getContext(), "提示", "请等待客服审核", "好的",
                                () -> {
                                    setResult(RESULT_OK);
                                    finish();
                                });
                    } else {
                        super.onFailure(code, message);
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }));

            // 新建
            if (TextUtils.isEmpty(mId)) {
                // The button text marks the mode; only the release observer is registered for a
                // new job, and only the edit observer for an existing one.
                binding.btConfirm.setText("发布职位");
                mViewModel.releaseJobLiveData().observe(this, resource -> resource.handler(new OnCallback<JobDetailBean>() {
                    @Override
                    public void onSuccess(JobDetailBean data) {
                        // 发布成功后 判断是否需要弹窗
                        int topJobPrice = SystemConst.getConfig().getTopJobPrice(mCompanyBean.isIs_vip());
                        // The price depends on the company's VIP flag. A positive price sends the
                        // new job through authentication and the top popup, while 0 or less
                        // finishes right away.
                        if (topJobPrice > 0) { // 认证界面
                            mAuthenticationJobId = data.getId();
                            mAuthenticationJobType = TYPE_AUTHENTICATION_TOP_JOB;
                            // An is_validated value other than 1 makes the later top step use
                            // preTopJob instead of topJob.
                            mPreTop = data.getIs_validated() != 1;
                            mViewModel.companyAuthenticationCenter(mAuthenticationJobType);
                        } else { // 直接发布
                            ToastUtils.showShort("发布成功");
                            setResult(RESULT_OK);
                            finish();
                        }

                    }
                }));
            } else {// 编辑
                // In edit mode a successful save only shows a message and finishes with RESULT_OK;
                // no top-placement step follows.
                binding.btConfirm.setText("保存");
                mViewModel.getReleasePositionEditLiveData().observe(this, releasePositionEditBeanResource -> releasePositionEditBeanResource.handler(new OnCallback<ReleasePositionEditBean>() {
                    @Override
                    public void onSuccess(ReleasePositionEditBean data) {
                        ToastUtils.showShort("保存成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                }));
            }
            // Called after all observers are registered; it starts the chain that fills the form.
            loadData();
        }
    }

    /**
     * Labels each row and sets its hint. Rows passed through setEditOrText take typed input; the
     * others are tap-to-pick rows with a value text. The trade row starts hidden and the optional
     * section starts expanded.
     */
    private void initView() {
        ItemBasicInfoBinding eBinding;
        eBinding = binding.positionName;
        eBinding.tvInfoName.setText("职位名称");
        setEditOrText(eBinding, false, "请输入职位名称+亮点");
        // 招聘公司
        eBinding = binding.positionCompany;
        eBinding.tvInfoName.setText("招聘公司");
        eBinding.tvInfoValue.setHint("请选择招聘公司");
        // 职位类别
        eBinding = binding.positionType;
        eBinding.tvInfoName.setText("职位类别");
        eBinding.tvInfoValue.setHint("请选择职位类别");
        // 职位性质
        eBinding = binding.positionNature;
        eBinding.tvInfoName.setText("职位性质");
        eBinding.tvInfoValue.setHint("请选择职位性质");
        // 薪资待遇
        eBinding = binding.salaryRange;
        eBinding.tvInfoName.setText("薪资待遇");
        eBinding.tvInfoValue.setHint("请输入薪资待遇");
        // 职位描述
        eBinding = binding.positionDescription;
        eBinding.tvInfoName.setText("职位描述");
        eBinding.tvInfoValue.setHint("请输入职位具体要求");
        // The description row shows at most 3 lines; the full text is edited in a child screen.
        eBinding.tvInfoValue.setMaxLines(3);
        // 工作区域
        eBinding = binding.positionArea;
        eBinding.tvInfoName.setText("工作区域");
        eBinding.tvInfoValue.setHint("请选择工作区域");
        // 所在商圈
        eBinding = binding.positionTrade;
        eBinding.tvInfoName.setText("所在商圈");
        eBinding.tvInfoNeed.setVisibility(View.GONE);
        eBinding.tvInfoValue.setHint("请选择所在商圈");
        // The whole trade row is hidden from the start.
        eBinding.getRoot().setVisibility(View.GONE);
        // 所在位置
        binding.tvMapTips.setVisibility(View.VISIBLE);
        // 工作地址
        eBinding = binding.positionWorkAddress;
        eBinding.tvInfoName.setText("工作地点");
        setEditOrText(eBinding, false, "请填写工作地点");
        // 联系人
        eBinding = binding.positionContact;
        eBinding.tvInfoName.setText("联系人");
        setEditOrText(eBinding, false, "请输入联系人");
        // 联系方式一
        eBinding = binding.positionPhone1;
        eBinding.tvInfoName.setText("联系方式一");
        setEditOrText(eBinding, false, "请输入");
        // 联系方式二
        eBinding = binding.positionPhone2;
        eBinding.tvInfoName.setText("联系方式二");
        eBinding.tvInfoNeed.setVisibility(View.GONE);
        setEditOrText(eBinding, false, "请输入");
        //选填信息
        binding.tvTitle.setText("选填信息");
        binding.tvOptionClose.setText("收起");
        Glide.with(this).load(R.drawable.option_up).into(binding.ivOptionClose);

        // Starts visible to match the "收起" label set just above, which showOptions reads as the
        // current state.
        binding.cslOption.setVisibility(View.VISIBLE);

        // 接受应届生
        eBinding = binding.graduate;
        eBinding.tvInfoName.setText("可接受应届毕业生");
        eBinding.tvInfoValue.setHint("请选择");
        eBinding.tvInfoNeed.setVisibility(View.GONE);

        // 职位福利
        binding.positionWelfare.tvWelfareName.setText("职位福利");
        binding.positionWelfare.tvInfoNeed.setVisibility(View.GONE);
        // 电子邮件
        eBinding = binding.email;
        eBinding.tvInfoName.setText("联系邮箱");
        setEditOrText(eBinding, false, "请输入");
        // QQ
        binding.qq.edtInfoValue.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        eBinding = binding.email;
        eBinding.tvInfoNeed.setVisibility(View.GONE);

        eBinding = binding.qq;
        eBinding.tvInfoName.setText("联系QQ");
        setEditOrText(eBinding, false, "请输入");
        binding.qq.edtInfoValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        eBinding.tvInfoNeed.setVisibility(View.GONE);
        // 隐藏联系方式
        eBinding = binding.hide;
        eBinding.tvInfoName.setText("隐藏联系方式");
        eBinding.tvInfoValue.setHint("请选择");
        eBinding.tvInfoNeed.setVisibility(View.GONE);
    }

    /**
     * isText true shows the read-only value with its arrow; false shows the editable field and
     * hides the arrow. The unused view is INVISIBLE rather than GONE, so it keeps its layout
     * space. Every call in this class passes false.
     */
    private void setEditOrText(ItemBasicInfoBinding eBinding, boolean isText, String hint) {
        if (isText) {
            eBinding.tvInfoValue.setHint(hint);
            eBinding.tvInfoValue.setVisibility(View.VISIBLE);
            eBinding.edtInfoValue.setVisibility(View.INVISIBLE);
            eBinding.ivInfoMore.setVisibility(View.VISIBLE);
        } else {
            eBinding.edtInfoValue.setHint(hint);
            eBinding.tvInfoValue.setVisibility(View.INVISIBLE);
            eBinding.edtInfoValue.setVisibility(View.VISIBLE);
            eBinding.ivInfoMore.setVisibility(View.GONE);
        }
    }

    // 显示选填信息
    public void showOptions() {
        // The expanded state is stored only in the label text. "收起" means open, so a tap collapses
        // the section and switches the label to "展开", and a second tap does the reverse.
        String showStatus = getStringByUI(binding.tvOptionClose);
        if (showStatus.equals("收起")) {
            binding.tvOptionClose.setText("展开");
            Glide.with(this).load(R.drawable.option_down).into(binding.ivOptionClose);
            binding.cslOption.setVisibility(View.GONE);
        } else {
            binding.tvOptionClose.setText("收起");
            Glide.with(this).load(R.drawable.option_up).into(binding.ivOptionClose);
            binding.cslOption.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Starts the load chain with the company request; the company observer continues it.
     */
    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    /**
     * Applies results from the child screens to the matching fields and labels.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch also requires RESULT_OK, so a cancelled child screen leaves all fields
        // unchanged.
        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // The category screen returns a serialized bean under "result" with the ids and names
            // of both levels.
            MultiChooseRightBean bean = (MultiChooseRightBean) extras.getSerializable("result");
            mPositionLeftName = bean.getLeftName();
            mPositionLeftId = String.valueOf(bean.getLeftId());
            mPositionRightName = bean.getName();
            mPositionRightId = String.valueOf(bean.getId());
            binding.positionType.tvInfoValue.setText(mPositionLeftName + "-" + mPositionRightName);
        }
        // 薪资待遇
        if (requestCode == REQUEST_SALARY && resultCode == RESULT_OK) {
            // partTime comes from the salary screen's result. Part-time stores the settlement
            // type, rate and unit. Full-time resets mUnit to 0, so submit sends no salary_unit.
            boolean partTime = data.getBooleanExtra("partTime", false);

            if (partTime) {
                mType = data.getStringExtra("type");
                mLow = data.getStringExtra("low");

                mHigh = data.getStringExtra("low");
                mUnit = data.getIntExtra("unit", 0);
                binding.salaryRange.tvInfoValue.setText(getSalaryUnit());
            } else {
                mFace = data.getBooleanExtra("face", false);
                mLow = data.getStringExtra("low");

                mHigh = data.getStringExtra("high");
                mUnit = 0;
                if (mFace) { // 面议
                    mLow = null;
                    mHigh = null;
                    binding.salaryRange.tvInfoValue.setText("薪资面议");
                } else {
                    binding.salaryRange.tvInfoValue.setText(mLow + "-" + mHigh + "元/月");
                }
            }
        }
        // 职位描述
        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mPositionDesc = data.getStringExtra("content");
            binding.positionDescription.tvInfoValue.setText(mPositionDesc);
        }
        // 工作区域
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // selectLeftIds is read as the site and selectRightIds as the region. A different site
            // clears the trade area. mRegionId is set before the subsite request because that
            // observer parses it.
            String name = extras.getString("selectRightNames");
            String id = extras.getString("selectLeftIds");
            if (!id.equals(mSiteId)) {
                mTradeId = "";
                mTradeName = "";
                binding.positionTrade.tvInfoValue.setText(mTradeName);
            }
            mSiteId = id;
            mRegionId = extras.getString("selectRightIds");
            binding.positionArea.tvInfoValue.setText(name);
            mViewModel.getTradeArea(mSiteId);
            mViewModel.getCompanySubsite();
        }
        // 所在商圈
        if (requestCode == REQUEST_TRADE && resultCode == RESULT_OK) {
            // The trade picker returns the id and name separately; only the id is sent.
            mTradeId = data.getStringExtra("id");
            mTradeName = data.getStringExtra("name");
            binding.positionTrade.tvInfoValue.setText(mTradeName);
        }
        // 所在位置
        if (requestCode == REQUEST_ADDRESS_MAP && resultCode == RESULT_OK) {
            // Each returned location replaces the marker with one at the new point and recenters
            // the camera the same way as when a saved job loads.
            showMap(true);
            // The picker returns the address id, name and coordinates; the id is what submit sends
            // as address_id.
            Bundle extra = data.getExtras();
            mAddressId = extra.getInt("addressId");
            mAddressName = extra.getString("addressName");
            mLat = extra.getDouble("lat");
            mLng = extra.getDouble("lng");
            mLatLng = new LatLng(mLat, mLng);
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 14));
            // Removes the old marker first, so only the newly added one stays on the map.
            if (mMarker != null) {
                mMarker.remove();
            }

            mMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc)).position(mLatLng).snippet(mAddressName));
            mAMap.setPointToCenter(DensityUtil.dp2px(getContext(), 167.5f), DensityUtil.dp2px(getContext(), 90));
            if (!TextUtils.isEmpty(mAddressName)) {
                mMarker.showInfoWindow();
            }
        }

        // 职位福利
        if (requestCode == REQUEST_WELFARE && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // The welfare screen returns the ids and parcelable labels; empty ids show the
            // placeholder instead of labels.
            mWelfareIds = extras.getString("ids");
            mWelfares = extras.getParcelableArrayList("welfare");
            if (TextUtils.isEmpty(mWelfareIds)) {
                binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
            } else {
                binding.positionWelfare.lvWelfare.setLabels(mWelfares, (label, position, bean) -> bean.getValue());
                binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the part-time salary label from the rate, unit and settlement type. Example: mLow
     * "150", mUnit 2, mType "week" gives 150元/天(周结). An mUnit outside 1 to 3 adds no rate text,
     * and an unknown mType adds no suffix. mType must be non-null for the string switch; it starts
     * as "".
     */
    public String getSalaryUnit() {
        String salaryFull = "";
        switch (mUnit) {
            case 1: // 每小时
                salaryFull = mLow + "元/时";
                break;
            case 2: // 每天
                salaryFull = mLow + "元/天";
                break;
            case 3: // 每次
                salaryFull = mLow + "元/次";
                break;
        }
        switch (mType) {
            case "day":
                salaryFull = salaryFull + "(日结)";
                break;
            case "week":
                salaryFull = salaryFull + "(周结)";
                break;
            case "month":
                salaryFull = salaryFull + "(月结)";
                break;
            case "endAll":
                salaryFull = salaryFull + "(完工结算)";
                break;
        }
        return salaryFull;
    }

    @Override
    protected void setListener() {
        // 关闭页面
        binding.titleRelease.ivLeft.setOnClickListener(view -> finish());
        // 选择招聘公司
        binding.positionCompany.cslMenu.setOnClickListener(view -> {
            // The brand picker opens only after the titles have loaded. The current brand is
            // preselected through getPreTitleIndex, which falls back to index 0.
            if (mPreTitles != null) {
                OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                    mPreTitle = mPreTitles.get(options1);
                    binding.positionCompany.tvInfoValue.setText(mPreTitle);
                }).setTitleText("选择招聘公司")
                        .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubCalSize(14)
                        .setTitleSize(16)
                        .setLineSpacingMultiplier(2.0f)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .build();
                pickerView.setPicker(mPreTitles);
                pickerView.setSelectOptions(getPreTitleIndex(mPreTitle, mPreTitles));
                pickerView.show();
            }
        });
        // 选择职位类别
        binding.positionType.cslMenu.setOnClickListener(v -> CompanyChooseCategoryActivity.skipTo(this, 2, mPositionRightId, REQUEST_POSITION));
        // 选择职位性质
        binding.positionNature.cslMenu.setOnClickListener(view -> showWorkTypeOptions());
        // 薪资待遇
        binding.salaryRange.cslMenu.setOnClickListener(view -> {
            // Part-time opens the salary screen with type, rate and unit; full-time opens it with
            // the negotiable flag and both bounds.
            if (mPartTime) {
                SalaryActivity.skipTo(this, mType, mLow, mUnit, REQUEST_SALARY);
            } else {
                SalaryActivity.skipTo(this, mFace, mLow, mHigh, REQUEST_SALARY);
            }
        });
        // 招聘人数
        binding.peoples.cslOne.setOnClickListener(view -> {
            // The three rows open the same popup with the current headcount, education and
            // experience; only the integer argument differs between them. The popup is kept in
            // mPopupView so the event observer can dismiss it.
            mPopupView = new XPopup.Builder(getContext())
                    .enableDrag(true).isViewMode(true)
                    .asCustom(new BottomChooseReleasePopup(this, 0, mPeoples, mEduCode, mWorkExpCode)).show();
        });
        // 学历
        binding.peoples.cslTwo.setOnClickListener(view -> {
            mPopupView = new XPopup.Builder(getContext())
                    .enableDrag(true).isViewMode(true)
                    .asCustom(new BottomChooseReleasePopup(this, 1, mPeoples, mEduCode, mWorkExpCode)).show();

        });
        // 工作经验
        binding.peoples.cslThree.setOnClickListener(view -> {
            mPopupView = new XPopup.Builder(getContext())
                    .enableDrag(true).isViewMode(true)
                    .asCustom(new BottomChooseReleasePopup(this, 2, mPeoples, mEduCode, mWorkExpCode)).show();
        });
        // 职位描述
        binding.positionDescription.cslMenu.setOnClickListener(view -> {
            // Passes the current text and the category id to the description editor.
            EditContentActivity.skipTo(this, "职位描述", "详细清晰的职位描述能获得更多求职者的关注", mPositionDesc, "· 岗位职责\n· 任职要求\n· 亮点说明", mPositionRightId, REQUEST_DESC);
        });
        // 工作区域
        binding.positionArea.cslMenu.setOnClickListener(view -> MultiChooseActivity.skipTo(this, 6, mRegionId, REQUEST_AREA));
        // 所在商圈
        binding.positionTrade.cslMenu.setOnClickListener(view -> FilterLabelActivity.skipTo(this, FilterLabelActivity.TYPE_TRADE, mSiteId, mTradeId, REQUEST_TRADE));
        // 所在位置
        binding.tvMapTips.setOnClickListener(view -> MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP));
        // Tapping the map, the tip row or the edit action all open the same address picker with
        // the current address id.
        mAMap.setOnMapClickListener(latLng -> MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP));

        binding.tvMapEdit.setOnClickListener(view -> MapAddressSelectActivity.skipTo(this, mAddressId, REQUEST_ADDRESS_MAP));
        binding.tvMapClear.setOnClickListener(view -> DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确认清除地图位置", () -> {
            // Resets the address so submit sends an empty address_id, removes the marker and its
            // window, and shows the tip row again.
            mAddressId = 0;
            mAddressName = "";
            mLatLng = null;
            if (mMarker != null) {
                mMarker.hideInfoWindow();
                mMarker.remove();
                mMarker = null;
            }
            showMap(false);
        }));
        // 显示选填信息
        binding.tvOptionClose.setOnClickListener(v -> showOptions());
        binding.ivOptionClose.setOnClickListener(v -> showOptions());
        // 可接受应届毕业生
        binding.graduate.cslMenu.setOnClickListener(view -> showFreshGraduate());
        // 职位福利
        binding.positionWelfare.csl.setOnClickListener(view -> CompanyWelfareActivity.skipTo(this, mWelfareIds, REQUEST_WELFARE));
        // 隐藏联系方式
        binding.hide.cslMenu.setOnClickListener(view -> showPrivacy());
        // 发布职位
        ClickUtils.viewClick(binding.btConfirm, view -> {
            // The checks run in this order and stop at the first failure with a single toast;
            // nothing is sent until all of them pass.
            mName = binding.positionName.edtInfoValue.getText().toString().trim();
            String address = getStringByUI(binding.positionWorkAddress.edtInfoValue);
            String contact = getStringByUI(binding.positionContact.edtInfoValue);
            String phone1 = getStringByUI(binding.positionPhone1.edtInfoValue);
            String phone2 = getStringByUI(binding.positionPhone2.edtInfoValue);
            String email = getStringByUI(binding.email.edtInfoValue);
            String qq = getStringByUI(binding.qq.edtInfoValue);

            // 职位名称
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入职位名称");
                return;
            }
            // 招聘公司
            if (binding.positionCompany.cslMenu.getVisibility() == View.VISIBLE
                    && TextUtils.isEmpty(mPreTitle)) {
                // Required only while the brand row is visible, which happens when the company has
                // is_service 1.
                ToastUtils.showShort("请选择招聘公司");
                return;
            }
            // 职位类别
            if (TextUtils.isEmpty(mPositionLeftId) || TextUtils.isEmpty(mPositionRightId)) {
                ToastUtils.showShort("请选择职位类别");
                return;
            }
            // 职位性质
            if (TextUtils.isEmpty(mWorkTypeCode)) {
                ToastUtils.showShort("请选择职位性质");
                return;
            }
            // 薪资待遇
            if (TextUtils.isEmpty(getStringByUI(binding.salaryRange.tvInfoValue))) {
                // The salary is checked through its label, which is empty when no salary is set or
                // after a switch between full-time and part-time.
                ToastUtils.showShort("请输入薪资待遇");
                return;
            }
            // 招聘人数
            if (TextUtils.isEmpty(mPeoples)) {
                ToastUtils.showShort("请输入招聘人数");
                return;
            }
            // 学历
            if (TextUtils.isEmpty(mEduCode)) {
                ToastUtils.showShort("请选择学历");
                return;
            }
            // 工作经验 判断
            if (TextUtils.isEmpty(mWorkExpCode)) {
                ToastUtils.showShort("请选择工作经验");
                return;
            }

            // 职位描述
            if (TextUtils.isEmpty(mPositionDesc)) {
                ToastUtils.showShort("请输入职位具体要求");
                return;
            }
            // 工作区域
            if (TextUtils.isEmpty(mRegionId) || TextUtils.isEmpty(getStringByUI(binding.positionArea.tvInfoValue))) {
                // Both the id and the label must be present, since the subsite check can clear
                // them.
                ToastUtils.showShort("请选择工作区域");
                return;
            }
            // 工作地址
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("请填写工作地点");
                return;
            }
            // 联系人
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.showShort("请输入联系人");
                return;
            }
            // Length is counted in UTF-16 units, so 2 to 10 Chinese characters pass.
            if (contact.length() < 2 || contact.length() > 10) {
                ToastUtils.showShort("联系人名称，请输入2-10个字符");
                return;
            }
            // Only Chinese text, optionally split by "·", passes verifyName.
            if (!verifyName(contact)) {
                ToastUtils.showShort("联系人名称，请输入汉字或者\"·\"");
                return;
            }
            if (TextUtils.isEmpty(phone1)) {
                ToastUtils.showShort("请输入联系方式一");
                return;
            }
            // Each phone must match either PHONE_REGEX or PHONE_REGEX2; the second phone is
            // optional and is checked only when filled in.
            if (!phone1.matches(SystemConst.PHONE_REGEX) && !phone1.matches(SystemConst.PHONE_REGEX2)) {
                ToastUtils.showShort("联系方式一，请输入正确的手机号或座机号");
                return;
            }
            if (!TextUtils.isEmpty(phone2) && (!phone2.matches(SystemConst.PHONE_REGEX) && !phone2.matches(SystemConst.PHONE_REGEX2))) {
                ToastUtils.showShort("联系方式二，请输入正确的手机号或座机号");
                return;
            }
            // 电子邮件
            if (!TextUtils.isEmpty(email)) {
                // The email is lowercased with the default locale before the check and is sent in
                // lowercase.
                email = email.toLowerCase(Locale.getDefault());
                if (!email.matches(SystemConst.EMAIL_REGEX)) {
                    ToastUtils.showShort("请输入正确的邮箱");
                    return;
                }
            }

            // Optional values are added only when non-empty, so absent fields are left out of the
            // map rather than sent empty.
            HashMap<String, Object> map = new HashMap<>();
            // 职位名称
            if (!TextUtils.isEmpty(mName)) {
                if (!TextUtils.isEmpty(mPreTitle)) {
                    // Brand and name are joined with ':', the form the brand-title observer splits
                    // when the job is edited again.
                    map.put("title", mPreTitle + ":" + mName);
                } else {
                    map.put("title", mName);
                }
            }
            // 职位类别
            if (!TextUtils.isEmpty(mPositionLeftId) && !TextUtils.isEmpty(mPositionRightId)) {
                map.put("subarea_id", mPositionLeftId);
                map.put("category_id", mPositionRightId);
            }
            // 职位性质
            if (!TextUtils.isEmpty(mWorkTypeCode)) {
                map.put("work_type", mWorkTypeCode);
            }
            // 薪资待遇
            if (mPartTime) {
                // Part-time sends the model, both bounds and the unit (the unit only when
                // non-zero). Negotiable pay sends only salary_face 1. Otherwise the monthly bounds
                // go with salary_face 0.
                map.put("salary_face", 0);
                map.put("salary_model", mType);
                map.put("salary_low", mLow);
                map.put("salary_high", mHigh);
                if (mUnit != 0) {
                    map.put("salary_unit", mUnit);
                }
            } else if (mFace) {
                // 薪资面议
                map.put("salary_face", 1);
            } else {
                map.put("salary_face", 0);
                map.put("salary_low", mLow);
                map.put("salary_high", mHigh);
            }
            // 招聘人数
            if (!TextUtils.isEmpty(mPeoples)) {
                map.put("peoples", mPeoples);
            }
            // 学历
            if (!TextUtils.isEmpty(mEduCode)) {
                map.put("edu", mEduCode);
            }
            // 工作经验
            if (!TextUtils.isEmpty(mWorkExpCode)) {
                map.put("work_years", mWorkExpCode);
            }
            // 职位描述
            if (!TextUtils.isEmpty(mPositionDesc)) {
                map.put("content", mPositionDesc);
            }
            // 工作区域
            if (!TextUtils.isEmpty(mRegionId)) {
                map.put("region", mRegionId);
            }
            // 所在商圈
            if (!TextUtils.isEmpty(mTradeId)) {
                map.put("trading_area_id", mTradeId);
            }
            // 所在位置
            map.put("address_id", mAddressId == 0 ? "" : mAddressId);

            // 工作地址
            if (!TextUtils.isEmpty(address)) {
                map.put("address", address);
            }
            // 联系人
            if (!TextUtils.isEmpty(contact)) {
                map.put("contact_name", contact);
            }
            // 联系方式一
            if (!TextUtils.isEmpty(phone1)) {
                map.put("contact_mobile", phone1);
            }
            // 联系方式二
            if (!TextUtils.isEmpty(phone2)) {
                map.put("contact_phone", phone2);
            }
            // 接受应届毕业生
            if (!TextUtils.isEmpty(mFreshGraduateCode)) {
                map.put("fresh_graduate", mFreshGraduateCode);
            }
            // 职位福利
            if (!TextUtils.isEmpty(mWelfareIds)) {
                map.put("welfare", mWelfareIds);
            }
            // 电子邮件
            if (!TextUtils.isEmpty(email)) {
                map.put("contact_email", email);
            }
            //QQ
            if (!TextUtils.isEmpty(qq)) {
                map.put("qq", qq);
            }
            // 隐藏联系方式
            if (!TextUtils.isEmpty(mPrivacyCode)) {
                map.put("is_privacy", mPrivacyCode);
            }

            // New jobs go to releaseJob and edits to editReleasePosition; the observer registered
            // in initData for that mode handles the reply.
            showLoading("发布中...");
            if (TextUtils.isEmpty(mId)) {
                mViewModel.releaseJob(map);
            } else {
                mViewModel.editReleasePosition(mId, map);
            }
        });
    }

    /**
     * Accepts Chinese text with optional "·" separators. Runs of "·" split the name, and each
     * piece must pass RegexUtils.isZh; for example "张·三" splits into 张 and 三. A leading dot gives
     * an empty first piece, which is checked too; trailing dots produce no piece.
     */
    public static boolean verifyName(String s) {
        if (s.contains("·")) {
            String[] names = s.split("·+");
            for (String name : names) {
                if (!RegexUtils.isZh(name)) {
                    return false;
                }
            }
            return true;
        } else {
            return RegexUtils.isZh(s);
        }
    }

    @Override
    protected ActivityPositionReleaseBinding getViewBinding() {
        return ActivityPositionReleaseBinding.inflate(getLayoutInflater());
    }

    /**
     * true shows the map with its edit and clear actions and hides the tip and arrow; false does
     * the exact reverse.
     */
    public void showMap(boolean isShow) {
        if (isShow) {
            binding.tvMapClear.setVisibility(View.VISIBLE);
            binding.tvMapEdit.setVisibility(View.VISIBLE);
            binding.ivMapLine.setVisibility(View.VISIBLE);
            binding.tvMapTips.setVisibility(View.GONE);
            binding.mapView.setVisibility(View.VISIBLE);
            binding.ivMapMore.setVisibility(View.GONE);
        } else {
            binding.tvMapClear.setVisibility(View.GONE);
            binding.tvMapEdit.setVisibility(View.GONE);
            binding.ivMapLine.setVisibility(View.GONE);
            binding.tvMapTips.setVisibility(View.VISIBLE);
            binding.mapView.setVisibility(View.GONE);
            binding.ivMapMore.setVisibility(View.VISIBLE);
        }
    }


    // 职位性质
    private void showWorkTypeOptions() {
        // Salary is reset only when the choice crosses between full-time and part-time, because
        // the two store salary differently. For example, a full-time 5000-8000 job switched to a
        // part-time type clears the bounds, label, mFace and mUnit. Moving from one part-time type
        // to another keeps the salary.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            mWorkTypeCode = mWorkTypeBeans.get(options1).getCode();
            binding.positionNature.tvInfoValue.setText(mWorkTypeBeans.get(options1).getValue());

            if (mWorkTypeCode.equals(mWorkTypeBeans.get(0).getCode())) {
                if (mPartTime) {
                    mType = "";
                    mLow = "";
                    mHigh = "";
                    binding.salaryRange.tvInfoValue.setText("");
                    mPartTime = false;
                    mUnit = 0;
                }

            } else {
                if (!mPartTime) {
                    mFace = false;
                    mLow = "";
                    mHigh = "";
                    binding.salaryRange.tvInfoValue.setText("");
                    mPartTime = true;
                    mUnit = 0;
                }
            }
        }).setTitleText("选择职位性质")
                .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .build();
        pickerView.setPicker(mWorkTypeBeans);
        // Preselects the current type; an unset or unknown code falls back to index 0.
        pickerView.setSelectOptions(getSelectIndex(mWorkTypeCode, mWorkTypeBeans));
        pickerView.show();
    }

    // 是否可接受应届毕业生
    public void showFreshGraduate() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            mFreshGraduateCode = mFreshGraduateBeans.get(options1).getCode();
            binding.graduate.tvInfoValue.setText(mFreshGraduateBeans.get(options1).getValue());
        }).setTitleText("选择可接受应届毕业生")
                .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .build();
        pickerView.setPicker(mFreshGraduateBeans);
        pickerView.setSelectOptions(getSelectIndex(mFreshGraduateCode, mFreshGraduateBeans));
        pickerView.show();
    }

    // 隐藏联系方式
    public void showPrivacy() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            mPrivacyCode = mPrivacyBeans.get(options1).getCode();
            binding.hide.tvInfoValue.setText(mPrivacyBeans.get(options1).getValue());
        }).setTitleText("选择隐藏联系方式")
                .setTitleBgColor(getResources().getColor(R.color.color_FFFFFF))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubCalSize(14)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .build();
        pickerView.setPicker(mPrivacyBeans);
        pickerView.setSelectOptions(getSelectIndex(mPrivacyCode, mPrivacyBeans));
        pickerView.show();
    }

    /**
     * Returns the index of the last entry whose code equals id, or 0 when none matches or id is
     * null; entry codes must be non-null. Example: code "0" in mPrivacyBeans gives 1.
     */
    public int getSelectIndex(String id, List<CodeValueBean> data) {
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            CodeValueBean bean = data.get(i);
            if (bean.getCode().equals(id)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Same lookup for plain strings: the last index equal to name, or 0 when there is no match or
     * name is null.
     */
    public int getPreTitleIndex(String name, List<String> data) {
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            String s = data.get(i);
            if (s.equals(name)) {
                index = i;
            }
        }
        return index;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls removeFromSuperview on the map view, adds it to the R.id.container layout, calls
        // its onDestroy, then calls removeFromSuperview again. Any exception in these steps is
        // caught and ignored.
        try {
            if (mMapView != null) {
                removeFromSuperview(mMapView);
                ViewGroup container = findViewById(R.id.container);
                container.addView(mMapView);
                mMapView.onDestroy();
                removeFromSuperview(mMapView);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers calls that come before initData has set the map view.
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the map view together with the activity.
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map view's state into the same bundle that onCreate receives later.
        if (null != mMapView) {
            mMapView.onSaveInstanceState(outState);
        }
    }
}
