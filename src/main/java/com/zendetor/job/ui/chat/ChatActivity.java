package com.zendetor.job.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * The conversation with an IM user. The IM service itself is not rebuilt: this stand-in shows
 * whom the conversation is with, the contact's name, the company's name and logo.
 */
public class ChatActivity extends BaseActivity<MainViewModel, ActivityChatBinding> {
    public static final String IM_USER_ID = "imUserId";
    public static final String JOB_ID = "jobId";
    public static final String NAME = "name";
    public static final String COMPANY_NAME = "companyName";
    public static final String LOGO = "logo";

    /**
     * @param jobId the job the conversation is about, "" for none
     */
    public static void skipTo(Activity activity, String imUserId, String jobId, String name, String companyName, String logo) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(IM_USER_ID, imUserId);
        intent.putExtra(JOB_ID, jobId);
        intent.putExtra(NAME, name);
        intent.putExtra(COMPANY_NAME, companyName);
        intent.putExtra(LOGO, logo);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleChat.tvTitle.setText(getIntent().getStringExtra(NAME));
        binding.tvChatCompany.setText(getIntent().getStringExtra(COMPANY_NAME));
        Glide.with(this).load(getIntent().getStringExtra(LOGO)).into(binding.ivChatLogo);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleChat.ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected ActivityChatBinding getViewBinding() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }
}
