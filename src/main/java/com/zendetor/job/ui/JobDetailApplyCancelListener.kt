/*
 * Cancel handler that still calls applyJobIsBan with the given resume id; a null ViewModel skips
 * it.
 */
package com.zendetor.job.ui

import com.zendetor.job.utils.OnCancelListener

class JobDetailApplyCancelListener(private val activity: JobDetailActivity, private val resumeId: Int) :
    OnCancelListener {
    override fun onCancel() {
        activity.mViewModel?.applyJobIsBan(resumeId)
    }

}
