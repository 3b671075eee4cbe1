/*
 * Shows the home cards through data binding. The view model comes from a provider that is given
 * the fragment and an ActivityViewModelStoreOwnerProvider for it. The layout binds to that model
 * under the view's lifecycle, and each resume asks the model to load the cards again.
 */
package com.valrefen.convergencemeetings.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valrefen.convergence.home.ui.ActivityViewModelStoreOwnerProvider
import com.valrefen.convergence.home.ui.HomeCardsViewModel
import com.valrefen.convergence.home.ui.SharedHomeCardsViewModelProvider
import com.valrefen.convergence.home.databinding.UcchomecardcontainerBinding
import kotlinx.serialization.UnstableDefault

/**
 * The home tab: the home cards of the view model it shares with its activity.
 */
@UnstableDefault
class HomeCardsFragment : Fragment() {

    /**
     * Created on first use, so the provider is not consulted until a lifecycle method reads the
     * model.
     */
    private val sharedCardsViewModel by lazy(SharedHomeCardsViewModelProvider(this, null, ActivityViewModelStoreOwnerProvider(this), null))
    /**
     * The cast runs on every read and throws if the provider yields a different type.
     */
    val cardsViewModel: HomeCardsViewModel get() = sharedCardsViewModel as HomeCardsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UcchomecardcontainerBinding.inflate(inflater, container, false)
        binding.cardsViewModel = cardsViewModel
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // when the view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.connectCalCalendar.setOnClickListener { cardsViewModel.connectCalendar() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the cards are reloaded after returning from another
        // screen.
        cardsViewModel.loadCards()
    }
}
