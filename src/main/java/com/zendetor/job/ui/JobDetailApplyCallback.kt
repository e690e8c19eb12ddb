/*
 * Steers the job detail screen toward applyJobIsBan once a request ends. Success calls it with the
 * current user's id. Failure code 202401 shows a dialog: confirm refreshes the resume first and
 * cancel calls it alone. Other codes get the base handling.
 */
package com.zendetor.job.ui

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.SystemConst
import com.zendetor.job.utils.DialogUtils

class JobDetailApplyCallback(private val activity: JobDetailActivity) :
    BaseActivity.Callback<Any>() {
    override fun onSuccess(data: Any) {
        // Without user info the id falls back to 0 and is still sent.
        val resumeId = SystemConst.getUserInfoBean()?.id ?: 0
        activity.mViewModel?.applyJobIsBan(resumeId)
    }

    override fun onFailure(code: String, msg: String) {
        // Only 202401 gets a dialog; any other failure gets the base handling.
        if (code == "202401") {
            val resumeId = SystemConst.getUserInfoBean()?.id ?: 0
            DialogUtils.showMessage(
                activity.context,
                "提示",
                msg,
                "去刷新",
                "取消",
                JobDetailApplyRefreshListener(activity, resumeId),
                JobDetailApplyCancelListener(activity, resumeId),
            )
        } else super.onFailure(code, msg)
    }
}
