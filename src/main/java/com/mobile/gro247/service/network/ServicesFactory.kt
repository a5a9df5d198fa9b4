package com.mobile.gro247.service.network

import kotlin.reflect.KClass

/** Creates the API service interfaces (Retrofit services) the repositories call. */
interface ServicesFactory {
    fun <T : Any> create(serviceClass: KClass<out T>): T
}
