/*
 * A bottom-sliding, dialog-styled picker for company welfare items that returns the chosen codes
 * to the caller. skipTo starts it for a result with a comma-separated code string, and initData
 * shows the fixed list from SystemConst.getWelfare(false) in the LabelsView. It then preselects
 * the labels whose codes appear in that string, using getPositions and getPosition. The edit
 * button joins the selected codes back into a comma string and returns it together with the
 * selected beans. mWelfares is shared state: getPosition searches it, so it has to be filled
 * before getPositions runs.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ActivityCompanyWelfareBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyWelfareActivity extends BaseActivity<MainViewModel, ActivityCompanyWelfareBinding> {
    private String mIds;
    private List<CodeValueBean> mWelfares;

    /**
     * Starts the picker for a result. ids is a comma-separated list of welfare codes to preselect,
     * and the answer comes back to the caller under requestCode.
     */
    public static void skipTo(Activity activity,
                              String ids,
                              int requestCode) {
        Intent intent = new Intent(activity, CompanyWelfareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void finish() {
        super.finish();
        // Enter animation 0 with slide_out_bottom makes this screen slide down over the caller,
        // matching the slide-in used by skipTo.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIds = bundle.getString("ids");
            binding.include.tvEditTitle.setText("职位福利");
            binding.include.tvTitleDesc.setText("准确的职位福利更能让求职者感兴趣");
            MyThemeUtils.setViewBackground(binding.include.tvEdit);
            ColorStateList tls = MyThemeUtils.createColorStateSelectedList(Color.parseColor("#666666"), MyThemeUtils.mMainColorRes);
            binding.lv.setLabelTextColor(tls);
            // The label indexes used by getPosition come from this same list, so the labels must be
            // set from this object.
            mWelfares = SystemConst.getWelfare(false);
            binding.lv.setLabels(mWelfares, new LabelsView.LabelTextProvider<CodeValueBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CodeValueBean data) {
                    return data.getValue();
                }
            });
            // The selection is cleared first so that only the labels matching mIds end up
            // selected.
            binding.lv.clearAllSelect();
            binding.lv.setSelects(getPositions(mIds));
        }
    }

    @Override
    protected void setListener() {
        binding.include.ivLeft.setOnClickListener(v -> finish());
        // Joins the selected codes with commas: selected codes "3" and "7" give "3,7". With
        // nothing selected, "ids" is an empty string and "welfare" is an empty list.
        binding.include.tvEdit.setOnClickListener(v -> {
            String typeName = "";
            ArrayList<CodeValueBean> checkedData = new ArrayList<>();
            for (CodeValueBean bean : binding.lv.getSelectLabelDatas()) {
                // The first code is appended without a leading comma.
                if (TextUtils.isEmpty(typeName)) {
                    typeName = typeName + bean.getCode();
                } else {
                    typeName = typeName + "," + bean.getCode();
                }
                checkedData.add(bean);
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("ids", typeName);
            bundle.putParcelableArrayList("welfare", checkedData);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected ActivityCompanyWelfareBinding getViewBinding() {
        return ActivityCompanyWelfareBinding.inflate(getLayoutInflater());
    }

    /**
     * 字符串转数组索引
     *
     * @param ids 逗号分隔的福利id
     */
    public List<Integer> getPositions(String ids) {
        List<Integer> positions = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            String[] checkIds = ids.split(",");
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
     * @param id 福利id
     */
    public int getPosition(String id) {
        // Linear search that returns the first index whose code equals id exactly, so " 5" does
        // not match "5". It returns -1 when nothing matches.
        for (int i = 0; i < mWelfares.size(); i++) {
            if (mWelfares.get(i).getCode().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
