package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MultiChooseRightBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ActivityMultiChooseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-level choice: the left list holds the first level, the right list the entries of the left
 * one that is selected. Type 6 picks a work area: a site, then one of its regions.
 */
public class MultiChooseActivity extends BaseActivity<MainViewModel, ActivityMultiChooseBinding> {
    /*** 工作区域*/
    public static final int TYPE_WORK_AREA = 6;

    protected int mType;
    /*** 传入的已选id*/
    protected String mSelectId;
    /*** 右侧全部条目, 各带其左侧的id与名称*/
    private List<MultiChooseRightBean> mItems;
    private final List<MultiChooseRightBean> mLefts = new ArrayList<>();
    private final List<MultiChooseRightBean> mRights = new ArrayList<>();
    private BinderAdapter mLeftAdapter, mRightAdapter;

    public static void skipTo(Activity activity, int type, String selectIds, int requestCode) {
        Intent intent = new Intent(activity, MultiChooseActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("selectIds", selectIds);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", 0);
        mSelectId = getIntent().getStringExtra("selectIds");
        binding.titleMultiChoose.tvTitle.setText(getChooseTitle());
        mItems = getItems();
        int selectLeftId = mItems.isEmpty() ? 0 : mItems.get(0).getLeftId();
        for (MultiChooseRightBean item : mItems) {
            if (String.valueOf(item.getId()).equals(mSelectId)) {
                selectLeftId = item.getLeftId();
            }
        }
        for (MultiChooseRightBean item : mItems) {
            if (mLefts.isEmpty() || mLefts.get(mLefts.size() - 1).getId() != item.getLeftId()) {
                mLefts.add(new MultiChooseRightBean(item.getLeftId(), item.getLeftName(), item.getLeftId() == selectLeftId));
            }
        }
        mLeftAdapter = new BinderAdapter();
        mLeftAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
        binding.rlLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.rlLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setList(mLefts);
        mRightAdapter = new BinderAdapter();
        mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
        binding.rlRight.setLayoutManager(new LinearLayoutManager(this));
        binding.rlRight.setAdapter(mRightAdapter);
        showRights(selectLeftId);
    }

    /**
     * The entries of that left one, the incoming id selected.
     */
    private void showRights(int leftId) {
        mRights.clear();
        for (MultiChooseRightBean item : mItems) {
            if (item.getLeftId() == leftId) {
                MultiChooseRightBean right = new MultiChooseRightBean(item.getLeftId(), item.getLeftName(), item.getId(), item.getName());
                right.setSelect(String.valueOf(item.getId()).equals(mSelectId));
                mRights.add(right);
            }
        }
        mRightAdapter.setList(mRights);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleMultiChoose.ivLeft.setOnClickListener(v -> finish());
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (MultiChooseRightBean left : mLefts) {
                left.setSelect(false);
            }
            mLefts.get(position).setSelect(true);
            mLeftAdapter.setList(mLefts);
            showRights(mLefts.get(position).getId());
        });
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> onChoose(mRights.get(position)));
    }

    protected String getChooseTitle() {
        return "工作区域";
    }

    /**
     * Every entry of the right level, grouped by its left one.
     */
    protected List<MultiChooseRightBean> getItems() {
        return SystemConst.getRegions();
    }

    /**
     * Returns the site's id, the region's id and its name.
     */
    protected void onChoose(MultiChooseRightBean bean) {
        Intent intent = new Intent();
        intent.putExtra("selectLeftIds", String.valueOf(bean.getLeftId()));
        intent.putExtra("selectRightIds", String.valueOf(bean.getId()));
        intent.putExtra("selectRightNames", bean.getName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected ActivityMultiChooseBinding getViewBinding() {
        return ActivityMultiChooseBinding.inflate(getLayoutInflater());
    }
}
