/*
 * Shows the signed-in user's profile in the navigation drawer screen. Name and email come from
 * AppAuthUtils, the profile image URL comes from ClientInfoDaoUtils, and all of them are set as
 * data-binding variables. The back arrow finishes the activity.
 */
package com.valrefen.convergencemeetings.leftnav

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valrefen.convergence.utils.CommonUtils
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.databinding.NavigationDrawerActivityBinding
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.convergencemeetings.utils.ClientInfoDaoUtils
import com.squareup.picasso.Picasso

class NavDrawerActivity : BaseActivity() {
    private var binding: NavigationDrawerActivityBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appAuthUtils = AppAuthUtils.getInstance()
        val fullName = CommonUtils.getFullName(appAuthUtils.firstName, appAuthUtils.lastName)
        binding = DataBindingUtil.setContentView(this, R.layout.navigation_drawer_activity)
        if (binding != null) {
            binding!!.backArrowBtn?.setOnClickListener { finish() }
        }

        if (binding != null) {
            binding!!.profilePic = ClientInfoDaoUtils.getInstance().profileImageUrl
        }
        // The URL is read back from the binding, so this load must run after profilePic is set
        // above. Picasso fits the image to the avatar view.
        Picasso.get().load(binding?.profilePic).fit().into(binding?.drawerAvatar)
        if (binding != null) {
            binding!!.initials = CommonUtils.getNameInitials(appAuthUtils.firstName, appAuthUtils.lastName)
            binding!!.fullName = fullName
            binding!!.email = appAuthUtils.emailId
        }
    }
}
