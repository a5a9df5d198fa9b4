package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.Either
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts the services' `suspend fun ...: Either<Error, Body>` calls: Retrofit asks for a
 * Call<Either<..>>, which [EitherCallAdapter] gives as an [EitherCall]. The body converter sees
 * the same Call<Either<..>> type (see [ContextEitherConverterFactory]); failures are turned into
 * the Either's first type argument by the converter Retrofit has for that type.
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val eitherType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(eitherType) != Either::class.java) return null
        val leftType = getParameterUpperBound(0, eitherType as ParameterizedType)
        @Suppress("UNCHECKED_CAST")
        val leftConverter =
            retrofit.responseBodyConverter<Any>(leftType, annotations) as Converter<ErrorResponseBody, Any>
        return EitherCallAdapter<Any, Any>(returnType, leftConverter)
    }
}
