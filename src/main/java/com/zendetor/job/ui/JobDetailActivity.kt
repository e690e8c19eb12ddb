/*
 * Loads one job by the intent's id, fills the header and picks a bottom bar, then drives the apply
 * and contact requests. Every apply button calls applyJobCheck, which stores the id and asks for
 * the apply check. Each later step has its own LiveData and is handled by a callback that receives
 * this activity. The dial buttons request the job's contact. hasApply, mStyle and mJobDetailBean
 * are set again from each job answer.
 */
package com.zendetor.job.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.impl.ConfirmPopupView
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.JobDetailBean
import com.zendetor.job.databinding.ActivityJobDetailBinding

/**
 * A job for the job seeker: apply for it (the apply check, the ban check, then the application)
 * and ask for its contact. mStyle, from the job, picks which of the three bottom bars shows.
 */
class JobDetailActivity : BaseActivity<MainViewModel, ActivityJobDetailBinding>() {
    /**
     * The default of 1 holds only until the job answer arrives; the values 1, 2 and 3 each select
     * one bar.
     */
    var mStyle = 1
    var hasApply = false
    var mJobDetailBean: JobDetailBean? = null
    /*** 正在申请的职位id*/
    var mApplyJobCheckId = 0
    private var mId = 0
    private var mConfirmPopupView: ConfirmPopupView? = null

    companion object {
        /**
         * RESULT_OK comes back when the job was applied for.
         */
        @JvmStatic
        fun skipTo(activity: Activity, id: Int, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, JobDetailActivity::class.java).putExtra("id", id), requestCode)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleJobDetail.tvTitle.text = "职位详情"
        // Without the extra this is 0, and job 0 is requested.
        mId = intent.getIntExtra("id", 0)
        mViewModel.jobDetailLiveData.observe(this) { it.handler(object : Callback<JobDetailBean>() {
            override fun onSuccess(data: JobDetailBean) {
                mJobDetailBean = data
                hasApply = data.isHas_apply
                mStyle = data.style
                binding.headerJobDetail.tvJobTitle.text = data.title
                binding.headerJobDetail.tvJobSalary.text = data.salary_value
                binding.headerJobDetail.tvJobCompany.text = data.company_name
                binding.headerJobDetail.tvJobAddress.text = data.address
                binding.headerJobDetail.tvJobContent.text = data.content
                // Exactly one bar is visible for a style from 1 to 3; any other value hides all
                // three.
                binding.bottomJobDetail.style1.visibility = if (mStyle == 1) View.VISIBLE else View.GONE
                binding.bottomJobDetail.stlye2.visibility = if (mStyle == 2) View.VISIBLE else View.GONE
                binding.bottomJobDetail.stlye3.visibility = if (mStyle == 3) View.VISIBLE else View.GONE
                // an application made before shows as JobDetailApplyJobCallback leaves one
                val bottom = binding.bottomJobDetail
                // getOrNull turns an out-of-range style into null, so no button is touched. For
                // example, style 2 picks index 1, btJobBottomSend2, which is then disabled and
                // labelled 已申请.
                if (hasApply) listOf(bottom.btJobBottom, bottom.btJobBottomSend2, bottom.btJobBottomSend3).getOrNull(mStyle - 1)?.run {
                    setBackgroundResource(R.drawable.shape_button_job_expired_bg); text = "已申请"; isEnabled = false
                }
            }
        }) }
        // These observers are registered before loadData, so the first answer is not missed.
        mViewModel.applyJobCheckLiveData.observe(this) { it.handler(JobDetailApplyCallback(this)) }
        mViewModel.applyJobIsBanLiveData.observe(this) { it.handler(JobDetailResumeRemarkCallback(this)) }
        mViewModel.applyJobLiveData.observe(this) { it.handler(JobDetailApplyJobCallback(this)) }
        mViewModel.jobContactLiveData.observe(this) { it.handler(JobDetailContactCallback(this)) }
        loadData()
    }

    override fun loadData() {
        mViewModel.getJobDetail(mId)
    }

    override fun setListener() {
        binding.titleJobDetail.ivLeft.setOnClickListener { finish() }
        val bottom = binding.bottomJobDetail
        // Every bar gets these listeners, but only the visible bar can be tapped.
        for (apply in listOf(bottom.btJobBottom, bottom.btJobBottomSend2, bottom.btJobBottomSend3)) {
            apply.setOnClickListener { applyJobCheck(mId) }
        }
        for (call in listOf(bottom.cslDial, bottom.btJobBottomDial2, bottom.btJobBottomDial3)) {
            call.setOnClickListener { mViewModel.getJobContact(mId) }
        }
    }

    /**
     * Keeps the id for the application that follows the checks.
     */
    fun applyJobCheck(id: Int) {
        // The id is stored before the request, so it is already set when the check's answer is
        // handled.
        mApplyJobCheckId = id
        mViewModel.applyJobCheck(id)
    }

    fun setConfirmPopupView(view: ConfirmPopupView) {
        mConfirmPopupView = view
    }

    override fun onDestroy() {
        // The popup is dismissed before super.onDestroy, so it does not outlive this activity's
        // window.
        mConfirmPopupView?.dismiss()
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityJobDetailBinding = ActivityJobDetailBinding.inflate(layoutInflater)
}
