/*
 * Response body that forwards every read to the raw error body while keeping the whole Retrofit
 * response, so error converters can read its status code.
 */
package com.mobile.gro247.service.impl.network.factory

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.Response

class ErrorResponseBody(
    val response: Response<*>,
    private val delegate: ResponseBody
) : ResponseBody() {

    override fun contentLength(): Long = delegate.contentLength()

    override fun contentType(): MediaType? = delegate.contentType()

    override fun source(): BufferedSource = delegate.source()
}
