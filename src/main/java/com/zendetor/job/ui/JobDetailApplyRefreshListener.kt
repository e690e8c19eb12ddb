/*
 * Confirm handler that refreshes the resume and then calls applyJobIsBan, both with the same
 * resume id and in that order.
 */
package com.zendetor.job.ui

import com.zendetor.job.utils.OnDialogListener

class JobDetailApplyRefreshListener(private val activity: JobDetailActivity, private val resumeId: Int) :
    OnDialogListener {
    override fun onConfirm() {
        activity.mViewModel?.refreshResume(resumeId)
        activity.mViewModel?.applyJobIsBan(resumeId)
    }

}
