package com.valrefen.convergencemeetings.tour.ui

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.valrefen.convergence.listeners.PermissionAskListener
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity

/**
 * The first-run screen: hosts the welcome slides, which lead on to sign-in and the enter-URL screen,
 * and asks for the permissions the meetings need.
 */
class OnBoardAuthActivity : BaseActivity(), PermissionAskListener {
    @JvmField
    var flEnterUrl: FrameLayout? = null
    /** Whether the permission asked for now was explained first. */
    private var rationaleShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboard_auth)
        ButterKnife.bind(this)
        // Join another meeting opens the enter-URL screen straight away, in the activity's own frame.
        val enterUrl = intent.getBooleanExtra(EXTRA_ENTER_URL, false)
        if (enterUrl) flEnterUrl?.visibility = View.VISIBLE
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(if (enterUrl) R.id.fl_enter_url_fragment else R.id.fl_onboard_container, if (enterUrl) EnterUrlFragment() else WelcomeSlidesFragment())
                .commit()
        }
    }

    /** Asks for the microphone, which VoIP meeting audio needs; the outcome goes to the listener. */
    fun askMicrophonePermission() {
        val permission = Manifest.permission.RECORD_AUDIO
        rationaleShown = false
        when {
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED -> onPermissionGranted(permission)
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission) -> onPermissionPreviouslyDenied(permission)
            else -> onNeedPermission(permission)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permission = permissions.firstOrNull() ?: return
        val granted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        when {
            granted && rationaleShown -> onPermissionAllowedFromRationale(permission)
            granted -> onPermissionGranted(permission)
            rationaleShown -> onPermissionDeniedFromRationale(permission)
            // Denied, and Android will no longer ask: only the settings can allow it now.
            !ActivityCompat.shouldShowRequestPermissionRationale(this, permission) -> onPermissionDisabled(permission)
        }
    }

    override fun onNeedPermission(permission: String) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_PERMISSION)
    }

    /** Explains why the permission is needed before asking again. */
    override fun onPermissionPreviouslyDenied(permission: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.mic_permission_title)
            .setMessage(R.string.mic_permission_rationale)
            .setPositiveButton(R.string.allow) { _, _ ->
                rationaleShown = true
                onNeedPermission(permission)
            }
            .setNegativeButton(R.string.not_now, null)
            .show()
    }

    // Meetings can be joined without the microphone (by phone, or muted), so the tour goes on
    // whatever the answer.
    override fun onPermissionGranted(permission: String) = Unit
    override fun onPermissionDisabled(permission: String) = Unit
    override fun onPermissionDeniedFromRationale(permission: String) = Unit
    override fun onPermissionAllowedFromRationale(permission: String) = Unit

    companion object {
        private const val REQUEST_PERMISSION = 1
        /** A boolean extra: open the enter-URL screen rather than the tour. */
        const val EXTRA_ENTER_URL = "enter_url"
    }
}
