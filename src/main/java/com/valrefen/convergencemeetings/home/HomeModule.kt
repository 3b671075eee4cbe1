/*
 * Declares, for Koin, how to build what the home screens need. Each single entry builds one
 * instance on first request and reuses it afterwards. Each viewModel entry gives each owner its
 * own view model. Every get() is resolved by type from the Koin graph, so each type asked for must
 * be declared in some module that is loaded.
 */
package com.valrefen.convergencemeetings.home

import com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel
import com.valrefen.convergence.data.repository.msal.MSALAuthRepository
import com.valrefen.convergence.data.repository.msal.MSALAuthRepositoryImpl
import com.valrefen.convergence.data.repository.msal.MSALGraphRepository
import com.valrefen.convergence.data.repository.msal.MSALGraphRepositoryImpl
import com.valrefen.convergence.home.ui.HomeCardsViewModel
import com.valrefen.convergence.home.ui.MeetingLauncher
import com.valrefen.convergence.ui.SharedViewModel
import com.valrefen.convergencemeetings.BuildConfig
import com.valrefen.network.GMSearchServiceManager
import com.valrefen.network.repository.GMSearchRepository
import kotlinx.serialization.UnstableDefault
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The home screens' parts: the calendar sign-in and Graph, the meeting search, the meeting join,
 * and the home cards' and agenda's view models.
 */
@UnstableDefault
val homeModule = module {
    // The build flavour is passed to the sign-in repository.
    single<MSALAuthRepository> { MSALAuthRepositoryImpl(BuildConfig.FLAVOR) }
    single<MSALGraphRepository> { MSALGraphRepositoryImpl() }
    // The search URL is read from SharedViewModel's state once, when the repository is first
    // requested. Because single keeps that instance, a later change to the URL does not reach it.
    single {
        GMSearchRepository(
            GMSearchServiceManager(get<SharedViewModel>().state.envConfigState.gmSearchUrl).gmSearchServiceAPI,
            get<com.valrefen.network.models.DaoSession>().searchResultDao
        )
    }
    single { MeetingLauncher(androidContext(), get()) }
    // Both view models take the application context plus five dependencies, each resolved by its
    // type.
    viewModel { HomeCardsViewModel(androidContext(), get(), get(), get(), get(), get()) }
    viewModel { MeetingsAgendaViewModel(androidContext(), get(), get(), get(), get(), get()) }
}
