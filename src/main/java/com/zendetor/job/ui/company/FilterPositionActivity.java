/*
 * A bottom-sliding, dialog-styled single-choice list with two modes. Type 1001 shows positions
 * fetched through the view model. Type 1002 shows three fixed remark statuses, preselected by the
 * POSITION_ID extra parsed to an int. Item clicks keep at most one MultiChooseRightBean selected,
 * and reset clears the selection, re-selecting the first entry in position mode. Confirm returns
 * the selected bean's id and name as strings, or empty strings. mPositionBeans is the list every
 * handler reads and the one handed to the adapter.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MultiChooseRightBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ActivityFilterPositionBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterPositionActivity extends BaseActivity<MainViewModel, ActivityFilterPositionBinding> {
    public static final String TYPE = "type";
    /**
     * Bundle keys read back in initData.
     */
    public static final String POSITION_ID = "positionId";
    /**
     * 收到的简历处的职位
     */
    public static final int TYPE_RECEIVE_RESUME_POSITION = 1001;
    /**
     * 收到的简历处的备注
     */
    public static final int TYPE_RECEIVE_RESUME_REMARK = 1002;
    private int mType;
    /**
     * Stays 0 when the extra is missing or empty. 0 matches none of the remark ids 1 to 3, so no
     * remark is preselected.
     */
    int mPositionId;

    BinderAdapter mBinderAdapter;
    List<MultiChooseRightBean> mPositionBeans;

    public static void skipTo(Activity activity,
                              int type,
                              String positionId,
                              int requestCode) {
        Intent intent = new Intent(activity, FilterPositionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(POSITION_ID, positionId);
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
    protected ActivityFilterPositionBinding getViewBinding() {
        return ActivityFilterPositionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            String positionIdStr = bundle.getString(POSITION_ID);
            if (!TextUtils.isEmpty(positionIdStr)) {
                // parseInt expects a plain decimal string such as "2"; any other text throws
                // NumberFormatException.
                mPositionId = Integer.parseInt(positionIdStr);
            }
        }
        MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
        Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterPosition.ivLeft);
        binding.titleFilterPosition.tvTitle.setText("职位");
        binding.bottomBt.btCancel.setText("重置");
        binding.bottomBt.btConfirm.setText("确定");
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        mPositionBeans = new ArrayList<>();
        // The observer is registered before loadData requests positions, so the response is
        // appended to mPositionBeans and shown.
        mViewModel.getResumePositionLiveData().observe(this, listResource -> {
            listResource.handler(new OnCallback<List<MultiChooseRightBean>>() {
                @Override
                public void onSuccess(List<MultiChooseRightBean> data) {
                    super.onSuccess(data);
                    mPositionBeans.addAll(data);
                    mBinderAdapter.setList(mPositionBeans);
                }
            });
        });
        // loadData is invoked here so the list is built right after the adapter and observer
        // exist.
        loadData();
    }

    @Override
    protected void setListener() {
        binding.titleFilterPosition.ivLeft.setOnClickListener(v -> finish());

        // Tapping an already selected item does nothing, so the selection cannot be toggled off.
        // Otherwise every bean is cleared and the tapped one is selected. The adapter position
        // indexes mPositionBeans because that list is what the adapter displays.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiChooseRightBean positionBean = (MultiChooseRightBean) adapter.getItem(position);
            if (!positionBean.isSelect()) {
                for (MultiChooseRightBean bean : mPositionBeans) {
                    bean.setSelect(false);
                }
                mPositionBeans.get(position).setSelect(true);
                mBinderAdapter.setList(mPositionBeans);
            }
        });

        binding.bottomBt.btCancel.setOnClickListener(v -> {
            for (MultiChooseRightBean bean : mPositionBeans) {
                bean.setSelect(false);
            }
            // In position mode, reset re-selects the first entry; in remark mode, nothing stays
            // selected.
            if (mType == TYPE_RECEIVE_RESUME_POSITION && !mPositionBeans.isEmpty()) {
                mPositionBeans.get(0).setSelect(true);
            }
            mBinderAdapter.setList(mPositionBeans);
        });

        ClickUtils.viewClick(binding.bottomBt.btConfirm, v -> {
            MultiChooseRightBean selectBean = null;
            // The last selected bean with a nonzero id wins. A selected bean with id 0 counts as
            // no selection, so "id" and "name" come back empty.
            for (MultiChooseRightBean bean : mPositionBeans) {
                if (bean.isSelect()) {
                    if (bean.getId() != 0) {
                        selectBean = bean;
                    }
                }
            }
            Intent intent = new Intent();
            if (selectBean != null) {
                intent.putExtra("id", String.valueOf(selectBean.getId()));
                intent.putExtra("name", selectBean.getName());
            } else {
                intent.putExtra("id", "");
                intent.putExtra("name", "");
            }
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void loadData() {
        switch (mType) {
            case TYPE_RECEIVE_RESUME_POSITION:
                mViewModel.getResumePosition();
                break;
            case TYPE_RECEIVE_RESUME_REMARK:
                // Each remark starts selected only when its id equals mPositionId. For example,
                // POSITION_ID "2" preselects "不合适".
                mPositionBeans.add(new MultiChooseRightBean(1, "待沟通", mPositionId == 1));
                mPositionBeans.add(new MultiChooseRightBean(2, "不合适", mPositionId == 2));
                mPositionBeans.add(new MultiChooseRightBean(3, "面试通过", mPositionId == 3));
                mBinderAdapter.setList(mPositionBeans);
                break;
        }
    }
}
