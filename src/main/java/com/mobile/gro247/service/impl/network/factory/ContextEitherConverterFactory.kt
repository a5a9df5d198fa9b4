/*
 * Retrofit converter factory, built with an Android Context for its ContextConverterFactory base,
 * that supplies a body converter only when the requested type is a Call whose type argument is
 * Either.
 */
package com.mobile.gro247.service.impl.network.factory

import android.content.Context
import com.mobile.gro247.Either
import converter.ContextConverterFactory
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ContextEitherConverterFactory(context: Context): ContextConverterFactory(context) {

    // Converts the body of a Call<Either<..>> with the converter for the Either's second type argument
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returning null lets Retrofit ask the next registered factory, so any other type passes
        // through untouched.
        if (getRawType(type) != Call::class.java) return null
        val innerType = getParameterUpperBound(0, type as ParameterizedType)
        if (getRawType(innerType) != Either::class.java) return null
        // For Call<Either<A, B>>, index 1 gives B.
        val rightType = getParameterUpperBound(1, innerType as ParameterizedType)
        val rightConverter = retrofit.responseBodyConverter<Any>(rightType, annotations)
        return RightBodyConverter<Any, Any>(rightConverter)
    }


}
