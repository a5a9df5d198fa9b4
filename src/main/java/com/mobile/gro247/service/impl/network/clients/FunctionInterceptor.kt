/*
 * Adapts a function of the chain into an OkHttp Interceptor by casting its result to Response; any
 * other result throws.
 */
package com.mobile.gro247.service.impl.network.clients

import okhttp3.Interceptor
import okhttp3.Response

class FunctionInterceptor(
    private val function: Function1<Interceptor.Chain, Any?>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = function.invoke(chain) as Response
}
