/*
 * Turns an error body into a UniLeverSmartListHttpError that carries the response's status code
 * and, when parsing succeeds, its error messages.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverSmartListErrorMessages
import com.mobile.gro247.model.error.UniLeverSmartListHttpError
import okhttp3.ResponseBody
import retrofit2.Converter

class SmartListErrorConverter<T : Any>(
        private val errorMessagesConverter: Converter<ResponseBody, UniLeverSmartListErrorMessages>

) : Converter<ResponseBody, T> {

    @Suppress("UNCHECKED_CAST")
    override fun convert(errorBody: ResponseBody?): T? = if (errorBody == null) {
        UniLeverSmartListHttpError(0)
    } else {
        errorMessagesConverter.convert(errorBody)?.let {
            UniLeverSmartListHttpError(
                    ((errorBody as ErrorResponseBody).response.code()),
                    it
            )
        } ?: UniLeverSmartListHttpError(
                (errorBody as ErrorResponseBody).response.code()
        )
    } as T

}
