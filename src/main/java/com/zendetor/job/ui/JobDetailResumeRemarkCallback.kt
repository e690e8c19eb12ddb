/*
 * Handles the resume-remark check before applying. Success calls applyJob with mApplyJobCheckId
 * and false. In onFailureFull, code 1100 shows a dialog with the returned remark and a button that
 * leads to MyResumeActivity.
 */
package com.zendetor.job.ui

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.ResumeRemarkBean
import com.zendetor.job.utils.DialogUtils

class JobDetailResumeRemarkCallback(private val activity: JobDetailActivity) :
    BaseActivity.Callback<ResumeRemarkBean>() {
    override fun onSuccess(data: ResumeRemarkBean) {
        activity.mViewModel?.applyJob(activity.mApplyJobCheckId, false)
    }

    override fun onFailure(code: String, msg: String) {}
    override fun onFailureFull(data: ResumeRemarkBean?, code: String, msg: String) {
        if (code == "1100") {
            DialogUtils.showMessage(
                activity.context,
                "您的简历未通过审核",
                if (data != null) "原因：${data.remark}" else "",
                "去修改", "取消",
                JobDetailResumeFullListener(activity)
            )
        } else {
            // A super call reaches the base onFailure directly, bypassing the empty override
            // above.
            super.onFailure(code,msg)
        }
    }
}
