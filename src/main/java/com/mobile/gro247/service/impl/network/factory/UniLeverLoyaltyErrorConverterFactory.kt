package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverLoyaltyErrorMessages
import com.mobile.gro247.model.error.UniLeverLoyaltyHttpError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a failed call's body as [UniLeverLoyaltyHttpError]: the HTTP status and the server's error messages, parsed
 * by the next converter that reads [UniLeverLoyaltyErrorMessages].
 */
class UniLeverLoyaltyErrorConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != UniLeverLoyaltyHttpError::class.java) return null
        val messagesConverter = retrofit.nextResponseBodyConverter<UniLeverLoyaltyErrorMessages>(
            this, UniLeverLoyaltyErrorMessages::class.java, annotations
        )
        return LoyaltyErrorConverter<UniLeverLoyaltyHttpError>(messagesConverter)
    }
}
