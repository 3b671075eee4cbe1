package com.valrefen.convergence.common.features

/**
 * The app's feature switches, provided through Koin (MeetingUserViewModelInjectFeaturesManager
 * looks it up).
 */
class FeaturesManager
