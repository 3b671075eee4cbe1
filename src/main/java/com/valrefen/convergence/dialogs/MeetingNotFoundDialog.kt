/*
 * Shows a one-button alert telling the user the meeting link is invalid.
 */
package com.valrefen.convergence.dialogs

import android.app.AlertDialog
import android.content.Context
import com.convergence.core.R

class MeetingNotFoundDialog {
    /**
     * onClose runs on any dismissal, including the OK button, whose own listener is null.
     */
    fun showInvalidConferenceAlert(context: Context, onClose: (() -> Unit)? = null) {
        AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.invalid_url_meeting_prompt_title))
                .setMessage(context.getString(R.string.invalid_url_meeting_prompt_message))
                .setOnDismissListener { onClose?.invoke() }
                .setPositiveButton(context.getString(R.string.dialog_ok), null).create().show()
    }
}
