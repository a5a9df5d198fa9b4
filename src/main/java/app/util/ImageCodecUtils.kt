/*
 * Encodes a bitmap as JPEG Base64, optionally as a data URI, and provides low-level coroutine
 * starters that call a suspending block directly and pass its outcome to a continuation or scope
 * coroutine. The file-wide suppression gives access to kotlinx.coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.graphics.Bitmap
import android.util.Base64
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.CompletedExceptionally

class ImageCodecUtils {

    companion object {

        @JvmStatic
        fun bitmapToBase64(bitmap: Bitmap, script: Boolean): String {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 8 on the 0–100 scale gives a small, heavily compressed image, and NO_WRAP
            // keeps the Base64 text on one line.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 8, byteArrayOutputStream)
            var base64String = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
            if (script) {
                base64String = "data:image/jpeg;base64,$base64String"
            }
            return base64String
        }

        /**
         * Builds up values one at a time. A null o returns e alone, an ArrayList gets e appended
         * and is returned, and anything else is paired with e in a new list. For example,
         * collect(null, 1) gives 1, then collect(1, 2) gives [1, 2].
         */
        @JvmStatic
        public fun collect(o: Any?, e: Any?): Any? = when (o) {
            null -> e
            is ArrayList<*> -> (o as ArrayList<Any?>).run { add(e); o }
            else -> ArrayList<Any?>(4).run { add(o); add(e); this }
        }

        @JvmStatic
        fun startSuspendBlock(block: (Continuation<Any?>) -> Any?, completion: Continuation<Any?>) {
            val result = try {
                block(completion)
            } catch (e: Throwable) {
                // A thrown error is delivered through completion as a failed result, so
                // the caller never sees the exception directly.
                completion.resumeWith(Result.failure(e))
                return
            }
            // COROUTINE_SUSPENDED means the block will resume completion itself later.
            if (result !== COROUTINE_SUSPENDED) {
                completion.resumeWith(Result.success(result))
            }
        }

        @JvmStatic
        fun startSuspendWithReceiver(block: (Any?, Continuation<Any?>) -> Any?, receiver: Any?, completion: Continuation<Any?>) {
            val result = try {
                block(receiver, completion)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                return
            }
            if (result !== COROUTINE_SUSPENDED) {
                completion.resumeWith(Result.success(result))
            }
        }

        /**
         * Runs the block inline and records a throw as CompletedExceptionally, then completes the
         * scope coroutine with the result. It returns the final value, rethrows a failure's cause,
         * or returns COROUTINE_SUSPENDED if the block suspended or child coroutines are still
         * running.
         */
        @JvmStatic
        internal fun runUndispatched(o: ScopeCoroutine<Any?>, receiver: Any?, block: ((Any?, Continuation<Any?>) -> Any?)?): Any? {
            val result = try {
                (block as (Any?, Continuation<Any?>) -> Any?)(receiver, o)
            } catch (e: Throwable) {
                CompletedExceptionally(e)
            }
            if (result !== COROUTINE_SUSPENDED) {
                val state = o.makeCompletingOnce(result)
                if (state !== COMPLETING_WAITING_CHILDREN)
                    return if (state is CompletedExceptionally) throw state.cause else state.unboxState()
            }
            return COROUTINE_SUSPENDED
        }
    }
}
