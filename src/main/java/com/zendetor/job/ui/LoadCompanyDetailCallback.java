/*
 * Receives the company detail load for CompanyDetailActivity. With data, it stores the bean on the
 * activity, fills the company layout and reveals the scroll view. A null result only shows a toast
 * and leaves the loading indicator running. Failure and error both dismiss the indicator, and an
 * error also backs out of the screen.
 */
package com.zendetor.job.ui;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyDetailBean;
import com.zendetor.job.databinding.ActivityCompanyDetailBinding;
import com.zendetor.job.utils.MyUtils;

public final class LoadCompanyDetailCallback extends BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<CompanyDetailBean> {
    private final CompanyDetailActivity activity;

    LoadCompanyDetailCallback(CompanyDetailActivity activity) {
        // OnCallback is an inner class of BaseActivity, so it needs the activity as its outer instance
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyDetailBean data) {
        if (data == null) {
            ToastUtils.showShort("数据加载失败，请稍后再试");
            return;
        }
        // ImUserIdCallback later reads this field to fill in the chat details.
        activity.mCompanyBean = data;
        activity.setCompanyInfoLayout();
        activity.nsv.setVisibility(View.VISIBLE);
        MyUtils.cancelLoading();
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        MyUtils.cancelLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        MyUtils.cancelLoading();
        activity.onBackPressed();
    }
}
