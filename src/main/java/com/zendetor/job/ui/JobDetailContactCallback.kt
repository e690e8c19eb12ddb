/*
 * Handles the contact-info response on the job detail screen. Success opens the privacy-number
 * call dialog when isPrivacyNumber is set, otherwise a plain call dialog with the mobile and phone
 * values. Failure code 800410 shows a confirm popup whose confirm button starts applyJobCheck, and
 * other codes get the base handling.
 */
package com.zendetor.job.ui

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.InfoContactBean
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.DialogUtils

class JobDetailContactCallback(private val activity: JobDetailActivity) :
    BaseActivity.Callback<InfoContactBean>() {
    override fun onSuccess(data: InfoContactBean) {
        if (data.isPrivacyNumber) {
            DialogUtils.showJobDetailPrivacyCallDialog(activity,data)
        } else {
            DialogUtils.showJobDetailCallDialog(activity,data.contact_mobile,data.contact_phone)
        }
    }
    override fun onFailure(code: String, msg: String) {
        if (code == "800410") {
            val view: ConfirmPopupView = XPopup.Builder(activity.context)
                .dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(activity.context, 8f).toFloat())
                .asConfirm("提示", msg, "取消", "立即申请",
                    { //处理申请中
                        // A missing job detail bean sends id 0.
                        activity.applyJobCheck(activity.mJobDetailBean?.id ?: 0)
                    }, null, false)
            // The popup is handed to the activity before it is shown, so the activity holds a
            // reference to the open popup.
            activity.setConfirmPopupView(view)
            view.show()
        } else {
            super.onFailure(code, msg)
        }
    }

}
