/*
 * Builds the ServicesFactory for geo calls, unless the NetworkConfig already carries one, which is
 * then returned as it is. Both injected providers are read on every get, even when that shortcut
 * is taken.
 */
package com.mobile.gro247.di.module

import com.mobile.gro247.service.impl.network.factory.CallAdapterFactory
import com.mobile.gro247.service.impl.network.factory.EitherConverterFactory
import com.mobile.gro247.service.impl.network.factory.UniLeverGeoErrorConverterFactory
import com.mobile.gro247.service.network.ServicesFactory
import javax.inject.Provider
import app.common.AppUtils.Companion.createNetworkService
import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit

class GeoRetrofitProvider(
    private val host: NetworkConfig,
    private val jsonConverters: Provider<Converter.Factory>,
    private val clientFactory: Provider<Call.Factory>
) : Provider<ServicesFactory> {
    public override fun get(): ServicesFactory {
        val factory: Converter.Factory = this.jsonConverters.get()
        val factory2: Call.Factory = this.clientFactory.get()
        // A preset servicesFactory on the config takes the place of every Retrofit setting below.
        val servicesFactory = host.servicesFactory
        if (servicesFactory != null) {
            return servicesFactory
        }

        // Retrofit asks converter factories in the order they were added. The either and geo error
        // converters therefore see each type before the injected JSON converter and the config's
        // type converter.
        val retrofit = Retrofit.Builder().callFactory(factory2).baseUrl(host.baseUrlRestApiServices).addCallAdapterFactory(
            CallAdapterFactory()
        ).addConverterFactory(EitherConverterFactory())
            .addConverterFactory(UniLeverGeoErrorConverterFactory()).addConverterFactory(factory)
            .addConverterFactory(host.typeConverterFactory)
            .build()
        return createNetworkService(retrofit)
    }
}
