/*
 * Builds a lenient Gson configured with the config's primitive type factory and wraps it as a
 * Retrofit converter factory.
 */
package com.mobile.gro247.di.module

import com.google.gson.GsonBuilder

import java.util.Objects

import retrofit2.converter.gson.GsonConverterFactory

class GsonConverterProvider(val config: NetworkConfig) : javax.inject.Provider<GsonConverterFactory> {

    override fun get(): GsonConverterFactory {
        val gson = GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(config.typeConverterFactory)
                .create()

        val factory = GsonConverterFactory.create(gson)
        // Throws a NullPointerException with this message if create returns null.
        return Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method")
    }
}
