package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.databinding.ActivityJobDetailBinding;

/**
 * A job for the job seeker: apply for it (the apply check, the ban check, then the application)
 * and ask for its contact. mStyle, from the job, picks which of the three bottom bars shows.
 */
public class JobDetailActivity extends BaseActivity<MainViewModel, ActivityJobDetailBinding> {
    public int mStyle = 1;
    public boolean hasApply;
    public JobDetailBean mJobDetailBean;
    /*** 正在申请的职位id*/
    public int mApplyJobCheckId;
    private int mId;
    private ConfirmPopupView mConfirmPopupView;

    /**
     * RESULT_OK comes back when the job was applied for.
     */
    public static void skipTo(Activity activity, int id, int requestCode) {
        Intent intent = new Intent(activity, JobDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleJobDetail.tvTitle.setText("职位详情");
        mId = getIntent().getIntExtra("id", 0);
        mViewModel.getJobDetailLiveData().observe(this, resource -> resource.handler(new OnCallback<JobDetailBean>() {
            @Override
            public void onSuccess(JobDetailBean data) {
                mJobDetailBean = data;
                hasApply = data.isHas_apply();
                mStyle = data.getStyle();
                binding.headerJobDetail.tvJobTitle.setText(data.getTitle());
                binding.headerJobDetail.tvJobSalary.setText(data.getSalary_value());
                binding.headerJobDetail.tvJobCompany.setText(data.getCompany_name());
                binding.headerJobDetail.tvJobAddress.setText(data.getAddress());
                binding.headerJobDetail.tvJobContent.setText(data.getContent());
                binding.bottomJobDetail.style1.setVisibility(mStyle == 1 ? View.VISIBLE : View.GONE);
                binding.bottomJobDetail.stlye2.setVisibility(mStyle == 2 ? View.VISIBLE : View.GONE);
                binding.bottomJobDetail.stlye3.setVisibility(mStyle == 3 ? View.VISIBLE : View.GONE);
            }
        }));
        mViewModel.getApplyJobCheckLiveData().observe(this, resource -> resource.handler(new JobDetailApplyCallback(this)));
        mViewModel.getApplyJobIsBanLiveData().observe(this, resource -> resource.handler(new JobDetailResumeRemarkCallback(this)));
        mViewModel.getApplyJobLiveData().observe(this, resource -> resource.handler(new JobDetailApplyJobCallback(this)));
        mViewModel.getJobContactLiveData().observe(this, resource -> resource.handler(new JobDetailContactCallback(this)));
        loadData();
    }

    @Override
    protected void loadData() {
        mViewModel.getJobDetail(mId);
    }

    @Override
    protected void setListener() {
        binding.titleJobDetail.ivLeft.setOnClickListener(v -> finish());
        View.OnClickListener apply = v -> applyJobCheck(mId);
        binding.bottomJobDetail.btJobBottom.setOnClickListener(apply);
        binding.bottomJobDetail.btJobBottomSend2.setOnClickListener(apply);
        binding.bottomJobDetail.btJobBottomSend3.setOnClickListener(apply);
        View.OnClickListener call = v -> mViewModel.getJobContact(mId);
        binding.bottomJobDetail.cslDial.setOnClickListener(call);
        binding.bottomJobDetail.btJobBottomDial2.setOnClickListener(call);
        binding.bottomJobDetail.btJobBottomDial3.setOnClickListener(call);
    }

    /**
     * Keeps the id for the application that follows the checks.
     */
    public void applyJobCheck(int id) {
        mApplyJobCheckId = id;
        mViewModel.applyJobCheck(id);
    }

    public void setConfirmPopupView(ConfirmPopupView view) {
        mConfirmPopupView = view;
    }

    @Override
    protected void onDestroy() {
        if (mConfirmPopupView != null) {
            mConfirmPopupView.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected ActivityJobDetailBinding getViewBinding() {
        return ActivityJobDetailBinding.inflate(getLayoutInflater());
    }
}
