package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityEditContentBinding;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * Edits a long text under a title and its tip; confirm returns it as "content".
 */
public class EditContentActivity extends BaseActivity<MainViewModel, ActivityEditContentBinding> {

    /**
     * @param categoryId the job category the text describes
     */
    public static void skipTo(Activity activity, String title, String tip, String content, String hint, String categoryId, int requestCode) {
        Intent intent = new Intent(activity, EditContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tip", tip);
        intent.putExtra("content", content);
        intent.putExtra("hint", hint);
        intent.putExtra("categoryId", categoryId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleEditContent.tvEditTitle.setText(getIntent().getStringExtra("title"));
        binding.titleEditContent.tvTitleDesc.setText(getIntent().getStringExtra("tip"));
        MyThemeUtils.setViewBackground(binding.titleEditContent.tvEdit);
        binding.edtContent.setHint(getIntent().getStringExtra("hint"));
        binding.edtContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        binding.titleEditContent.ivLeft.setOnClickListener(v -> finish());
        binding.titleEditContent.tvEdit.setOnClickListener(v -> {
            String content = getStringByUI(binding.edtContent);
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("content", content);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected ActivityEditContentBinding getViewBinding() {
        return ActivityEditContentBinding.inflate(getLayoutInflater());
    }
}
