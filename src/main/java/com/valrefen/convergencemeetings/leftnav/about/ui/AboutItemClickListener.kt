/*
 * Callback through which the about list reports a tapped item's position.
 */
package com.valrefen.convergencemeetings.leftnav.about.ui

interface AboutItemClickListener {
    fun aboutItemClicked(position: Int)
}
