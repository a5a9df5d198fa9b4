/*
 * Turns an error body into a UnileverGeoHttpError that carries the HTTP status code and, when they
 * parse, the error messages.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverGeoErrorMessages
import com.mobile.gro247.model.error.UnileverGeoHttpError
import okhttp3.ResponseBody
import retrofit2.Converter

class GeoErrorConverter<T : Any>(
        private val errorMessagesConverter: Converter<ResponseBody, UniLeverGeoErrorMessages>

) : Converter<ResponseBody, T> {

    @Suppress("UNCHECKED_CAST")
    override fun convert(errorBody: ResponseBody?): T? = if (errorBody == null) {
        UnileverGeoHttpError(0)
    } else {
        errorMessagesConverter.convert(errorBody)?.let {
            UnileverGeoHttpError(
                    ((errorBody as ErrorResponseBody).response.code()),
                    it
            )
        } ?: UnileverGeoHttpError(
                (errorBody as ErrorResponseBody).response.code()
        )
    } as T

}
