/*
 * Feeds a RecyclerView with home cards. setData diffs the new list against cardsData, swaps it in
 * and dispatches the changes, and each CardHolder then binds by pulling its card from the view
 * model by position. The holder binds the view model and card, calls getSuggestResults with the
 * profile id, and shows either the cached profile photo or the initial. A long press on a card
 * passes its subhead text to CommonUtils.copyRoomURL.
 */
package com.valrefen.convergence.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valrefen.convergence.data.model.home.HomeCardData
import com.valrefen.convergence.home.databinding.UcchomecardBinding
import com.valrefen.convergence.utils.CommonUtils
import com.valrefen.convergence.utils.HomeCardDiffCallback
import kotlinx.serialization.UnstableDefault

@UnstableDefault
class HomeCardAdapter(private var layoutId: Int, private var viewModel: HomeCardsViewModel) :
    RecyclerView.Adapter<HomeCardAdapter.CardHolder>() {

    /**
     * Starts empty, so the first setData diff treats every new card as an insertion.
     */
    var cardsData: List<HomeCardData> = emptyList()

    override fun getItemCount() = cardsData.size

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        // The holder reads its card from the view model while mItem comes from cardsData, so both
        // lists must agree at every position.
        holder.bind(viewModel, holder.adapterPosition)
        holder.mItem = cardsData[holder.adapterPosition]
        // The listener reads adapterPosition when pressed, not when bound, so it uses the row's
        // current position, and it returns true to consume the long press.
        holder.binding.cardContent.setOnLongClickListener { v ->
            CommonUtils.copyRoomURL(holder.binding.cardsViewModel?.appComponent, cardsData[holder.adapterPosition].profile?.subhead?.text, 2)
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val binding = DataBindingUtil.inflate<UcchomecardBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return CardHolder(binding)
    }

    /**
     * Every row shares one view type equal to the layout id, so onCreateViewHolder inflates that
     * layout for every card.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    fun setData(newCardData: List<HomeCardData>) {
        // The diff must be computed before cardsData is replaced, since the callback compares the
        // old list with the new one.
        val result = DiffUtil.calculateDiff(HomeCardDiffCallback(cardsData, newCardData))
        cardsData = newCardData
        // Updates are dispatched after the swap so getItemCount already reports the new size when
        // the RecyclerView reacts.
        result.dispatchUpdatesTo(this)
    }

    class CardHolder(val binding: UcchomecardBinding) : RecyclerView.ViewHolder(binding.root) {

        var mItem: HomeCardData? = null
        internal var profilePic: String? = null

        fun bind(viewModel: HomeCardsViewModel, position: Int) {
            binding.cardsViewModel = viewModel
            binding.cardData = viewModel.getCardAtIndex(position)
            // Applies the binding at once so the card's views are filled before the profile views
            // below are adjusted.
            binding.executePendingBindings()

            val profilePicture = binding.cardEventProfile.profileThumbnail
            val profileInitial = binding.cardEventProfile.profileInitial
            val profile = viewModel.getCardAtIndex(position).profile
            profile?.id?.let {
                viewModel.getSuggestResults(it)
            }

            // A null profile id or a missing entry shows the initial instead.
            profilePic = viewModel.profilePhotos[profile?.id]

            // With a cached photo, the picture replaces the initial, and the photo is also stored
            // as the profile's thumbnail before loading.
            if (profilePic != null) {
                profileInitial?.visibility = View.GONE
                profilePicture?.visibility = View.VISIBLE
                profile?.thumbnail = profilePic
                viewModel.loadProfileImageHome(profilePicture, profilePic)
            } else {
                profilePicture?.visibility = View.GONE
                profileInitial?.visibility = View.VISIBLE
            }
        }
    }
}
