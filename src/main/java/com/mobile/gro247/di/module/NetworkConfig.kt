/*
 * Carries what the network providers need: the context for context-aware converters, one base URL
 * per backend, and a shared primitive type converter factory. It also turns a given services
 * factory into the forgot-password API service.
 */
package com.mobile.gro247.di.module

import android.content.Context
import com.mobile.gro247.service.impl.network.primitive.PrimitiveTypeConverterFactory
import com.mobile.gro247.service.network.ForgetPasswordAPIService
import com.mobile.gro247.service.network.ServicesFactory

class NetworkConfig(val context: Context,
                    val baseUrlRestApiServices: String,
                    val baseUrlForGraphQlService: String,
                    val baseUrlForFreshDeskApiService: String,
                    val baseUrlForFOSApiService: String,
                    val baseUrlForSearchRestService: String,
                    val baseUrlForItemsRestService: String,
                    val baseUrlForLoyalityRestService: String,
                    val baseUrlForMuleRestService: String,
                    val baseUrlForUnboxAnalytics: String,
                    siteKey: String,
                    apiKey: String) {
    // Always null, so each service provider builds its own factory from Retrofit
    val servicesFactory: ServicesFactory? = null
    /**
     * Created once per config instance. The Gson provider registers it as a type adapter factory,
     * and each Retrofit provider built from the same config adds it as its last converter factory.
     */
    val typeConverterFactory: PrimitiveTypeConverterFactory = PrimitiveTypeConverterFactory()

    /**
     * Uses the passed factory, not this class's servicesFactory property, which the parameter
     * shadows.
     */
    fun providesForgetPasswordAPIService(servicesFactory: ServicesFactory): ForgetPasswordAPIService =
        servicesFactory.create(ForgetPasswordAPIService::class)
}
