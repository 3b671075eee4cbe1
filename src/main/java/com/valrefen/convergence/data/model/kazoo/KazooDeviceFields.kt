package com.valrefen.convergence.data.model.kazoo

// The device-creation payload names these models by their Crossbar field roles.
typealias KazooCallForward = CallForward
typealias KazooCallRestriction = Action
typealias KazooaudioMediaSetting = Audio
typealias KazooUiMetadata = UiMetadata
