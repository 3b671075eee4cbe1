/*
 * Keeps the web page's auth token in step with the app: each token is stored in the fragment's
 * mAccessToken and then passed to the page's updateAuthToken script on the UI thread.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import com.valrefen.convergencemeetings.utils.AppAuthUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import net.openid.appauth.TokenResponse

class AccessTokenObserver(internal val javaScriptInterface: ContentPresentationFragment.MyJavaScriptInterface) : Observer<TokenResponse> {

    /**
     * Called first under the Rx contract, so the page gets the token AppAuthUtils already holds
     * before any refresh arrives.
     */
    override fun onSubscribe(d: Disposable) {
        javaScriptInterface.fragment.mAccessToken = AppAuthUtils.getInstance().accessToken
        javaScriptInterface.fragment.activity?.runOnUiThread {
            javaScriptInterface.fragment.webView.loadUrl("javascript:updateAuthToken('${javaScriptInterface.fragment.mAccessToken}');")
        }
    }

    override fun onNext(tokenResponse: TokenResponse) {
        javaScriptInterface.fragment.mAccessToken = tokenResponse.accessToken
        javaScriptInterface.fragment.activity?.runOnUiThread {
            javaScriptInterface.fragment.webView.loadUrl("javascript:updateAuthToken('${javaScriptInterface.fragment.mAccessToken}');")
        }
    }

    override fun onError(e: Throwable) = Unit
    override fun onComplete() = Unit
}
