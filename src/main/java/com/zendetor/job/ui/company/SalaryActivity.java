package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivitySalaryBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * The salary of a job. Part-time: the settlement (endAll, day, week, month), a rate and its unit
 * (1 per hour, 2 per day, 3 per time). Full-time: 面议, or a low and a high in 元/月.
 */
public class SalaryActivity extends BaseActivity<MainViewModel, ActivitySalaryBinding> {
    /*** 结算方式*/
    private static final String[] TYPES = {"endAll", "day", "week", "month"};
    private static final String[] TYPE_NAMES = {"完工结算", "日结", "周结", "月结"};
    /*** 薪资单位 1, 2, 3*/
    private static final String[] UNIT_NAMES = {"元/时", "元/天", "元/次"};
    private boolean mPartTime;

    /**
     * 兼职
     */
    public static void skipTo(Activity activity, String type, String low, int unit, int requestCode) {
        Intent intent = new Intent(activity, SalaryActivity.class);
        intent.putExtra("partTime", true);
        intent.putExtra("type", type);
        intent.putExtra("low", low);
        intent.putExtra("unit", unit);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 全职
     */
    public static void skipTo(Activity activity, boolean face, String low, String high, int requestCode) {
        Intent intent = new Intent(activity, SalaryActivity.class);
        intent.putExtra("partTime", false);
        intent.putExtra("face", face);
        intent.putExtra("low", low);
        intent.putExtra("high", high);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mPartTime = intent.getBooleanExtra("partTime", false);
        binding.titleSalary.tvEditTitle.setText("薪资待遇");
        binding.titleSalary.tvTitleDesc.setText("合理的薪资更能吸引求职者");
        MyThemeUtils.setViewBackground(binding.titleSalary.tvEdit);
        if (mPartTime) {
            binding.llPartTime.setVisibility(View.VISIBLE);
            addOptions(binding.rgSalaryType, TYPE_NAMES, TYPES, intent.getStringExtra("type"));
            addOptions(binding.rgSalaryUnit, UNIT_NAMES, new String[]{"1", "2", "3"}, String.valueOf(intent.getIntExtra("unit", 0)));
            binding.edtSalaryRate.setText(intent.getStringExtra("low"));
        } else {
            binding.llFullTime.setVisibility(View.VISIBLE);
            binding.cbSalaryFace.setChecked(intent.getBooleanExtra("face", false));
            binding.edtSalaryLow.setText(intent.getStringExtra("low"));
            binding.edtSalaryHigh.setText(intent.getStringExtra("high"));
        }
    }

    /**
     * One button an option, tagged with its value; the given value is checked, else the first.
     */
    private void addOptions(RadioGroup group, String[] names, String[] values, String value) {
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setText(names[i]);
            button.setTag(values[i]);
            group.addView(button);
            if (i == 0 || values[i].equals(value)) {
                group.check(button.getId());
            }
        }
    }

    private String checkedTag(RadioGroup group) {
        RadioButton button = group.findViewById(group.getCheckedRadioButtonId());
        return (String) button.getTag();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleSalary.ivLeft.setOnClickListener(v -> finish());
        binding.titleSalary.tvEdit.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("partTime", mPartTime);
            if (mPartTime) {
                String rate = getStringByUI(binding.edtSalaryRate);
                if (TextUtils.isEmpty(rate)) {
                    ToastUtils.showShort("请输入薪资");
                    return;
                }
                intent.putExtra("type", checkedTag(binding.rgSalaryType));
                intent.putExtra("low", rate);
                intent.putExtra("unit", Integer.parseInt(checkedTag(binding.rgSalaryUnit)));
            } else {
                boolean face = binding.cbSalaryFace.isChecked();
                String low = getStringByUI(binding.edtSalaryLow);
                String high = getStringByUI(binding.edtSalaryHigh);
                if (!face) {
                    if (TextUtils.isEmpty(low) || TextUtils.isEmpty(high)) {
                        ToastUtils.showShort("请输入薪资范围");
                        return;
                    }
                    if (Integer.parseInt(low) > Integer.parseInt(high)) {
                        ToastUtils.showShort("最低薪资不能高于最高薪资");
                        return;
                    }
                }
                intent.putExtra("face", face);
                intent.putExtra("low", low);
                intent.putExtra("high", high);
            }
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected ActivitySalaryBinding getViewBinding() {
        return ActivitySalaryBinding.inflate(getLayoutInflater());
    }
}
