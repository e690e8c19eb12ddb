package com.zendetor.job.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.LayoutTitleBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Stand-in for the sign-in screen: the platform's sign-in service is not rebuilt, so this is a
 * plain screen titled 登录. The signed-in user is what SystemConst.getUserInfoBean() reads.
 */
class LoginActivity : BaseActivity<MainViewModel, LayoutTitleBinding>() {

    companion object {
        @JvmStatic
        fun skipTo(activity: Activity, mobile: String, type: Int) {
            activity.startActivity(Intent(activity, LoginActivity::class.java).putExtra("mobile", mobile).putExtra("type", type))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvTitle.text = "登录"
    }

    override fun loadData() {}

    override fun setListener() {
        binding.ivLeft.setOnClickListener { finish() }
    }

    override fun getViewBinding(): LayoutTitleBinding = LayoutTitleBinding.inflate(layoutInflater)
}
