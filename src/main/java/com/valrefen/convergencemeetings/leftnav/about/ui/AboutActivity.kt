/*
 * Builds a fixed list of three About entries and shows them through AboutListAdapter, with this
 * activity as the click listener. It also writes the version name and code into the version text.
 * A click position indexes back into the same list to pick the entry's URL string, which is
 * resolved and passed to AboutWebViewActivity under EXTRA_URL.
 */
package com.valrefen.convergencemeetings.leftnav.about.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.valrefen.convergencemeetings.BuildConfig
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.models.About

/**
 * Lists the About pages and shows the app's version; a row opens its page in AboutWebViewActivity.
 */
class AboutActivity : BaseActivity(), AboutItemClickListener {
    /**
     * Assigned by ButterKnife.bind in onCreate; being lateinit, it throws if read before that.
     */
    @BindView(R.id.rv_about_recycler_view)
    lateinit var rvAboutView: RecyclerView

    @BindView(R.id.tv_app_version)
    lateinit var tvAppVersion: TextView

    /**
     * The click callback indexes this list by position, so the order given to the adapter must
     * match it.
     */
    private val aboutItems = listOf(
        About(R.drawable.ic_about_terms, R.string.about_terms, R.string.about_terms_url),
        About(R.drawable.ic_about_privacy, R.string.about_privacy, R.string.about_privacy_url),
        About(R.drawable.ic_about_notices, R.string.about_notices, R.string.about_notices_url)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        ButterKnife.bind(this)
        rvAboutView.layoutManager = LinearLayoutManager(this)
        rvAboutView.adapter = AboutListAdapter(aboutItems, this)
        // Both the version name and the version code come from the build configuration.
        tvAppVersion.text = getString(R.string.about_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
    }

    override fun aboutItemClicked(position: Int) {
        // An out-of-range position throws here.
        val item = aboutItems[position]
        // The string resource is resolved here, so the web activity receives the address itself
        // rather than a resource id.
        startActivity(
            Intent(this, AboutWebViewActivity::class.java)
                .putExtra(AboutWebViewActivity.EXTRA_URL, getString(item.url))
        )
    }

    fun onAboutClose() {
        finish()
    }
}
