/*
 * Lets the user write or edit one text. The launching intent supplies the title, tip, hint and
 * starting text, and the confirm button sends the text back with RESULT_OK. Leaving by the back
 * arrow finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.zendetor.job.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityEditContentBinding
import com.zendetor.job.utils.MyThemeUtils

/**
 * Edits a long text under a title and its tip; confirm returns it as "content".
 */
class EditContentActivity : BaseActivity<MainViewModel, ActivityEditContentBinding>() {

    companion object {
        /**
         * @param categoryId the job category the text describes
         */
        @JvmStatic
        fun skipTo(activity: Activity, title: String, tip: String, content: String?, hint: String, categoryId: String, requestCode: Int) {
            // initData reads these extras back under the same keys.
            val intent = Intent(activity, EditContentActivity::class.java).putExtra("title", title).putExtra("tip", tip)
                .putExtra("content", content).putExtra("hint", hint).putExtra("categoryId", categoryId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleEditContent.tvEditTitle.text = intent.getStringExtra("title")
        binding.titleEditContent.tvTitleDesc.text = intent.getStringExtra("tip")
        MyThemeUtils.setViewBackground(binding.titleEditContent.tvEdit)
        binding.edtContent.hint = intent.getStringExtra("hint")
        // A null content leaves the field empty, so the hint shows instead.
        binding.edtContent.setText(intent.getStringExtra("content"))
    }

    override fun loadData() {}

    override fun setListener() {
        binding.titleEditContent.ivLeft.setOnClickListener { finish() }
        binding.titleEditContent.tvEdit.setOnClickListener {
            val content = getStringByUI(binding.edtContent)
            // Empty input keeps the screen open; only non-empty text is ever returned.
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入内容")
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent().putExtra("content", content))
            finish()
        }
    }

    override fun getViewBinding(): ActivityEditContentBinding = ActivityEditContentBinding.inflate(layoutInflater)
}
