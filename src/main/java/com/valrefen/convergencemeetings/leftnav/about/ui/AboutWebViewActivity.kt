/*
 * Loads the address passed under EXTRA_URL into a ConvergenceWebView and hides the progress bar
 * once a page finishes loading. Because a WebViewClient is set, links followed in the page load
 * inside this view.
 */
package com.valrefen.convergencemeetings.leftnav.about.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import butterknife.BindView
import butterknife.ButterKnife
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.utils.ConvergenceWebView

/**
 * Shows one About page (the address in [EXTRA_URL]), with a progress indicator until it has loaded.
 */
class AboutWebViewActivity : BaseActivity() {
    @BindView(R.id.about_webview_content)
    lateinit var mConvergenceWebView: ConvergenceWebView

    @BindView(R.id.about_webview_progress)
    lateinit var mWebviewProgress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_web_view)
        ButterKnife.bind(this)
        // The client is set before loadUrl, so the first page's onPageFinished reaches it.
        mConvergenceWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                mWebviewProgress.visibility = View.GONE
            }
        }
        // A missing extra becomes an empty address instead of null.
        mConvergenceWebView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    fun onBackBtnClick() {
        finish()
    }

    companion object {
        /**
         * The key AboutActivity writes the resolved URL under.
         */
        const val EXTRA_URL = "about_url"
    }
}
