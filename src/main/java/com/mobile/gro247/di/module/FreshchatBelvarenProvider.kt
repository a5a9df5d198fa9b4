/*
 * Picks its dependency on every get call from the selector given at construction. It pulls a fresh
 * value from upstream each time and keeps no state of its own.
 */
package com.mobile.gro247.di.module

import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.service.network.ServicesFactory
import com.mobile.gro247.service.network.unbox.BelvarenAnalyticsAPIService
import helper.HelperModule
import javax.inject.Provider

/**
 * Selector 0 yields the Freshchat instance for the app context; any other value yields the Belvaren
 * analytics service.
 */
class FreshchatBelvarenProvider(
    private val source: Any,
    private val upstream: Provider<*>,
    private val selector: Int
) : Provider<Any?> {
    override fun get(): Any? {
        when (selector) {
            0 -> {
                // Branch 0 needs source to be a HelperModule and upstream to yield the application
                // object. Otherwise these casts throw ClassCastException before Freshchat is
                // reached.
                val instance = source as HelperModule
                val mApplication = upstream.get() as UniLeverApp
                instance?: throw NullPointerException()
                val freshchat = Freshchat.getInstance(mApplication.getApplicationContext())
                freshchat?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return freshchat
            }
            else -> {
                // Here upstream must supply a ServicesFactory. A null result from create becomes a
                // NullPointerException instead of being handed to the injector.
                val registerService =
                    (upstream.get() as ServicesFactory).create(BelvarenAnalyticsAPIService::class) as BelvarenAnalyticsAPIService?
                registerService
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return registerService
            }
        }
    }
}
