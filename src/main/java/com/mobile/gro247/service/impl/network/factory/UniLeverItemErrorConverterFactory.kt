package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverItemsErrorMessages
import com.mobile.gro247.model.error.UniLeverItemsHttpError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a failed call's body as [UniLeverItemsHttpError]: the HTTP status and the server's error messages, parsed
 * by the next converter that reads [UniLeverItemsErrorMessages].
 */
class UniLeverItemErrorConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != UniLeverItemsHttpError::class.java) return null
        val messagesConverter = retrofit.nextResponseBodyConverter<UniLeverItemsErrorMessages>(
            this, UniLeverItemsErrorMessages::class.java, annotations
        )
        return ItemsErrorConverter<UniLeverItemsHttpError>(messagesConverter)
    }
}
