/*
 * Shows the About screen. On setup it fills in the title, the app's own icon loaded through Glide
 * and a label with the current version name. It wires the back arrow to close the screen, and two
 * text links each open WebViewActivity with a fixed address and title. loadData is empty, so
 * nothing is fetched.
 */
package com.zendetor.job.ui;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<MainViewModel, ActivityAboutUsBinding> {

    private String mUserAgreement;
    private String mPrivacyPolicy;

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleAboutUs.tvTitle.setText("关于");
        //加载当前app logo
        Glide.with(this).load(AppUtils.getAppIcon()).into(binding.ivAboutUsLogo);
        // The version name is read from the installed package at runtime, so it follows the build.
        binding.tvAboutUsVer.setText("当前版本 " + AppUtils.getAppVersionName());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleAboutUs.ivLeft.setOnClickListener(v -> {
            finish();
        });
        binding.tvAboutUsTerms.setOnClickListener(v -> {
            // Both links call WebViewActivity.skipTo with this activity, a fixed address, a title
            // string and true as the last argument.
            WebViewActivity.skipTo(AboutUsActivity.this, "https://terms.example/account/agreement?from=shanyan", "用户协议", true);
        });
        binding.tvAboutUsPrivacy.setOnClickListener(v -> {
            WebViewActivity.skipTo(AboutUsActivity.this, "https://terms.example/account/privacypolicy?from=shanyan", "隐私政策",true);
        });
    }


    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }
}
