/*
 * Supplies a services factory by wrapping a new Retrofit instance on each get(), unless the config
 * already holds one. It uses the same converter chain as the GraphQL provider: context-aware
 * Either conversion, then the error converter, then the injected JSON and primitive converters.
 */
package com.mobile.gro247.di.module

import app.common.AppUtils
import com.mobile.gro247.service.impl.network.factory.CallAdapterFactory
import com.mobile.gro247.service.impl.network.factory.ContextEitherConverterFactory
import com.mobile.gro247.service.impl.network.factory.UniLeverErrorConverterFactory
import com.mobile.gro247.service.network.ServicesFactory

import okhttp3.Call

import retrofit2.Converter
import retrofit2.Retrofit

class RestApiServiceProvider(val config: NetworkConfig,
                             val jsonConverters: javax.inject.Provider<Converter.Factory>,
                             val callFactory: javax.inject.Provider<Call.Factory>) : javax.inject.Provider<ServicesFactory> {

    override fun get(): ServicesFactory {
        val converters = jsonConverters.get()
        val calls = callFactory.get()

        val factory = config.servicesFactory
        // Returning the config's factory skips Retrofit entirely, although both injected providers
        // were already queried above.
        return factory ?: AppUtils.createNetworkService(Retrofit.Builder()
                .callFactory(calls)
                .baseUrl(config.baseUrlForGraphQlService)
                .addCallAdapterFactory(CallAdapterFactory())
                .addConverterFactory(ContextEitherConverterFactory(config.context))
                .addConverterFactory(UniLeverErrorConverterFactory())
                .addConverterFactory(converters)
                .addConverterFactory(config.typeConverterFactory)
                .build()
        )
    }
}
