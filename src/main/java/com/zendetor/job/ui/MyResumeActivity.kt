/*
 * Shows a title bar reading 我的简历 whose back arrow finishes the screen, and sends no request.
 */
package com.zendetor.job.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.LayoutTitleBinding

/**
 * The job seeker's resume screen.
 */
class MyResumeActivity : BaseActivity<MainViewModel, LayoutTitleBinding>() {

    companion object {
        /**
         * @param type where it is opened from; 3 is a job's application
         */
        @JvmStatic
        fun skipTo(activity: Activity, type: Int) {
            // The type goes in as an int extra under the key type.
            activity.startActivity(Intent(activity, MyResumeActivity::class.java).putExtra("type", type))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvTitle.text = "我的简历"
    }

    override fun loadData() {}

    override fun setListener() {
        binding.ivLeft.setOnClickListener { finish() }
    }

    override fun getViewBinding(): LayoutTitleBinding = LayoutTitleBinding.inflate(layoutInflater)
}
