package com.valrefen.convergence.listeners

/**
 * Receives the outcome of a runtime permission check; each callback is passed the permission
 * string that was checked.
 */
interface PermissionAskListener {
    /*Callback on permission "Accept" button has tapped*/
    fun onPermissionGranted(permission: String);

    /*Callback on permission "Deny" button has tapped*/
    fun onPermissionDisabled(permission: String);

    /*Callback on permission "Request" button has tapped*/
    fun onNeedPermission(permission: String);

    /*Callback when permission previously denied but not with Never Ask Again*/
    fun onPermissionPreviouslyDenied(permission: String);

    /*Callback when permission denied with never ask again*/
    fun onPermissionDeniedFromRationale(permission: String);

    /*Callback when permission allowed after rationale shown*/
    fun onPermissionAllowedFromRationale(permission: String);
}
