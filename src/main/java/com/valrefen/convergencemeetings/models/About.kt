package com.valrefen.convergencemeetings.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One item of the About list: its icon, its title and the address of the page it opens.
 */
data class About(@DrawableRes val icon: Int, @StringRes val title: Int, @StringRes val url: Int)
