package com.valrefen.convergencemeetings.leftnav.about.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.models.About

class AboutListAdapter(private val mAboutItems: List<About?>, private val mItemClickListener: AboutItemClickListener)
    : RecyclerView.Adapter<ViewHolder>(), View.OnClickListener {
    /**
     * This gets called when each new ViewHolder is created. This happens when the RecyclerView
     * is laid out. Enough ViewHolders will be created to fill the screen and allow for scrolling.
     *
     * @param viewGroup The ViewGroup that these ViewHolders are contained within.
     * @return A new AboutItemViewHolder that holds the View for each list item
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val context: Context = viewGroup.context
        val layoutId: Int = R.layout.about_list_item
        val inflator: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflator.inflate(layoutId, viewGroup, false)
        // The adapter itself handles every row click.
        val vh: ViewHolder = AboutItemViewHolder(view, this)
        // onClick finds the holder through this tag, so a row without it would fail the cast
        // there.
        view.tag = vh
        return vh
    }

    /**
     * OnBindViewHolder is called by the RecyclerView to display the data at the specified
     * position. This method should update the contents of the [ViewHolder.itemView] to
     * reflect the item at the given position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemToBind = mAboutItems[position]
        // A null entry sets no icon or title on the holder.
        if (itemToBind != null) {
            (holder as AboutItemViewHolder).itemImage.setImageResource(itemToBind.icon)
            holder.itemName.setText(itemToBind.title)
        }
    }

    /**
     * This method simply returns the number of items to display.
     */
    override fun getItemCount(): Int {
        // The count includes null entries, which still take up a row.
        return mAboutItems.size
    }

    /**
     * Simple onClick event handler. If we're getting this call it means someone has
     * clicked on a RecyclerView item whose click listener was set to this
     * adapter instance. We really just pass the information we
     * have to the listener so that the listener can handle what has happened and do
     * the appropriate action for the item that was clicked.
     *
     * @param v - the view that was clicked.
     */
    override fun onClick(v: View) {
        val vh: RecyclerView.ViewHolder = v.tag as ViewHolder
        // The layout position can differ from the adapter position while an update is pending.
        val position = vh.layoutPosition
        mItemClickListener.aboutItemClicked(position)
    }
}
