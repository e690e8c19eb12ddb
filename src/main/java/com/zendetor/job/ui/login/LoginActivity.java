package com.zendetor.job.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.LayoutTitleBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Stand-in for the sign-in screen: the platform's sign-in service is not rebuilt, so this is a
 * plain screen titled 登录. The signed-in user is what SystemConst.getUserInfoBean() reads.
 */
public class LoginActivity extends BaseActivity<MainViewModel, LayoutTitleBinding> {

    public static void skipTo(Activity activity, String mobile, int type) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.tvTitle.setText("登录");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected LayoutTitleBinding getViewBinding() {
        return LayoutTitleBinding.inflate(getLayoutInflater());
    }
}
