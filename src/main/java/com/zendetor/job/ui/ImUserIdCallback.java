/*
 * Handles the result of looking up an IM user id for the company shown in CompanyDetailActivity.
 * It opens a chat with that id, or shows a toast when the lookup returns nothing. The contact
 * name, company name and logo come from the activity's mCompanyBean, so that field must be set
 * before a non-null result arrives.
 */
package com.zendetor.job.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyDetailBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.databinding.ActivityCompanyDetailBinding;
import com.zendetor.job.ui.chat.ChatActivity;

public final class ImUserIdCallback extends BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<IMUserIdBean> {
    private final CompanyDetailActivity activity;

    ImUserIdCallback(CompanyDetailActivity activity) {
        // OnCallback is an inner class of BaseActivity, so it needs the activity as its outer instance
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IMUserIdBean data) {
        if (data == null) {
            ToastUtils.showShort("获取消息失败");
            return;
        }
        CompanyDetailBean.LogoBean logo = activity.mCompanyBean.getLogo();
        // A missing logo or logo URL becomes an empty string, so ChatActivity is never passed null
        // here.
        String logoUrl = logo != null && logo.getUrl() != null ? logo.getUrl() : "";
        ChatActivity.skipTo(
            activity,
            data.getImUserId(),
            "",
            activity.mCompanyBean.getContact_name(),
            activity.mCompanyBean.getName(),
            logoUrl
        );
    }
}
