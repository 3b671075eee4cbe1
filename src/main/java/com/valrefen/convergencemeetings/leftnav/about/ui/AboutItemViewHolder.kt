package com.valrefen.convergencemeetings.leftnav.about.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.valrefen.convergencemeetings.R

class AboutItemViewHolder(itemView: View, listener: View.OnClickListener) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.iv_about_carat_icon)
    lateinit var itemImage: ImageView

    @BindView(R.id.tv_list_label)
    lateinit var itemName: TextView

    /**
     * Constructor for creating viewholder for an about list item
     *
     * @param itemView #View for item view
     * @param listener #View.OnClickListener for item view
     */
    init {
        // Fills the lateinit views; reading them before this throws.
        ButterKnife.bind(this, itemView)
        // The whole row is clickable, not just the icon or label.
        itemView.setOnClickListener(listener)
    }
}
