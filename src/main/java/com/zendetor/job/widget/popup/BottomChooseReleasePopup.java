package com.zendetor.job.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.PopupBottomChooseReleaseBinding;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.List;

/**
 * Picks the number of people, the education and the work experience of a job in three tabs, and
 * posts all three as a BottomChooseReleaseEvent on confirm.
 */
public class BottomChooseReleasePopup extends BottomPopupView {
    private final int mTab;
    private final String mPeoples;
    private final String mEduCode;
    private final String mWorkExpCode;
    private final List<CodeValueBean> mEducations = SystemConst.getEducationList();
    private final List<CodeValueBean> mWorkExps = SystemConst.getWorkExpsList(false);
    private PopupBottomChooseReleaseBinding binding;

    /**
     * @param tab 0 招聘人数, 1 学历, 2 工作经验
     */
    public BottomChooseReleasePopup(@NonNull Context context, int tab, String peoples, String eduCode, String workExpCode) {
        super(context);
        mTab = tab;
        mPeoples = peoples;
        mEduCode = eduCode;
        mWorkExpCode = workExpCode;
    }

    @Override
    protected void onCreate() {
        binding = PopupBottomChooseReleaseBinding.inflate(LayoutInflater.from(getContext()), (ViewGroup) getPopupContentView(), true);
        binding.edtPeople.setText(mPeoples);
        addOptions(binding.rgEdu, mEducations, mEduCode);
        addOptions(binding.rgExp, mWorkExps, mWorkExpCode);
        TextView[] tabs = {binding.tvTabPeople, binding.tvTabEdu, binding.tvTabExp};
        for (int i = 0; i < tabs.length; i++) {
            int tab = i;
            tabs[i].setTextColor(MyThemeUtils.createColorStateSelectedList(0xFF666666, MyThemeUtils.mMainColorRes));
            tabs[i].setOnClickListener(v -> showTab(tab));
        }
        showTab(mTab);
        MyThemeUtils.setButtonBackground(binding.btConfirm);
        binding.btConfirm.setOnClickListener(v -> {
            String peoples = binding.edtPeople.getText().toString().trim();
            if (TextUtils.isEmpty(peoples) || Integer.parseInt(peoples) <= 0) {
                ToastUtils.showShort("请输入招聘人数");
                return;
            }
            CodeValueBean edu = mEducations.get(binding.rgEdu.getCheckedRadioButtonId() - 1);
            CodeValueBean workExp = mWorkExps.get(binding.rgExp.getCheckedRadioButtonId() - 1);
            LiveEventBus.get(BottomChooseReleaseEvent.class).post(new BottomChooseReleaseEvent(peoples,
                    edu.getCode(), edu.getValue(), workExp.getCode(), workExp.getValue(), true));
        });
    }

    private void showTab(int tab) {
        binding.tvTabPeople.setSelected(tab == 0);
        binding.tvTabEdu.setSelected(tab == 1);
        binding.tvTabExp.setSelected(tab == 2);
        binding.edtPeople.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        binding.rgEdu.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        binding.rgExp.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * One button a value, its id the value's index + 1; the current code is checked, else the first.
     */
    private void addOptions(RadioGroup group, List<CodeValueBean> values, String code) {
        int checked = 1;
        for (int i = 0; i < values.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(i + 1);
            button.setText(values.get(i).getValue());
            group.addView(button);
            if (values.get(i).getCode().equals(code)) {
                checked = i + 1;
            }
        }
        group.check(checked);
    }
}
