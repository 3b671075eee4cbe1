package com.valrefen.convergencemeetings.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One item of the About list: its icon and title.
 */
data class About(@DrawableRes val icon: Int, @StringRes val title: Int)
