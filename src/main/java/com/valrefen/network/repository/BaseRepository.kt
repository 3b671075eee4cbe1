/*
 * Gives subclasses one shared retry count and two timeout values.
 */
package com.valrefen.network.repository

abstract class BaseRepository {
    protected val maxRetries = 2
    protected val deBounceTimeout = 300L
    protected val retryTimeout = 1000L
}
