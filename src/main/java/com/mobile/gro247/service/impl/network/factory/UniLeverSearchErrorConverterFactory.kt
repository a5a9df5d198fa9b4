package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverSearchErrorMessages
import com.mobile.gro247.model.error.UniLeverSearchHttpError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a failed call's body as [UniLeverSearchHttpError]: the HTTP status and the server's error messages, parsed
 * by the next converter that reads [UniLeverSearchErrorMessages].
 */
class UniLeverSearchErrorConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != UniLeverSearchHttpError::class.java) return null
        val messagesConverter = retrofit.nextResponseBodyConverter<UniLeverSearchErrorMessages>(
            this, UniLeverSearchErrorMessages::class.java, annotations
        )
        return SearchErrorConverter<UniLeverSearchHttpError>(messagesConverter)
    }
}
