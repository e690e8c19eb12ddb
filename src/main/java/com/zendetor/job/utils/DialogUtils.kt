package com.zendetor.job.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.InfoContactBean
import com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener

/**
 * The app's dialogs. Each button runs its listener after the dialog closes.
 */
object DialogUtils {

    /**
     * 确定 and 取消; only 确定 has an action.
     */
    fun showMessage(context: Context, title: String, msg: String, listener: OnDialogListener) {
        showMessage(context, title, msg, "确定", "取消", listener, null)
    }

    fun showMessage(context: Context, title: String, msg: String, confirm: String, listener: OnDialogListener) {
        showMessage(context, title, msg, confirm, null, listener, null)
    }

    fun showMessage(context: Context, title: String, msg: String, confirm: String, cancel: String, listener: OnDialogListener) {
        showMessage(context, title, msg, confirm, cancel, listener, null)
    }

    fun showMessage(
        context: Context, title: String, msg: String, confirm: String, cancel: String?,
        listener: OnDialogListener?, cancelListener: OnCancelListener?
    ) {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(confirm) { _, _ -> listener?.onConfirm() }
        if (cancel != null) {
            builder.setNegativeButton(cancel) { _, _ -> cancelListener?.onCancel() }
        }
        builder.show()
    }

    /**
     * A message with a picture above it and one button.
     */
    fun showPicDialog(context: Context, pic: Int, title: String, msg: String, confirm: String, listener: OnDialogListener) {
        AlertDialog.Builder(context)
            .setIcon(pic)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(confirm) { _, _ -> listener.onConfirm() }
            .show()
    }

    /**
     * Lists the job's mobile and landline; a tap opens the dialer with that number.
     */
    fun showJobDetailCallDialog(activity: Activity, mobile: String?, phone: String?) {
        val numbers = listOf(mobile, phone).filter { !TextUtils.isEmpty(it) }.map { it!! }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle("联系企业")
            .setItems(numbers) { _, which -> dial(activity, numbers[which]) }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * The job hides its numbers: the privacy number stands for them.
     */
    fun showJobDetailPrivacyCallDialog(activity: Activity, info: InfoContactBean) {
        AlertDialog.Builder(activity)
            .setTitle("隐私号码")
            .setMessage("为保护双方隐私，请拨打隐私号码 ${info.privacy_number}")
            .setPositiveButton("拨打") { _, _ -> dial(activity, info.privacy_number) }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun dial(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /**
     * Offers topping the job just released: the balance, then one entry a top-up kind and number
     * of days at the company's price; 发布并置顶 tops with the checked one, 仅发布 does not.
     */
    fun showTopCompanyReleasePopup(
        activity: Activity, jobId: String, balance: String, isVip: Boolean,
        listener: OnTopCompanyReleasePopupListener
    ) {
        val price = SystemConst.getConfig().getTopJobPrice(isVip)
        val options = SystemConst.getConfig().top_types.flatMap { type -> listOf(1, 3, 7).map { day -> type to day } }
        var checked = 0
        AlertDialog.Builder(activity)
            .setTitle("职位置顶（账户余额：${balance}元）")
            .setSingleChoiceItems(options.map { "${it.first.value} ${it.second}天 ${price * it.second}元" }.toTypedArray(), 0) { _, which -> checked = which }
            .setCancelable(false)
            .setNegativeButton("仅发布") { _, _ -> listener.onOnlyRelease() }
            .setPositiveButton("发布并置顶") { _, _ -> listener.onReleaseAndTop(options[checked].first.code, options[checked].second.toString()) }
            .show()
    }
}
