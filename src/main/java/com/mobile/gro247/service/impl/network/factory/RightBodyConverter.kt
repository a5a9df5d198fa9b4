/*
 * Runs the wrapped converter and wraps a non-null result in Either.Right; a null result stays null
 * instead of becoming an Either.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.Either
import okhttp3.ResponseBody
import retrofit2.Converter

class RightBodyConverter<R : Any, L : Any>(
    private val rightConverter: Converter<ResponseBody, R>
) : Converter<ResponseBody, Either<L, R>> {

    override fun convert(value: ResponseBody): Either<L, R>? = rightConverter.convert(value)?.let { Either.Right(it) }

}
