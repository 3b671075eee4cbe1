package com.valrefen.convergence.utils

import android.app.Service
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

/**
 * Will start/stop a foreground service from a given context.
 *
 * onServiceCreated must be called in onCreate of the service.
 * If stop is called before onCreate, the service is stopped as soon as it has been created.
 *
 * @param serviceClass the service to be launched as foreground service
 */
class ForegroundServiceLauncher(private val serviceClass: Class<out Service>) {
    private var isStarting = false
    private var shouldStop = false

    /**
     * This method is synchronized so that if a quick start and stop is called then we can guarantee stop only
     * happens after start has completed
     */
    @Synchronized
    fun startService(context: Context, intent: Intent) {
        isStarting = true
        shouldStop = false
        ContextCompat.startForegroundService(context, intent)
    }

    /**
     * This method is synchronized so that if a quick start and stop is called then we can guarantee stop only
     * happens after start has completed
     */
    @Synchronized
    fun stopService(context: Context) {
        if (isStarting)
            shouldStop = true
        else
            context.stopService(Intent(context, serviceClass))
    }

    /**
     * Should be called in the onCreate of the service
     * to know when the service has actually been created and can be stopped
     */
    @Synchronized
    fun onServiceCreated(service: Service) {
        isStarting = false
        if (shouldStop) {
            shouldStop = false
            service.stopSelf()
        }
    }
}
