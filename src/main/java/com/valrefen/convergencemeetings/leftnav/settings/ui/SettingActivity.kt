/*
 * Shows the client id from the local cache at once and replaces it when ClientInfoService reports
 * back. It then lists three settings whose string ids double as click keys. Log out chains the
 * token revoke and the sign-out call. On success or failure alike, it clears the MSAL accounts,
 * the shared calendar card lists, the client details table and the cached user fields, then
 * restarts at OnBoardAuthActivity in a fresh task.
 */
package com.valrefen.convergencemeetings.leftnav.settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.valrefen.convergence.data.repository.msal.MSALAuthRepository
import com.valrefen.convergence.ui.SharedViewModel
import com.valrefen.convergence.utils.runBlockingScope
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.services.clientinfo.ClientInfoCallBack
import com.valrefen.convergencemeetings.base.services.clientinfo.ClientInfoService
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.home.services.LogoutUserService
import com.valrefen.convergencemeetings.meeting.gm4.ui.DefaultRoomActivity
import com.valrefen.convergencemeetings.tour.ui.OnBoardAuthActivity
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.convergencemeetings.utils.ClientInfoDaoUtils
import com.valrefen.logging.enums.LogTags
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.get

/**
 * Shows the client id (cached, then refreshed from the legacy web service) and the settings:
 * update name, the default meeting room, and log out (which revokes the token, ends the session
 * and returns to the tour).
 */
class SettingActivity : BaseActivity(), ClientInfoCallBack {
    @BindView(R.id.rv_setting_recycler_view)
    lateinit var rvSettingView: RecyclerView

    @BindView(R.id.tv_client_id)
    lateinit var tvClientId: TextView

    /**
     * These string ids are both the row labels and the keys onSettingClicked switches on, so a new
     * row needs a matching branch there.
     */
    private val settings = listOf(R.string.settings_update_name, R.string.default_room_title, R.string.settings_log_out)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        ButterKnife.bind(this)
        rvSettingView.layoutManager = LinearLayoutManager(this)
        rvSettingView.adapter = SettingListAdapter()
        // The cached id is shown first, so the screen has a value while the service call runs.
        showClientId(ClientInfoDaoUtils.getInstance().clientId)
        // With no access token there is no refresh, and the cached id (or empty text) stays.
        AppAuthUtils.getInstance().accessToken?.let { ClientInfoService(this).fetchClientInfo(it) }
    }

    override fun onClientInfoSuccess(clientId: String?, sessionId: String?) {
        // Replaces the cached id; a null id clears the text.
        showClientId(clientId)
    }

    /** The cached client id stays on screen. */
    override fun onClientInfoError(clientId: String?, status: Int) {
    }

    fun onSettingClose() {
        finish()
    }

    private fun showClientId(clientId: String?) {
        // A null id gives empty text rather than the label formatted without an id.
        tvClientId.text = if (clientId == null) "" else getString(R.string.settings_client_id, clientId)
    }

    private fun onSettingClicked(setting: Int) {
        when (setting) {
            R.string.settings_update_name -> startActivity(Intent(this, UpdateNameActivity::class.java))
            R.string.default_room_title -> startActivity(Intent(this, DefaultRoomActivity::class.java))
            R.string.settings_log_out -> logOut()
        }
    }

    /** Signs out here whether or not the identity service could be reached. */
    private fun logOut() {
        val service = LogoutUserService()
        val token = AppAuthUtils.getInstance().accessToken
        // With no token, Observable.just emits a single item so that flatMap still runs
        // logoutUser.
        val revoke = if (token == null) Observable.just("") else service.revokeTokenLogoutUser(token)
        // logoutUser runs only after the revoke emits; a revoke error skips it and goes straight
        // to the error handler.
        revoke.flatMap { service.logoutUser(LogTags.SIGN_OUT.eventName) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ signedOut() }, { signedOut() })
    }

    private fun signedOut() {
        // The calendar and the client's cached details go with the user.
        runBlockingScope { get<MSALAuthRepository>().signOutAllUsers() }
        // Empties the shared calendar state so the home cards do not keep the previous user's
        // events.
        get<SharedViewModel>().state.calendarEventState.apply { cardDataList = listOf(); homeCardDataList = listOf() }
        // Removes every cached client details row, including the client id this screen shows.
        ConvergenceMeetingsApplication.daoSession.clientDetailsDao.deleteAll()
        // Clearing these fields leaves no token or identity for the next screens to use.
        AppAuthUtils.getInstance().apply {
            accessToken = null
            firstName = null
            lastName = null
            emailId = null
        }
        startActivity(
            Intent(this, OnBoardAuthActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    /**
     * An inner class, so a row click can call the activity's onSettingClicked.
     */
    private inner class SettingListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.setting_list_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).setText(settings[position])
            // The listener looks up the setting at the position captured when the row was bound.
            holder.itemView.setOnClickListener { onSettingClicked(settings[position]) }
        }

        override fun getItemCount() = settings.size
    }
}
