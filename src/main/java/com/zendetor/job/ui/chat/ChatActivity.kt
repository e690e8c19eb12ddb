package com.zendetor.job.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityChatBinding
import com.zendetor.job.ui.MainViewModel

/**
 * The conversation with an IM user. The IM service itself is not rebuilt: this stand-in shows
 * whom the conversation is with, the contact's name, the company's name and logo.
 */
class ChatActivity : BaseActivity<MainViewModel, ActivityChatBinding>() {

    companion object {
        /**
         * @param jobId the job the conversation is about, "" for none
         */
        @JvmStatic
        fun skipTo(activity: Activity, imUserId: String?, jobId: String, name: String?, companyName: String?, logo: String) {
            activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("imUserId", imUserId)
                .putExtra("jobId", jobId).putExtra("name", name).putExtra("companyName", companyName).putExtra("logo", logo))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleChat.tvTitle.text = intent.getStringExtra("name")
        binding.tvChatCompany.text = intent.getStringExtra("companyName")
        Glide.with(this).load(intent.getStringExtra("logo")).into(binding.ivChatLogo)
    }

    override fun loadData() {}

    override fun setListener() {
        binding.titleChat.ivLeft.setOnClickListener { finish() }
    }

    override fun getViewBinding(): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)
}
