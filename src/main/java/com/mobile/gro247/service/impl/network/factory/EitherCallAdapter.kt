/*
 * Call adapter that gives Retrofit callType as the body type to parse and wraps each created call
 * in EitherCall, which treats it as a call producing Either.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.Either
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

class EitherCallAdapter<R : Any, L : Any>(
    private val callType: Type,
    private val leftConverter: Converter<ErrorResponseBody, L>
) : CallAdapter<R, Call<Either<R, L>>> {

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<R>): Call<Either<R, L>> {
        val error = call as Call<Either<*, *>>
        return EitherCall(error, leftConverter)
    }

    override fun responseType() = callType
}
