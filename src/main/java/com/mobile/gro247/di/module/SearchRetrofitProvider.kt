/*
 * Returns a ServicesFactory for the search REST endpoint at baseUrlForSearchRestService. When
 * NetworkConfig already holds a servicesFactory, that one is used and no Retrofit is built.
 */
package com.mobile.gro247.di.module

import com.mobile.gro247.service.impl.network.factory.CallAdapterFactory
import com.mobile.gro247.service.impl.network.factory.EitherConverterFactory
import com.mobile.gro247.service.impl.network.factory.UniLeverSearchErrorConverterFactory
import com.mobile.gro247.service.network.ServicesFactory
import javax.inject.Provider
import app.common.AppUtils.Companion.createNetworkService
import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit

class SearchRetrofitProvider(
    private val host: NetworkConfig,
    private val jsonConverters: Provider<Converter.Factory>,
    private val clientFactory: Provider<Call.Factory>
) : Provider<ServicesFactory?> {
    /**
     * The converter and call factory providers are invoked before the preset check, so they run
     * even when their results go unused.
     */
    override fun get(): ServicesFactory? {
        val factory: Converter.Factory = jsonConverters.get()
        val factory2: Call.Factory = clientFactory.get()
        var servicesFactory: ServicesFactory? = host.servicesFactory
        // A null config factory triggers a fresh build on every call, since the new factory is not
        // kept.
        if (servicesFactory == null) {
            // Search errors are parsed by the search error converter, which sits ahead of the
            // general JSON and type converters in Retrofit's first-match order.
            servicesFactory = createNetworkService(
                Retrofit.Builder().callFactory(factory2).baseUrl(host.baseUrlForSearchRestService)
                    .addCallAdapterFactory(
                        CallAdapterFactory()
                    ).addConverterFactory(EitherConverterFactory())
                    .addConverterFactory(UniLeverSearchErrorConverterFactory())
                    .addConverterFactory(factory).addConverterFactory(host.typeConverterFactory)
                    .build()
            )
        }
        return servicesFactory
    }
}
