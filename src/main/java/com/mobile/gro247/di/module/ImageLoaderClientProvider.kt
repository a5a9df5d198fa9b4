/*
 * Supplies, as a zero-argument function, an OkHttpClient whose HTTP cache is Coil's default cache
 * created in the NetworkConfig context.
 */
package com.mobile.gro247.di.module

import coil.util.CoilUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient

private class ImageLoaderClientProvider(private val networkConfig: NetworkConfig) : Lambda<OkHttpClient>(0),
    Function0<OkHttpClient> {
    public override fun invoke(): OkHttpClient = OkHttpClient.Builder().cache(CoilUtils.createDefaultCache(networkConfig.context)).build()
}
