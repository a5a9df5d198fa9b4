/*
 * Builds a UniLeverItemsHttpError from an error body, pairing the HTTP status code with the parsed
 * error messages when they exist.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverItemsErrorMessages
import com.mobile.gro247.model.error.UniLeverItemsHttpError
import okhttp3.ResponseBody
import retrofit2.Converter

class ItemsErrorConverter<T : Any>(
        private val errorMessagesConverter: Converter<ResponseBody, UniLeverItemsErrorMessages>

) : Converter<ResponseBody, T> {

    @Suppress("UNCHECKED_CAST")
    override fun convert(errorBody: ResponseBody?): T? = if (errorBody == null) {
        UniLeverItemsHttpError(0)
    } else {
        errorMessagesConverter.convert(errorBody)?.let {
            UniLeverItemsHttpError(
                    ((errorBody as ErrorResponseBody).response.code()),
                    it
            )
        } ?: UniLeverItemsHttpError(
                (errorBody as ErrorResponseBody).response.code()
        )
    } as T

}
