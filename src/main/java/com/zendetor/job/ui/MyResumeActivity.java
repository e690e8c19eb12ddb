package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.LayoutTitleBinding;

/**
 * The job seeker's resume screen.
 */
public class MyResumeActivity extends BaseActivity<MainViewModel, LayoutTitleBinding> {

    /**
     * @param type where it is opened from; 3 is a job's application
     */
    public static void skipTo(Activity activity, int type) {
        Intent intent = new Intent(activity, MyResumeActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.tvTitle.setText("我的简历");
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
