/*
 * Shows one company, fetched by the id in the launching intent, and starts a chat with its
 * contact. initData registers two observers on the view model, shows a loading indicator and then
 * requests the company. The chat button asks for the contact's IM user id only when SystemConst
 * holds a signed-in user; otherwise it opens a sign-in prompt. The answers go to callback objects
 * that receive this activity, and setCompanyInfoLayout fills the views from mCompanyBean.
 */
package com.zendetor.job.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CompanyDetailBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.MyUtils

/**
 * A company for the job seeker, who may chat with its contact once signed in.
 */
class CompanyDetailActivity : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>() {
    @JvmField
    var mCompanyBean: CompanyDetailBean? = null
    /*** 企业信息, 加载完成后显示*/
    lateinit var nsv: NestedScrollView
    private var mId = 0

    companion object {
        @JvmStatic
        fun skipTo(activity: Activity, id: Int) {
            activity.startActivity(Intent(activity, CompanyDetailActivity::class.java).putExtra("id", id))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleCompanyDetail.tvTitle.text = "企业详情"
        nsv = binding.nsv
        // A missing extra gives 0, and that 0 is then sent as the company id.
        mId = intent.getIntExtra("id", 0)
        // Both observers are registered before the request in loadData, so its answer reaches
        // them.
        mViewModel.companyDetailLiveData.observe(this) { it.handler(LoadCompanyDetailCallback(this)) }
        mViewModel.imUserIdLiveData.observe(this) { it.handler(ImUserIdCallback(this)) }
        MyUtils.showLoading(this)
        loadData()
    }

    override fun loadData() {
        mViewModel.getCompanyDetail(mId)
    }

    override fun setListener() {
        binding.titleCompanyDetail.ivLeft.setOnClickListener { finish() }
        binding.btCompanyChat.setOnClickListener {
            if (SystemConst.getUserInfoBean() != null) {
                // mId is the company id, so this asks for the IM user of the company shown on this
                // screen.
                mViewModel.getImUserId(mId)
            } else {
                DialogUtils.showMessage(this, "提示", "登录后才能和企业沟通", "去登录", "取消", LoginDialogListener(this))
            }
        }
    }

    fun setCompanyInfoLayout() {
        // mCompanyBean must be set before this is called; the !! throws otherwise.
        val company = mCompanyBean!!
        binding.tvCompanyName.text = company.name
        binding.tvCompanyContact.text = "联系人：${company.contact_name}"
        binding.tvCompanyAddress.text = "${company.region_value} ${company.address}"
        binding.tvCompanyContent.text = company.content
        // With no logo, the image view keeps whatever the layout gives it.
        company.logo?.let { Glide.with(this).load(it.url).into(binding.ivCompanyLogo) }
    }

    override fun getViewBinding(): ActivityCompanyDetailBinding = ActivityCompanyDetailBinding.inflate(layoutInflater)
}
