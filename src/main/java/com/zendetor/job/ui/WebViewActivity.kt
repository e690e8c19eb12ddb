/*
 * Loads the URL from the intent with JavaScript enabled, showing the title bar above it unless
 * showTitle is false.
 */
package com.zendetor.job.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityWebViewBinding

/**
 * Shows a web page under its title.
 */
class WebViewActivity : BaseActivity<MainViewModel, ActivityWebViewBinding>() {

    companion object {
        /**
         * @param showTitle false hides the title bar
         */
        @JvmStatic
        fun skipTo(activity: Activity, url: String, title: String, showTitle: Boolean) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java)
                .putExtra("url", url).putExtra("title", title).putExtra("showTitle", showTitle))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleWebView.tvTitle.text = intent.getStringExtra("title")
        // A missing extra defaults to true, so the bar shows.
        binding.titleWebView.root.visibility = if (intent.getBooleanExtra("showTitle", true)) View.VISIBLE else View.GONE
        // JavaScript is enabled before loadData, so scripts run on the first page load.
        binding.webView.settings.javaScriptEnabled = true
        loadData()
    }

    override fun loadData() {
        // The url extra is required; without it the !! throws.
        binding.webView.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun setListener() {
        binding.titleWebView.ivLeft.setOnClickListener { finish() }
    }

    override fun getViewBinding(): ActivityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)
}
