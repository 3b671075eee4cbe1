/*
 * Tells DiffUtil how an old and a new list of home cards differ, so the adapter updates only the
 * rows that changed.
 */
package com.valrefen.convergence.utils

import androidx.recyclerview.widget.DiffUtil

import com.valrefen.convergence.data.model.home.HomeCardData

class HomeCardDiffCallback (
    private val oldList: List<HomeCardData>,
    private val newList: List<HomeCardData>
) : DiffUtil.Callback(){
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int  = newList.size

    /**
     * Card identity is HomeCardData's equals over the whole card, not an id, and DiffUtil asks
     * areContentsTheSame only for pairs that pass this check.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition]==newList[newItemPosition]

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean{

        // Only the shown fields are compared: header icon and text, subhead text, support text,
        // profile header, thumbnail and time status. A change elsewhere does not redraw the card.
        return ((oldList[oldPosition].cardHeader?.icon==newList[newPosition].cardHeader?.icon)
                && (oldList[oldPosition].cardHeader?.header==newList[newPosition].cardHeader?.header)
                && (oldList[oldPosition].profile?.subhead?.text==newList[newPosition].profile?.subhead?.text)
                && (oldList[oldPosition].profile?.supportText==newList[newPosition].profile?.supportText)
                &&  (oldList[oldPosition].profile?.header==newList[newPosition].profile?.header)
                &&  (oldList[oldPosition].profile?.thumbnail==newList[newPosition].profile?.thumbnail)
                && (oldList[oldPosition].timeStatus==newList[newPosition].timeStatus))
    }

    /**
     * The default payload is null, so a changed card is rebound in full.
     */
    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        return super.getChangePayload(oldPosition, newPosition)
    }
}
