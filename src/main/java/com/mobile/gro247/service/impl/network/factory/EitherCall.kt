/*
 * Wraps a Retrofit call so that ordinary failures reach callers as a successful Response holding
 * an Either, not as a thrown exception or an HTTP error. Both execute and enqueue pass the
 * delegate's outcome through toEitherResponse. Any non-Error throwable, from the delegate or from
 * that conversion, is logged and turned into a Left built by leftConverter. JVM Error instances
 * are rethrown, or reported through onFailure, unchanged.
 */
package com.mobile.gro247.service.impl.network.factory

import com.mobile.gro247.Either
import app.logging.ErrorLogger
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class EitherCall<R : Any, L : Any>(
    private val delegate: Call<Either<*, *>>,
    private val leftConverter: Converter<ErrorResponseBody, L>
) : Call<Either<R, L>> {

    /**
     * The Left body comes from converting null, so leftConverter must accept a null input; the
     * error converters in this package map it to an error with code 0.
     */
    private fun toErrorResponse(e: Throwable): Response<Either<R, L>> {
        ErrorLogger.logException(e)
        val leftBody = leftConverter.convert(null)
        @Suppress("UNCHECKED_CAST")
        return Response.success(Either.Left(leftBody) as Either<R, L>)
    }

    private fun toEitherResponse(response: Response<Either<*, *>>): Response<Either<R, L>> {
        val body = response.body()
        val errorBody = response.errorBody()?.let { ErrorResponseBody(response, it) }

        // A parsed body wins; otherwise a non-null error body becomes Left, and a response with
        // neither becomes Right(Unit).
        val either = body
            ?: errorBody?.let { Either.Left(leftConverter.convert(it)) }
            ?: Either.Right(Unit)

        @Suppress("UNCHECKED_CAST")
        return Response.success(either as Either<R, L>, response.headers())
    }

    override fun execute() = try {
        val response = delegate.execute()
        toEitherResponse(response)
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        toErrorResponse(e)
    }

    override fun enqueue(callback: Callback<Either<R, L>>) =
        delegate.enqueue(object : Callback<Either<*, *>> {
            @Suppress("UNCHECKED_CAST")
            override fun onFailure(call: Call<Either<*, *>>, t: Throwable) {
                // Errors keep the failure path, while every other throwable is delivered as a
                // normal response carrying Left.
                if (t is Error) {
                    ErrorLogger.logError("Failure Error from API")
                    callback.onFailure(call as Call<Either<R, L>>, t)
                } else {
                    callback.onResponse(this@EitherCall, toErrorResponse(t))
                }
            }

            override fun onResponse(
                call: Call<Either<*, *>>,
                response: Response<Either<*, *>>
            ) {
                val result = try {
                    toEitherResponse(response)
                } catch (e: Error) {
                    throw e
                } catch (e: Throwable) {
                    toErrorResponse(e)
                }
                callback.onResponse(this@EitherCall, result)
            }
        })


    // Returns a clone of the wrapped call, kept inside the Either wrapping
    override fun clone(): Call<Either<R, L>> = EitherCall(delegate.clone(), leftConverter)

    override fun request(): Request = delegate.request()

    override fun isExecuted() = delegate.isExecuted

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun timeout(): Timeout = delegate.timeout()

}
