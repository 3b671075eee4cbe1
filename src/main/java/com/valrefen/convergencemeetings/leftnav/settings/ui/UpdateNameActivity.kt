/*
 * Prefills both name fields from AppAuthUtils and rejects the update if either trimmed name is
 * empty. Otherwise it sends the names with the access token through UpdateNameService, which calls
 * back on the main thread. While the request runs, the button is disabled and the progress bar
 * shown. Success stores the names the service returned in AppAuthUtils and the client info cache,
 * then closes the screen. Failure re-enables the button and shows the status code.
 */
package com.valrefen.convergencemeetings.leftnav.settings.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.meeting.gm4.services.legacyws.UpdateNameService
import com.valrefen.convergencemeetings.meeting.gm4.services.legacyws.UpdateNameServiceCallback
import com.valrefen.convergencemeetings.models.settings.ClientUpdateResult
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.convergencemeetings.utils.ClientInfoDaoUtils

/**
 * Changes the signed-in user's first and last name at the legacy web service.
 */
class UpdateNameActivity : BaseActivity(), UpdateNameServiceCallback {
    @BindView(R.id.et_first_name)
    lateinit var etFirstName: EditText

    @BindView(R.id.et_last_name)
    lateinit var etLastName: EditText

    @BindView(R.id.btn_update)
    lateinit var btnUpdate: Button

    @BindView(R.id.progress_update_name)
    lateinit var pbUpdateName: ProgressBar

    @BindView(R.id.tv_err)
    lateinit var tvErrMsg: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_name)
        ButterKnife.bind(this)
        val appAuthUtils = AppAuthUtils.getInstance()
        etFirstName.setText(appAuthUtils.firstName)
        etLastName.setText(appAuthUtils.lastName)
    }

    fun onUpdateNameClicked() {
        // Trimmed, so " Ann " is sent as "Ann" and whitespace-only input counts as empty.
        val firstName = etFirstName.text.toString().trim()
        val lastName = etLastName.text.toString().trim()
        if (firstName.isEmpty() || lastName.isEmpty()) {
            showError(getString(R.string.update_name_empty))
            return
        }
        // Hides any earlier error before the new attempt.
        tvErrMsg.visibility = View.GONE
        pbUpdateName.visibility = View.VISIBLE
        // Stays disabled until a callback arrives, so a second tap cannot send a second request.
        btnUpdate.isEnabled = false
        UpdateNameService(this).updateName(AppAuthUtils.getInstance().accessToken, firstName, lastName)
    }

    override fun onNameUpdateSuccess(result: ClientUpdateResult) {
        pbUpdateName.visibility = View.GONE
        AppAuthUtils.getInstance().apply {
            // Stores the names from the service's result rather than the typed ones, so the local
            // copies match what the server holds.
            firstName = result.firstName
            lastName = result.lastName
        }
        // Keeps the client info cache in step with AppAuthUtils.
        ClientInfoDaoUtils.getInstance().updateName(result.firstName, result.lastName)
        finish()
    }

    /**
     * responseCode is 0 when no HTTP answer came back, and it is shown as is in the message.
     */
    override fun onNameUpdateError(responseCode: Int) {
        pbUpdateName.visibility = View.GONE
        btnUpdate.isEnabled = true
        showError(getString(R.string.update_name_failed, responseCode))
    }

    fun onBackBtnClick() {
        finish()
    }

    private fun showError(message: String) {
        tvErrMsg.text = message
        tvErrMsg.visibility = View.VISIBLE
    }
}
