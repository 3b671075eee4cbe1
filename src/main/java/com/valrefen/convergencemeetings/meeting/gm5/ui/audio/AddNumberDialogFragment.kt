/*
 * Collects a country code and phone number in a dialog, checks them, and hands the result to the
 * fragment that asked for it. onAddButtonClicked trims the country code and strips grouping
 * characters from the phone number. It then either puts an error on the phone field or saves the
 * number through saveDialOutNumber, passes what that returns to a DialOutSelectionFragment target
 * and dismisses. Cancel only dismisses.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R

/** Adds a number for the meeting to call: a country code of 1 to 3 digits and a phone number of 4 to 14 digits. */
class AddNumberDialogFragment : DialogFragment() {
    lateinit var etCountryCode: EditText
    lateinit var etPhoneNumber: EditText
    lateinit var btnCancel: Button
    lateinit var btnAdd: Button
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_add_number, container, false)
        unbinder = ButterKnife.bind(this, view)
        // dialog can be null, for example when the fragment is not shown as a dialog, so the title
        // is set only when it exists.
        dialog?.setTitle(R.string.dial_out_add_number)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    fun onAddButtonClicked() {
        val countryCode = etCountryCode.text.toString().trim()
        // Spaces, dashes, dots and brackets only group the digits.
        val phoneNumber = etPhoneNumber.text.toString().replace(Regex("[\\s\\-.()]"), "")
        // Empty is checked before format, so a blank field gets the empty message, and both errors
        // land on the phone field even when only the country code is at fault. Example: "44" and
        // "(555) 123-4567" become "44" and "5551234567", ten digits, which passes.
        when {
            countryCode.isEmpty() || phoneNumber.isEmpty() -> etPhoneNumber.error = getString(R.string.add_number_empty)
            !countryCode.matches(Regex("\\d{1,3}")) || !phoneNumber.matches(Regex("\\d{4,14}")) ->
                etPhoneNumber.error = getString(R.string.add_number_invalid)
            else -> {
                // A target that is missing or of another type is not told, but the number is still
                // saved and the dialog still closes.
                val number = saveDialOutNumber(countryCode, phoneNumber)
                (targetFragment as? DialOutSelectionFragment)?.onNumberAdded(number)
                dismiss()
            }
        }
    }

    fun onCancelClicked() {
        dismiss()
    }
}
