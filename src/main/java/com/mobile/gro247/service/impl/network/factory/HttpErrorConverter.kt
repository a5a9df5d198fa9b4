/*
 * Maps an error body to a UniLeverHttpError holding the response's status code plus any parsed
 * error messages.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverErrorMessages
import com.mobile.gro247.model.error.UniLeverHttpError
import okhttp3.ResponseBody
import retrofit2.Converter

class HttpErrorConverter<T : Any>(
        private val errorMessagesConverter: Converter<ResponseBody, UniLeverErrorMessages>

) : Converter<ResponseBody, T> {

    @Suppress("UNCHECKED_CAST")
    override fun convert(errorBody: ResponseBody?): T? = if (errorBody == null) {
        UniLeverHttpError(0)
    } else {
        errorMessagesConverter.convert(errorBody)?.let {
            UniLeverHttpError(
                    ((errorBody as ErrorResponseBody).response.code()),
                    it
            )
        } ?: UniLeverHttpError(
                (errorBody as ErrorResponseBody).response.code()
        )
    } as T

}
