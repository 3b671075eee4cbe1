package com.valrefen.convergence.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the hosting activity as the owner of the shared view model store.
class ActivityViewModelStoreOwnerProvider(private val fragment: Fragment) :
    () -> ViewModelStoreOwner {
    /**
     * Throws if the fragment is not attached, since activity is then null.
     */
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
