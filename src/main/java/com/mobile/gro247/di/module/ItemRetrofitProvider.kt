/*
 * Produces the ServicesFactory for the item REST service at baseUrlForItemsRestService. A
 * servicesFactory already present on NetworkConfig is returned unchanged instead.
 */
package com.mobile.gro247.di.module

import com.mobile.gro247.service.impl.network.factory.CallAdapterFactory
import com.mobile.gro247.service.impl.network.factory.EitherConverterFactory
import com.mobile.gro247.service.impl.network.factory.UniLeverItemErrorConverterFactory
import com.mobile.gro247.service.network.ServicesFactory
import javax.inject.Provider
import app.common.AppUtils.Companion.createNetworkService
import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit

class ItemRetrofitProvider(
    private val host: NetworkConfig,
    private val jsonConverters: Provider<Converter.Factory>,
    private val clientFactory: Provider<Call.Factory>
) : Provider<ServicesFactory?> {
    /**
     * The injected converter and call factories are read first on every call, whether or not they
     * end up used.
     */
    override fun get(): ServicesFactory? {
        var jsonConverters: Converter.Factory = this.jsonConverters.get()
        var clientFactory: Call.Factory = this.clientFactory.get()
        var servicesFactory: ServicesFactory? = host.servicesFactory
        // Building happens only when the config has no factory. Nothing is cached here, so
        // repeated calls each create a new Retrofit and service factory.
        if (servicesFactory == null) {
            // Order matters, because Retrofit picks the first converter factory that accepts a
            // type: the either wrapper, the item error converter, the JSON converter, then the
            // config's type converter.
            servicesFactory = createNetworkService(
                Retrofit.Builder().callFactory(clientFactory).baseUrl(host.baseUrlForItemsRestService)
                    .addCallAdapterFactory(
                        CallAdapterFactory()
                    ).addConverterFactory(EitherConverterFactory())
                    .addConverterFactory(UniLeverItemErrorConverterFactory())
                    .addConverterFactory(jsonConverters).addConverterFactory(host.typeConverterFactory)
                    .build()
            )
        }
        return servicesFactory
    }
}
