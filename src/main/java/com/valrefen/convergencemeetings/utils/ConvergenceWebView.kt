package com.valrefen.convergencemeetings.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's web view (the About pages).
 */
class ConvergenceWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
