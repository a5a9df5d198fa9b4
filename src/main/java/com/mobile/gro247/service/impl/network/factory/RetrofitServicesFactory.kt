/*
 * Implements ServicesFactory by asking the given Retrofit instance to create an implementation of
 * the Kotlin class's Java interface.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.service.network.ServicesFactory
import retrofit2.Retrofit
import kotlin.reflect.KClass

class RetrofitServicesFactory(private val retrofit: Retrofit) : ServicesFactory {

    override fun <T : Any> create(serviceClass: KClass<out T>): T {
        return retrofit.create(serviceClass.java)
    }
}
