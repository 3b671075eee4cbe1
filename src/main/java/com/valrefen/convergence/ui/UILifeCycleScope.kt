/*
 * Coroutine scope on the main dispatcher tied to a lifecycle: pausing cancels running coroutines,
 * and resuming installs a fresh job for new ones.
 */
package com.valrefen.convergence.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class UILifeCycleScope : CoroutineScope, LifecycleObserver {
    private var mJob: CompletableJob = Job()
    /**
     * The getter reads mJob on every access, so each launch uses whichever job is current.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A cancelled job cannot be reused, so resuming needs a new one.
        mJob = Job()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mJob.cancel()
    }
}
