/*
 * The screen is built in onCreate. It binds the layout and gives this activity to the MSAL
 * repository. It wires the toolbar, search button, drawer header and drawer menu, and puts custom
 * tab views into the bottom-nav items. It watches the home cards for the unread badge, shows the
 * saved tab or the home tab, and starts the client-info fetch. onResume and a successful fetch
 * both refresh the drawer header from AppAuthUtils and ClientInfoDaoUtils. A successful fetch also
 * reloads the agenda when that tab is on screen. The fetch's Disposable is disposed in onDestroy.
 */
package com.valrefen.convergencemeetings.home.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import com.valrefen.convergence.data.enums.home.HomeCardType
import com.valrefen.convergence.data.repository.msal.MSALAuthRepository
import com.valrefen.convergence.data.repository.msal.MSALAuthRepositoryImpl
import com.valrefen.convergence.home.databinding.UcchometabitemBinding
import com.valrefen.convergence.home.ui.HomeCardsViewModel
import com.valrefen.convergence.utils.CommonUtils
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.services.clientinfo.ClientInfoCallBack
import com.valrefen.convergencemeetings.base.services.clientinfo.ClientInfoService
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.databinding.DrawerHeaderLayoutBinding
import com.valrefen.convergencemeetings.databinding.NavigationActivityTabBinding
import com.valrefen.convergencemeetings.leftnav.NavDrawerActivity
import com.valrefen.convergencemeetings.leftnav.about.ui.AboutActivity
import com.valrefen.convergencemeetings.leftnav.help.ui.HelpMenuActivity
import com.valrefen.convergencemeetings.leftnav.settings.ui.SettingActivity
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.convergencemeetings.utils.ClientInfoDaoUtils
import kotlinx.serialization.UnstableDefault
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home screen, where sign-in and the end of a meeting lead: the home, meetings and recent
 * tabs, the search button, and the drawer with the user's name and avatar leading to the left-nav
 * screens.
 */
@UnstableDefault
class HomeActivity : BaseActivity(), ClientInfoCallBack {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var binding: NavigationActivityTabBinding
    lateinit var drawerHeader: DrawerHeaderLayoutBinding
    /** Shared with the home tab, which gets it through SharedHomeCardsViewModelProvider. */
    val cardsViewModel: HomeCardsViewModel by viewModel()
    /**
     * Maps each bottom-nav item id to its custom tab view. LinkedHashMap keeps menu order. Filled
     * in onCreate, then read by showTab and the card observer.
     */
    private val tabs = LinkedHashMap<Int, UcchometabitemBinding>()
    /**
     * Stays null when there is no access token, because then no fetch is started.
     */
    private var clientInfo: Disposable? = null
    /**
     * Every bottom-nav item id needs an entry here: getValue in onCreate throws for a missing id.
     */
    private val tabIcons = mapOf(R.id.tab_home to R.drawable.ic_tab_home, R.id.tab_meetings to R.drawable.ic_tab_meetings,
        R.id.tab_recent to R.drawable.ic_tab_recent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because every later line reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.navigation_activity_tab)
        // MSAL's interactive sign-in runs from this activity.
        (get<MSALAuthRepository>() as? MSALAuthRepositoryImpl)?.mActivity = this

        binding.toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.btnSearch.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }

        // The parent is passed for layout params, but attachToRoot is false because addHeaderView
        // adds the view.
        drawerHeader = DrawerHeaderLayoutBinding.inflate(layoutInflater, binding.navigationView, false)
        binding.navigationView.addHeaderView(drawerHeader.root)
        drawerHeader.root.setOnClickListener { openLeftNav(R.id.drawer_profile) }
        // The listener returns openLeftNav's result, which is false for items with no screen.
        binding.navigationView.setNavigationItemSelectedListener { openLeftNav(it.itemId) }

        // Relies on the bottom nav's first child holding one item view per menu item, in menu
        // order. Index i of the menu then matches child i.
        val itemViews = binding.bottomNav.getChildAt(0) as ViewGroup
        for (i in 0 until binding.bottomNav.menu.size()) {
            val item = binding.bottomNav.menu.getItem(i)
            // attachToRoot is true, so each tab view is added inside the item view at the same
            // index.
            val tab = UcchometabitemBinding.inflate(layoutInflater, itemViews.getChildAt(i) as ViewGroup, true)
            tab.ivTab.setImageResource(tabIcons.getValue(item.itemId))
            tab.tvTab.text = item.title
            tabs[item.itemId] = tab
        }
        // Returning true accepts the selection. showTab then swaps the screen and recolours the
        // tabs.
        binding.bottomNav.setOnNavigationItemSelectedListener { showTab(it.itemId); true }
        cardsViewModel.cardsData.observe(this, Observer { cards ->
            // The home tab counts the calls and voicemails not seen yet.
            val unread = cards.count { !it.read && (it.type == HomeCardType.VOICE_MAIL || it.type == HomeCardType.MISSED_CALLS) }
            tabs[R.id.tab_home]?.tvUnreadCount?.apply {
                text = unread.toString()
                // A count of 0 hides the badge instead of showing "0".
                visibility = if (unread > 0) View.VISIBLE else View.GONE
            }
        })
        // Restores the tab saved in onSaveInstanceState; on a fresh start it uses the home tab.
        showTab(savedInstanceState?.getInt(SELECTED_TAB) ?: R.id.tab_home)
        // The client's details (avatar, meeting rooms) for the drawer and the meetings tab.
        clientInfo = AppAuthUtils.getInstance().accessToken?.let { ClientInfoService(this).fetchClientInfo(it) }
    }

    override fun onClientInfoSuccess(clientId: String?, sessionId: String?) {
        // The ids are not used. A successful fetch may have cached a new picture URL, so the
        // header is refreshed.
        showUser()
        (supportFragmentManager.findFragmentById(R.id.base_nav_host_container) as? MeetingsAgendaFragment)?.agendaViewModel?.load()
    }

    override fun onClientInfoError(clientId: String?, status: Int) {
    }

    override fun onDestroy() {
        // Disposed before super, so a late result cannot call back into an activity being
        // destroyed.
        clientInfo?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the header on every return to this screen, for example after the left-nav
        // screens.
        showUser()
    }

    /** The drawer's header: the signed-in user's name, initials and avatar. */
    private fun showUser() {
        val user = AppAuthUtils.getInstance()
        drawerHeader.fullName = CommonUtils.getFullName(user.firstName, user.lastName)
        drawerHeader.initials = CommonUtils.getNameInitials(user.firstName, user.lastName)
        drawerHeader.profilePic = ClientInfoDaoUtils.getInstance().profileImageUrl
        // Binds now, so that a later rebind does not clear the picture Picasso sets from its cache.
        drawerHeader.executePendingBindings()
        // The picture is loaded only when a URL exists. fit() sizes the image to the avatar view.
        drawerHeader.profilePic?.let { Picasso.get().load(it).fit().into(drawerHeader.drawerHeaderAvatar) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to restore the same tab.
        outState.putInt(SELECTED_TAB, binding.bottomNav.selectedItemId)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (get<MSALAuthRepository>() as? MSALAuthRepositoryImpl)?.handleInteractiveRequestRedirect(requestCode, resultCode, data)
    }

    /** Shows the tab's screen, with its name as the title and its tab item marked. */
    fun showTab(tabId: Int) {
        // Builds a new fragment on every call, including for the tab already shown. Any id not
        // matched falls back to the home cards.
        val fragment: Fragment = when (tabId) {
            R.id.tab_meetings -> MeetingsAgendaFragment()
            R.id.tab_recent -> RecentMeetingsFragment()
            else -> HomeCardsFragment()
        }
        // The check skips the call when the bottom nav has already selected the item itself. It
        // marks the item when the call comes from onCreate.
        if (binding.bottomNav.selectedItemId != tabId) binding.bottomNav.menu.findItem(tabId).isChecked = true
        // commit runs the replace asynchronously, after this method returns.
        supportFragmentManager.beginTransaction().replace(R.id.base_nav_host_container, fragment).commit()
        binding.tvTitle.text = binding.bottomNav.menu.findItem(tabId).title
        tabs.forEach { (id, tab) ->
            val colour = ContextCompat.getColor(this, if (id == tabId) R.color.home_tab_selected else R.color.home_tab_unselected)
            tab.tvTab.setTextColor(colour)
            ImageViewCompat.setImageTintList(tab.ivTab, ColorStateList.valueOf(colour))
        }
    }

    /** Opens a left-nav screen from the drawer, and closes the drawer. */
    private fun openLeftNav(itemId: Int): Boolean {
        // For an unknown id the whole function returns false: the drawer stays open and no screen
        // starts.
        val screen = when (itemId) {
            R.id.drawer_profile -> NavDrawerActivity::class.java
            R.id.drawer_settings -> SettingActivity::class.java
            R.id.drawer_help -> HelpMenuActivity::class.java
            R.id.drawer_about -> AboutActivity::class.java
            else -> return false
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        startActivity(Intent(this, screen))
        return true
    }

    companion object {
        /**
         * Bundle key for the selected bottom-nav item id.
         */
        private const val SELECTED_TAB = "selected_tab"
    }
}
