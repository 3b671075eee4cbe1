package com.valrefen.convergencemeetings.models.elkmodels

/**
 * Details of the webcam Mixpanel events.
 */
class MixpanelTurnOnCameraModel {
    var webcamAction: String? = null
    var webcamError: String? = null
}
