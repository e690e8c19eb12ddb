/*
 * A bottom-sliding, dialog-styled filter screen for one of three label kinds, chosen by the TYPE
 * extra. Resume labels are multi-select and loaded through the view model. Work experience is
 * single-select and built locally with a leading "不限" entry whose code is "-1". Trade areas are
 * single-select and loaded for a site id. Each case fills mItems, shows it in the LabelsView and
 * preselects the codes listed in the comma-separated LABEL_IDS extra through getPositions. The
 * confirm and reset buttons branch on mType again, so mType and mItems are the state all the
 * handlers share.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityFilterLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterLabelActivity extends BaseActivity<MainViewModel, ActivityFilterLabelBinding> {
    /**
     * Bundle keys shared by the skipTo methods and initData.
     */
    public static final String LABEL_IDS = "labelIds";
    public static final String TYPE = "type";
    public static final String SITE_ID = "siteId";
    /**
     * 简历标签
     */
    public static final int TYPE_RESUME_LABEL = 1;
    /**
     * 工作经验
     */
    public static final int TYPE_WORK_EXP = 2;
    /**
     * 所在商圈
     */
    public static final int TYPE_TRADE = 3;

    /**
     * Read from the bundle in initData and checked again by the confirm and reset listeners, so
     * each button behaves according to the opened type.
     */
    private int mType;
    private String mLabelIds, mSiteId;

    /**
     * Paging for the resume-label request: page 1, up to 100 labels.
     */
    private int mPageIndex = 1, mPageSize = 100;

    List<CodeValueBean> mItems;

    /**
     * Overload without a site id, for types that do not depend on a site. labelIds holds the
     * comma-separated codes to preselect.
     */
    public static void skipTo(Activity activity,
                              int type,
                              String labelIds,
                              int requestCode) {
        Intent intent = new Intent(activity, FilterLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(LABEL_IDS, labelIds);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Overload for TYPE_TRADE, where siteId chooses which trade areas the view model loads.
     */
    public static void skipTo(Activity activity,
                              int type,
                              String siteId,
                              String labelIds,
                              int requestCode) {
        Intent intent = new Intent(activity, FilterLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SITE_ID, siteId);
        bundle.putString(LABEL_IDS, labelIds);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
            ColorStateList tls = MyThemeUtils.createColorStateSelectedList(Color.parseColor("#666666"), MyThemeUtils.mMainColorRes);
            binding.lv.setLabelTextColor(tls);
            mType = bundle.getInt(TYPE);
            mItems = new ArrayList<>();
            // A type other than the three constants leaves mItems empty and registers no observer.
            switch (mType) {
                case TYPE_RESUME_LABEL:
                    mLabelIds = bundle.getString(LABEL_IDS);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("标签");
                    binding.tvLvTitle.setText("标签");
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    // The observer is registered before the request is made, so the loaded labels
                    // reach it. onSuccess appends them to mItems, shows them, then preselects.
                    mViewModel.getResumeLabelLiveData().observe(this, resumeLabelBeanResource -> resumeLabelBeanResource.handler(new OnCallback<ResumeLabelBean>() {
                        @Override
                        public void onSuccess(ResumeLabelBean data) {
                            super.onSuccess(data);
                            List<CodeValueBean> codeValueBeans = SystemConst.labels2CodeValueBeans(data.getData());
                            mItems.addAll(codeValueBeans);
                            // Labels are set from mItems itself, so the indexes returned by
                            // getPositions line up with the shown labels.
                            binding.lv.setLabels(mItems, (label, position, bean) -> {
                                label.setEllipsize(TextUtils.TruncateAt.END);
                                label.setMaxLines(1);
                                return bean.getValue();
                            });
                            binding.lv.clearAllSelect();
                            binding.lv.setSelects(getPositions());
                        }
                    }));
                    mViewModel.getResumeLabel(mPageIndex, mPageSize);
                    break;
                case TYPE_WORK_EXP:
                    mLabelIds = bundle.getString(LABEL_IDS);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("工作经验");
                    binding.tvLvTitle.setText("工作经验");
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    // SINGLE_IRREVOCABLY allows one label at a time, and a selected label cannot
                    // be tapped off.
                    binding.lv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    // "不限" sits at index 0 with code "-1". Reset selects index 0, and confirm
                    // turns code "-1" into an empty name.
                    mItems.add(new CodeValueBean("-1", "不限"));
                    mItems.addAll(SystemConst.getWorkExpsList(true));
                    binding.lv.setLabels(mItems, (label, position, bean) -> {
                        label.setEllipsize(TextUtils.TruncateAt.END);
                        label.setMaxLines(1);
                        return bean.getValue();
                    });
                    binding.lv.clearAllSelect();
                    binding.lv.setSelects(getPositions());
                    break;
                case TYPE_TRADE:
                    mLabelIds = bundle.getString(LABEL_IDS);
                    mSiteId = bundle.getString(SITE_ID);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("所在商圈");
                    binding.tvLvTitle.setText("所在商圈");
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    binding.lv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    // The same order as above applies: observe first, then request with
                    // getTradeArea(mSiteId).
                    mViewModel.getTradeAreaLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<TradeAreaBean>>() {
                        @Override
                        public void onSuccess(List<TradeAreaBean> data) {
                            super.onSuccess(data);
                            // TradeAreaBean items go directly into the CodeValueBean list, so
                            // their code and value drive matching and the label text.
                            mItems.addAll(data);
                            binding.lv.setLabels(mItems, (label, position, bean) -> {
                                label.setEllipsize(TextUtils.TruncateAt.END);
                                label.setMaxLines(1);
                                return bean.getValue();
                            });
                            binding.lv.clearAllSelect();
                            binding.lv.setSelects(getPositions());
                        }
                    }));
                    mViewModel.getTradeArea(mSiteId);
                    break;
            }
        }
    }

    @Override
    protected void setListener() {
        binding.titleFilterLabel.ivLeft.setOnClickListener(v -> finish());
        ClickUtils.viewClick(binding.bottomBt.btConfirm, v -> {
            String idsString = "";
            String name = "";
            Intent intent = new Intent();
            switch (mType) {
                case TYPE_RESUME_LABEL:
                    // Resume labels may be multi-selected. Their codes are joined with commas
                    // under "ids", and an empty string is returned when none are selected.
                    List<CodeValueBean> codeValueBeans = binding.lv.getSelectLabelDatas();
                    for (CodeValueBean bean : codeValueBeans) {
                        if (TextUtils.isEmpty(idsString)) {

                            idsString = idsString + bean.getCode();
                        } else {
                            idsString = idsString + "," + bean.getCode();

                        }
                    }
                    intent.putExtra("ids", idsString);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case TYPE_WORK_EXP:
                    List<CodeValueBean> codeValueBeanList = binding.lv.getSelectLabelDatas();
                    // Exactly one selection returns its code under "id". The name stays empty when
                    // that code is "-1" ("不限"); for example, code "2" returns "2" and its value.
                    // If none is selected, id is "-1" and name is empty.
                    if (codeValueBeanList.size() == 1) {
                        idsString = codeValueBeanList.get(0).getCode();
                        if (!codeValueBeanList.get(0).getCode().equals("-1")) {
                            name = codeValueBeanList.get(0).getValue();
                        }
                    } else {
                        idsString = "-1";
                        name = "";
                    }
                    intent.putExtra("id", idsString);
                    intent.putExtra("name", name);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case TYPE_TRADE:
                    List<CodeValueBean> selectedAreas = binding.lv.getSelectLabelDatas();
                    // One selected area returns its code and value. Otherwise both come back as
                    // empty strings.
                    if (selectedAreas.size() == 1) {
                        idsString = selectedAreas.get(0).getCode();
                        name = selectedAreas.get(0).getValue();
                    } else {
                        idsString = "";
                        name = "";
                    }
                    intent.putExtra("id", idsString);
                    intent.putExtra("name", name);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        });
        // Reset clears every resume label. For work experience it selects index 0 ("不限"). For
        // trade areas it selects the first area only when the list has loaded, since mItems may
        // still be empty.
        binding.bottomBt.btCancel.setOnClickListener(v -> {
            switch (mType) {
                case TYPE_RESUME_LABEL:
                    binding.lv.clearAllSelect();
                    break;
                case TYPE_WORK_EXP:
                    binding.lv.setSelects(0);
                    break;
                case TYPE_TRADE:
                    if (mItems.size() > 0) {
                        binding.lv.setSelects(0);
                    }
                    break;
            }

        });
    }

    @Override
    protected ActivityFilterLabelBinding getViewBinding() {
        return ActivityFilterLabelBinding.inflate(getLayoutInflater());
    }

    /**
     * 字符串转数组索引
     */
    public List<Integer> getPositions() {
        List<Integer> positions = new ArrayList<>();
        if (!TextUtils.isEmpty(mLabelIds)) {
            String[] checkIds = mLabelIds.split(",");
            for (String s : checkIds) {
                int position = getPosition(s);
                if (position != -1) {
                    positions.add(position);
                }
            }
        }
        return positions;
    }

    /**
     * 根据id查找索引位置
     *
     * @param id 标签id
     */
    public int getPosition(String id) {
        // Linear search that returns the first index whose code equals id exactly, or -1 when none
        // does.
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getCode().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
