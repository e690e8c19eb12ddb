package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyDetailBean;
import com.zendetor.job.databinding.ActivityCompanyDetailBinding;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyUtils;

/**
 * A company for the job seeker, who may chat with its contact once signed in.
 */
public class CompanyDetailActivity extends BaseActivity<MainViewModel, ActivityCompanyDetailBinding> {
    CompanyDetailBean mCompanyBean;
    /*** 企业信息, 加载完成后显示*/
    NestedScrollView nsv;
    private int mId;

    public static void skipTo(Activity activity, int id) {
        Intent intent = new Intent(activity, CompanyDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleCompanyDetail.tvTitle.setText("企业详情");
        nsv = binding.nsv;
        mId = getIntent().getIntExtra("id", 0);
        mViewModel.getCompanyDetailLiveData().observe(this, resource -> resource.handler(new LoadCompanyDetailCallback(this)));
        mViewModel.getImUserIdLiveData().observe(this, resource -> resource.handler(new ImUserIdCallback(this)));
        MyUtils.showLoading(this);
        loadData();
    }

    @Override
    protected void loadData() {
        mViewModel.getCompanyDetail(mId);
    }

    @Override
    protected void setListener() {
        binding.titleCompanyDetail.ivLeft.setOnClickListener(v -> finish());
        binding.btCompanyChat.setOnClickListener(v -> {
            if (SystemConst.getUserInfoBean() != null) {
                mViewModel.getImUserId(mId);
            } else {
                DialogUtils.INSTANCE.showMessage(this, "提示", "登录后才能和企业沟通", "去登录", "取消", new LoginDialogListener(this));
            }
        });
    }

    public void setCompanyInfoLayout() {
        binding.tvCompanyName.setText(mCompanyBean.getName());
        binding.tvCompanyContact.setText("联系人：" + mCompanyBean.getContact_name());
        binding.tvCompanyAddress.setText(mCompanyBean.getRegion_value() + " " + mCompanyBean.getAddress());
        binding.tvCompanyContent.setText(mCompanyBean.getContent());
        if (mCompanyBean.getLogo() != null) {
            Glide.with(this).load(mCompanyBean.getLogo().getUrl()).into(binding.ivCompanyLogo);
        }
    }

    @Override
    protected ActivityCompanyDetailBinding getViewBinding() {
        return ActivityCompanyDetailBinding.inflate(getLayoutInflater());
    }
}
