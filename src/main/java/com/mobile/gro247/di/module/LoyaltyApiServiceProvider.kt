/*
 * Supplies the loyalty services factory. Each get() builds a new Retrofit instance on the loyalty
 * base URL with the injected call factory, unless the config already holds a services factory. It
 * then hands that instance to the shared network-service helper.
 */
package com.mobile.gro247.di.module

import app.common.AppUtils
import com.mobile.gro247.service.impl.network.factory.CallAdapterFactory
import com.mobile.gro247.service.impl.network.factory.EitherConverterFactory
import com.mobile.gro247.service.impl.network.factory.UniLeverLoyaltyErrorConverterFactory
import com.mobile.gro247.service.network.ServicesFactory

import okhttp3.Call

import retrofit2.Converter
import retrofit2.Retrofit

class LoyaltyApiServiceProvider(val config: NetworkConfig,
                                val jsonConverters: javax.inject.Provider<Converter.Factory>,
                                val callFactory: javax.inject.Provider<Call.Factory>) : javax.inject.Provider<ServicesFactory> {

    override fun get(): ServicesFactory {
        val converters = jsonConverters.get()
        val calls = callFactory.get()

        val factory = config.servicesFactory
        // The loyalty-specific error converter sits after the Either converter. Both come ahead of
        // the generic JSON and primitive converters, so they are tried first for each type.
        return factory ?: AppUtils.createNetworkService(Retrofit.Builder()
                .callFactory(calls)
                .baseUrl(config.baseUrlForLoyalityRestService)
                .addCallAdapterFactory(CallAdapterFactory())
                .addConverterFactory(EitherConverterFactory())
                .addConverterFactory(UniLeverLoyaltyErrorConverterFactory())
                .addConverterFactory(converters)
                .addConverterFactory(config.typeConverterFactory)
                .build()
        )
    }
}
