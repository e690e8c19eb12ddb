package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityWebViewBinding;

/**
 * Shows a web page under its title.
 */
public class WebViewActivity extends BaseActivity<MainViewModel, ActivityWebViewBinding> {

    /**
     * @param showTitle false hides the title bar
     */
    public static void skipTo(Activity activity, String url, String title, boolean showTitle) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("showTitle", showTitle);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleWebView.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.titleWebView.getRoot().setVisibility(getIntent().getBooleanExtra("showTitle", true) ? View.VISIBLE : View.GONE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        loadData();
    }

    @Override
    protected void loadData() {
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setListener() {
        binding.titleWebView.ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }
}
