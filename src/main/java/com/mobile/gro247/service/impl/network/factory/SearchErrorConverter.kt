/*
 * Produces a UniLeverSearchHttpError from an error body, holding the HTTP status code and the
 * parsed error messages if any.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverSearchErrorMessages
import com.mobile.gro247.model.error.UniLeverSearchHttpError
import okhttp3.ResponseBody
import retrofit2.Converter

class SearchErrorConverter<T : Any>(
    private val errorMessagesConverter: Converter<ResponseBody, UniLeverSearchErrorMessages>

) : Converter<ResponseBody, T> {

    @Suppress("UNCHECKED_CAST")
    override fun convert(errorBody: ResponseBody?): T? = if (errorBody == null) {
        UniLeverSearchHttpError(0)
    } else {
        errorMessagesConverter.convert(errorBody)?.let {
            UniLeverSearchHttpError(
                ((errorBody as ErrorResponseBody).response.code()),
                it
            )
        } ?: UniLeverSearchHttpError(
            (errorBody as ErrorResponseBody).response.code()
        )
    } as T

}
