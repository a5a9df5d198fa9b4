/*
 * Converts an error body into a UniLeverLoyaltyHttpError, combining the response's status code
 * with whatever error messages the inner converter parses.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverLoyaltyErrorMessages
import com.mobile.gro247.model.error.UniLeverLoyaltyHttpError
import okhttp3.ResponseBody
import retrofit2.Converter

class LoyaltyErrorConverter<T : Any>(
        private val errorMessagesConverter: Converter<ResponseBody, UniLeverLoyaltyErrorMessages>

) : Converter<ResponseBody, T> {

    @Suppress("UNCHECKED_CAST")
    override fun convert(errorBody: ResponseBody?): T? = if (errorBody == null) {
        UniLeverLoyaltyHttpError(0)
    } else {
        errorMessagesConverter.convert(errorBody)?.let {
            UniLeverLoyaltyHttpError(
                    ((errorBody as ErrorResponseBody).response.code()),
                    it
            )
        } ?: UniLeverLoyaltyHttpError(
                (errorBody as ErrorResponseBody).response.code()
        )
    } as T

}
