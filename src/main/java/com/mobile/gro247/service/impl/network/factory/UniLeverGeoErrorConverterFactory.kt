package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.model.error.UniLeverGeoErrorMessages
import com.mobile.gro247.model.error.UnileverGeoHttpError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a failed call's body as [UnileverGeoHttpError]: the HTTP status and the server's error messages, parsed
 * by the next converter that reads [UniLeverGeoErrorMessages].
 */
class UniLeverGeoErrorConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != UnileverGeoHttpError::class.java) return null
        val messagesConverter = retrofit.nextResponseBodyConverter<UniLeverGeoErrorMessages>(
            this, UniLeverGeoErrorMessages::class.java, annotations
        )
        return GeoErrorConverter<UnileverGeoHttpError>(messagesConverter)
    }
}
