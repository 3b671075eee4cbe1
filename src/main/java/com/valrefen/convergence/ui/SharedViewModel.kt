/*
 * Wires one context into a database, an AppState built on it and two child view models, and acts
 * as the coroutine scope passed to KazooViewModel. Every coroutine shares one supervisor job, so
 * onDestroy cancels them all together.
 */
package com.valrefen.convergence.ui

import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.data.repository.SharedLibDatabase
import com.valrefen.convergence.data.repository.db.CommonDatabaseUtil
import com.valrefen.convergence.ui.home.MsalViewModel
import com.valrefen.convergence.ui.kazoo.KazooViewModel
import com.valrefen.convergence.utils.ApplicationDispatcher

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.UnstableDefault

@UnstableDefault
class SharedViewModel : CoroutineScope {

    /**
     * Supervisor job: a failing child does not cancel its siblings or the scope.
     */
    private val job: CompletableJob = SupervisorJob()
    // Uncaught coroutine failures only print their message
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        GlobalScope.launch {
            print(throwable.message)
        }
    }
    override val coroutineContext: CoroutineContext
        get() = ApplicationDispatcher + job + exceptionHandler
    fun onDestroy() {
        // Once cancelled the job stays cancelled, so coroutines launched here afterwards start
        // cancelled.
        job.cancel()
    }

    private val dbUtil = CommonDatabaseUtil()
    private val database: SharedLibDatabase

    val state: AppState
    var msalModel: MsalViewModel
    var kazooModel: KazooViewModel

    constructor(context: Any) {
        // The context must be set before database is read on the next line.
        dbUtil.context = context
        database = dbUtil.database
        state = AppState(database)
        state.context = context
        // Both models share the same state instance, and KazooViewModel also receives this scope.
        msalModel = MsalViewModel(state)
        kazooModel = KazooViewModel(this, state)
    }

}
