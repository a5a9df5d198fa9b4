/*
 * Chooses by selector between the WebEngage user object and a SearchProductAPIService. Selector 0
 * casts source to z_2 and reads the application object from upstream before calling
 * WebEngage.get().user(). Any other selector creates the search service from the ServicesFactory
 * that upstream supplies.
 */
package com.mobile.gro247.di.module

import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.service.network.SearchProductAPIService
import com.mobile.gro247.service.network.ServicesFactory
import com.webengage.sdk.android.WebEngage
import com.google.android.gms.measurement.internal.z_2
import javax.inject.Provider

class UserSearchProvider(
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
                // A null user object becomes a NullPointerException instead of a null binding.
                val analytics = WebEngage.get().user()
                analytics?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return analytics
            }
            else -> {
                // Upstream must yield a ServicesFactory here, or the cast throws
                // ClassCastException.
                val searchProductsService =
                    (upstream.get() as ServicesFactory).create(SearchProductAPIService::class) as SearchProductAPIService?

                searchProductsService
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return searchProductsService
            }
        }
    }
}
