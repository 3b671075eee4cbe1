/*
 * Function object that resolves HomeCardsViewModel through Koin's getSharedViewModel, scoped to
 * the store owner supplied by from, passing along the optional qualifier and parameters.
 */
package com.valrefen.convergence.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the HomeCardsViewModel shared with the hosting activity.
class SharedHomeCardsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Each call repeats the lookup, and with the same owner the view model already held in that
     * store is returned.
     */
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel(
            HomeCardsViewModel::class, qualifier, from, parameters
        )
    }
}
