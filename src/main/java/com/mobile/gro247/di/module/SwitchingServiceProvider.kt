/*
 * Selector 0 casts source to z_2 and upstream's value to the application class, then returns the
 * analytics object from WebEngage.get(). Every other selector creates a GeoCoordinatesAPIService
 * from the ServicesFactory that upstream supplies. Each get call reads upstream again.
 */
package com.mobile.gro247.di.module

import com.google.android.gms.measurement.internal.z_2
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.service.network.GeoCoordinatesAPIService
import com.mobile.gro247.service.network.ServicesFactory
import com.webengage.sdk.android.WebEngage
import javax.inject.Provider

class SwitchingServiceProvider(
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
                val analytics = WebEngage.get().analytics()
                analytics?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return analytics
            }
            else -> {
                // A null from create is raised as NullPointerException, so the injector never
                // receives null.
                val geoService = (upstream.get() as ServicesFactory).create(GeoCoordinatesAPIService::class) as GeoCoordinatesAPIService?
                geoService
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return geoService
            }
        }
    }
}
