package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverSmartListErrorMessages
import com.mobile.gro247.model.error.UniLeverSmartListHttpError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a failed call's body as [UniLeverSmartListHttpError]: the HTTP status and the server's error messages, parsed
 * by the next converter that reads [UniLeverSmartListErrorMessages].
 */
class UniLeverSmartListErrorConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != UniLeverSmartListHttpError::class.java) return null
        val messagesConverter = retrofit.nextResponseBodyConverter<UniLeverSmartListErrorMessages>(
            this, UniLeverSmartListErrorMessages::class.java, annotations
        )
        return SmartListErrorConverter<UniLeverSmartListHttpError>(messagesConverter)
    }
}
