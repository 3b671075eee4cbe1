/*
 * Reads and writes dial-out numbers in the PHONE table through the application's greenDAO session.
 * It also formats a number for display. Each row is turned into a DialOutNumber from its country
 * code, phone number and last-used value.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.content.Context
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.models.getPhoneNumberModel.Phone
import com.valrefen.convergencemeetings.models.getPhoneNumberModel.PhoneDao
import com.valrefen.network.models.DialOutNumber

/** The numbers the meeting may call (the PHONE table). */
internal fun savedDialOutNumbers(): List<DialOutNumber> =
    ConvergenceMeetingsApplication.daoSession.phoneDao.loadAll().map { DialOutNumber(it.countryCode, it.phoneNumber, it.lastUsed) }

/** Saves a number not yet used; one already saved is kept as it is. */
internal fun saveDialOutNumber(countryCode: String, phoneNumber: String): DialOutNumber {
    val dao = ConvergenceMeetingsApplication.daoSession.phoneDao
    // unique() gives the one row matching both country code and number, or null. On null, a new
    // Phone with a null id and a null lastUsed is inserted.
    val saved = dao.queryBuilder()
        .where(PhoneDao.Properties.CountryCode.eq(countryCode), PhoneDao.Properties.PhoneNumber.eq(phoneNumber))
        .unique() ?: Phone(null, countryCode, phoneNumber, null).also { dao.insert(it) }
    // A number saved for the first time comes back with a null lastUsed.
    return DialOutNumber(saved.countryCode, saved.phoneNumber, saved.lastUsed)
}

/**
 * The country code and number fill the two arguments of the dial_out_number string resource.
 */
internal fun DialOutNumber.display(context: Context): String = context.getString(R.string.dial_out_number, countryCode, phoneNumber)
