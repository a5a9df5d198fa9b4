package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverErrorMessages
import com.mobile.gro247.model.error.UniLeverHttpError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a failed call's body as [UniLeverHttpError]: the HTTP status and the server's error
 * messages, parsed by the next converter that reads [UniLeverErrorMessages].
 */
class UniLeverErrorConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != UniLeverHttpError::class.java) return null
        val messagesConverter = retrofit.nextResponseBodyConverter<UniLeverErrorMessages>(
            this, UniLeverErrorMessages::class.java, annotations
        )
        return HttpErrorConverter<UniLeverHttpError>(messagesConverter)
    }
}
