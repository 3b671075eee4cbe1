/*
 * Clears the fragment's stream and session flags, then asks the page to run startSessionWithAuth
 * so a session is started again.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

class FoxDenSessionDisconnectedRunnable(private val javaScriptInterface: ContentPresentationFragment.MyJavaScriptInterface) : Runnable {

    override fun run() {
        with(javaScriptInterface.fragment) {
            streamAdded = false
            foxdenSessionActive = false
            webView.loadUrl("javascript:startSessionWithAuth()")
        }
    }
}
