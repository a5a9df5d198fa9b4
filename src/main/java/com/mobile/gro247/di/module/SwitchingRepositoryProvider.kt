/*
 * Provides one of three objects according to its selector: the application context, a
 * SmartListAPIService, or a new SearchProductRepository. The two constructors take source and
 * upstream in different argument positions, and the first always fixes the selector at 2.
 */
package com.mobile.gro247.di.module

import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.service.network.SearchProductAPIService
import com.mobile.gro247.service.network.ServicesFactory
import com.mobile.gro247.service.network.SmartListAPIService
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Provider

class SwitchingRepositoryProvider : Provider<Any?> {
    private var selector = 0
    private var source: Any? = null
    private var upstream: Provider<*>? = null
    /**
     * This form always selects the repository branch. Upstream must give the
     * SearchProductAPIService, and source must be a Provider of Preferences.
     */
    constructor(upstream: Provider<*>, source: Provider<*>) {
        selector = 2
        this.upstream = upstream
        this.source = source
    }

    constructor(source: Any, upstream: Provider<*>, selector: Int) {
        this.selector = selector
        this.source = source
        this.upstream = upstream
    }

    override fun get(): Any? {
        when (selector) {
            0 -> {
                // Branch 0 needs source to be an AppModule and upstream to yield the application
                // object, whose applicationContext is returned.
                val instance = source as AppModule
                val mApplication = upstream!!.get() as UniLeverApp
                instance?: throw NullPointerException()
                val context = mApplication.applicationContext
                val applicationContext = context
                applicationContext?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return applicationContext
            }
            1 -> {
                // Branch 1 expects upstream to give a ServicesFactory. A null service from create
                // is raised as NullPointerException.
                val smartListService = (this.upstream!!.get() as ServicesFactory).create(SmartListAPIService::class) as SmartListAPIService?
                val instance = smartListService
                instance?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return instance
            }
            else -> {
                val service = this.upstream!!.get() as SearchProductAPIService
                val preferences = (source  as Provider<*>).get() as Preferences
                // A new repository is built on every get, with preferences read from the source
                // provider at that moment; nothing is cached.
                return SearchProductRepository(service, preferences)
            }
        }
    }
}
