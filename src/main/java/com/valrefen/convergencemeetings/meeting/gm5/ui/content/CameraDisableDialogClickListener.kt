/*
 * Click listener that cancels the dialog it is attached to, whichever button was pressed.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import android.content.DialogInterface

internal object CameraDisableDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.cancel()
    }
}
