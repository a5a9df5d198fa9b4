/*
 * Serves two bindings from one javax.inject Provider, chosen by the selector fixed at
 * construction. With selector 0, source is cast to z_2 and upstream's value to the application
 * class, and the FirebaseAnalytics instance for the application context is returned. Any other
 * selector reads upstream as a ServicesFactory and returns the TeamAPIService it creates. Each get
 * call reads upstream again, so nothing is cached here.
 */
package com.mobile.gro247.di.module

import com.google.android.gms.measurement.internal.z_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.service.network.ServicesFactory
import com.mobile.gro247.service.network.TeamAPIService
import javax.inject.Provider

class FirebaseTeamProvider(
    private val source: Any,
    private val upstream: Provider<*>,
    private val selector: Int
) : Provider<Any?> {
    override fun get(): Any? {
        when (selector) {
            0 -> {
                val instance = source as z_2
                val mApplication = upstream.get() as UniLeverApp
                instance?: throw NullPointerException()
                val analytics = FirebaseAnalytics.getInstance(mApplication.getApplicationContext())
                analytics?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return analytics
            }
            else -> {
                val teamService =
                    (upstream.get() as ServicesFactory).create(TeamAPIService::class) as TeamAPIService?
                teamService
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return teamService
            }
        }
    }
}
