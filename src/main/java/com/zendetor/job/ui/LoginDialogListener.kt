/*
 * Opens the login screen with an empty string and 1 when the dialog is confirmed.
 */
package com.zendetor.job.ui

import com.zendetor.job.ui.login.LoginActivity
import com.zendetor.job.utils.OnDialogListener

class LoginDialogListener(private val activity: CompanyDetailActivity) : OnDialogListener {
    override fun onConfirm() {
        LoginActivity.skipTo(activity, "", 1)
    }
}
