/*
 * Same type check and Right wrapping as the Context-based factory, but as an internal factory that
 * needs no Context.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.Either
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class EitherConverterFactory : Converter.Factory() {

    // Converts the body of a Call<Either<..>> with the converter for the Either's second type argument
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Null tells Retrofit this factory cannot handle the type, so the next factory is tried.
        if (getRawType(type) != Call::class.java) return null
        val innerType = getParameterUpperBound(0, type as ParameterizedType)
        if (getRawType(innerType) != Either::class.java) return null
        // For Call<Either<A, B>>, index 1 yields B, and its converter is looked up through
        // Retrofit.
        val rightType = getParameterUpperBound(1, innerType as ParameterizedType)
        val rightConverter = retrofit.responseBodyConverter<Any>(rightType, annotations)
        return RightBodyConverter<Any, Any>(rightConverter)
    }
}
