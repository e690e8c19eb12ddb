/*
 * Confirm handler that opens MyResumeActivity with argument 3.
 */
package com.zendetor.job.ui

import com.zendetor.job.utils.OnDialogListener

class JobDetailResumeFullListener(private val activity: JobDetailActivity) :
    OnDialogListener {
    override fun onConfirm() {
        MyResumeActivity.skipTo(activity, 3)
    }
}
