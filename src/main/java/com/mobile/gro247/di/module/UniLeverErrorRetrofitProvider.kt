/*
 * Supplies the ServicesFactory for the GraphQL endpoint at baseUrlForGraphQlService, unless
 * NetworkConfig already holds one. Its either converter is built with host.context, so that
 * context must be available when a build happens.
 */
package com.mobile.gro247.di.module

import com.mobile.gro247.service.impl.network.factory.CallAdapterFactory
import com.mobile.gro247.service.impl.network.factory.ContextEitherConverterFactory
import com.mobile.gro247.service.impl.network.factory.UniLeverErrorConverterFactory
import com.mobile.gro247.service.network.ServicesFactory
import javax.inject.Provider
import app.common.AppUtils.Companion.createNetworkService
import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit

class UniLeverErrorRetrofitProvider(
    private val host: NetworkConfig,
    private val jsonConverters: Provider<Converter.Factory>,
    private val clientFactory: Provider<Call.Factory>
) : Provider<ServicesFactory?> {
    /**
     * The converter and call providers are read on every call, before the preset factory is
     * checked.
     */
    override fun get(): ServicesFactory? {
        val factory: Converter.Factory = jsonConverters.get()
        val factory2: Call.Factory = clientFactory.get()
        var servicesFactory: ServicesFactory? = host.servicesFactory
        // Only a missing preset leads to building. The new factory is not saved on host, so each
        // such call builds its own Retrofit.
        if (servicesFactory == null) {
            // Retrofit takes the first converter factory that accepts a type. Here that is the
            // context-aware either converter, then the error converter, then the injected JSON
            // converter and the type converter.
            servicesFactory = createNetworkService(
                Retrofit.Builder().callFactory(factory2).baseUrl(
                    host.baseUrlForGraphQlService
                ).addCallAdapterFactory(
                    CallAdapterFactory()
                ).addConverterFactory(ContextEitherConverterFactory(host.context))
                    .addConverterFactory(UniLeverErrorConverterFactory())
                    .addConverterFactory(factory).addConverterFactory(host.typeConverterFactory)
                    .build()
            )
        }
        return servicesFactory
    }
}
