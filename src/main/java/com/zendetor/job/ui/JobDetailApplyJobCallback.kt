/*
 * Handles the apply-job response for the detail screen. On success it marks the activity as
 * applied, and disables and relabels the bottom button that matches mStyle. It then shows a toast
 * and sets RESULT_OK for the calling screen. Failure code 202400 shows a picture dialog whose
 * button opens MyResumeActivity with argument 3, and other codes go to the base handling.
 */
package com.zendetor.job.ui

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.ApplyJobBean
import com.zendetor.job.utils.DialogUtils

class JobDetailApplyJobCallback(private val activity: JobDetailActivity) :
    BaseActivity.Callback<ApplyJobBean>() {
    override fun onSuccess(data: ApplyJobBean) {
        // hasApply is set before the style switch, so it holds even when mStyle is not 1, 2 or 3
        // and no button changes.
        activity.hasApply = true
        when (activity.mStyle) {
            1 -> {
                activity.binding!!.bottomJobDetail.btJobBottom.background =
                    activity.resources.getDrawable(R.drawable.shape_button_job_expired_bg)
                activity.binding!!.bottomJobDetail.btJobBottom.text = "已申请"
                activity.binding!!.bottomJobDetail.btJobBottom.isEnabled = false
            }

            2 -> {
                activity.binding!!.bottomJobDetail.btJobBottomSend2.background =
                    activity.resources.getDrawable(R.drawable.shape_button_job_expired_bg)
                activity.binding!!.bottomJobDetail.btJobBottomSend2.text = "已申请"
                activity.binding!!.bottomJobDetail.btJobBottomSend2.isEnabled = false
            }

            3 -> {
                activity.binding!!.bottomJobDetail.btJobBottomSend3.background =
                    activity.resources.getDrawable(R.drawable.shape_button_job_expired_bg)
                activity.binding!!.bottomJobDetail.btJobBottomSend3.text = "已申请"
                activity.binding!!.bottomJobDetail.btJobBottomSend3.isEnabled = false
            }
        }

        ToastUtils.showShort("投递成功 ")
        // Only the result code is set; nothing here finishes the activity.
        activity.setResult(Activity.RESULT_OK)

    }

    override fun onFailure(code: String, msg: String) {
        if (code == "202400") {
            DialogUtils.showPicDialog(
                activity.context,
                R.drawable.resume_complete,
                "提示",
                msg,
                "立即完善"
            ) {
                MyResumeActivity.skipTo(activity, 3)
            }
        } else {
            super.onFailure(code,msg)
        }
    }
}
