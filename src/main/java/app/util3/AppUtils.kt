@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import coil.memory.c
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.internal.zzaiq
import com.google.android.gms.measurement.internal.e2_2
import com.google.android.gms.measurement.internal.g2_2
import com.google.android.gms.measurement.internal.t_2
import com.google.android.gms.measurement.internal.u_2
import com.google.android.play.core.internal.w_2
import common.CommonUtils
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.Symbol
import logging.AppLog
import network.CompletionHandler
import okhttp3.Response
import org.json.JSONObject
import org.slf4j.helpers.FormattingTuple

object AppUtils:zzaiq,e2_2,w_2,CompletionHandler {

    var memoryCache: c? = null

    /**
     * Splits off a trailing Throwable before formatting. For example, ("a {} b", [1, ex]) formats
     * "a 1 b" with throwable ex, while ("a {} b", [1, 2]) keeps both arguments and has no
     * throwable.
     */
    fun formatWithThrowable(pattern: String?, arguments: Array<Any?>?): FormattingTuple {
        val throwableCandidate: Throwable?

        // Start with the assumption that the last argument is the throwable candidate.
        throwableCandidate =
            if (arguments != null && arguments.isNotEmpty()) arguments[arguments.size - 1] as? Throwable
                else null

        // Determine the argument array to be passed to formatMessage.
        // If a throwable is detected, remove the last element from the array.
        // Otherwise, use the array as-is.
        val evaluatedArgumentArray: Array<Any?>? =
            when {
                throwableCandidate != null -> {
                    // Ensure argArray is not null and not empty here  already handled above
                    if (arguments == null || arguments.isEmpty())
                    // This state should ideally not be reached if throwableCandidate is not null.
                        throw IllegalStateException("non-sensical empty or null argument array")

                    // Dropping the last slot keeps the throwable from filling a placeholder, so
                    // [1, ex] becomes [1].
                    val trimmedSize = arguments.size - 1
                    arguments.copyOf(trimmedSize)
                }
            else -> arguments
        }

        return formatMessage(pattern, evaluatedArgumentArray, throwableCandidate)
    }

    fun formatMessage(
        messagePattern: String?,
        arguments: Array<Any?>?,
        throwable: Throwable?,
    ): FormattingTuple {
        // A null pattern skips all substitution and passes the arguments and throwable through
        // untouched.
        if (messagePattern == null) {
            return FormattingTuple(null as String?, arguments, throwable)
        }

        if (arguments == null) {
            // No arguments, return the pattern as is
            return FormattingTuple(messagePattern, null, null)
        }

        // The extra 50 characters leave room for substituted values before the builder has to
        // grow.
        val sbuf = StringBuilder(messagePattern.length + 50)
        var j: Int
        var i = 0

        var L = 0
        // Runs at most once per argument. Placeholders beyond the last argument are copied
        // literally, so "{} {}" with [1] gives "1 {}", and surplus arguments are never printed.
        while (L < arguments.size) {
            j = messagePattern.indexOf("{}", i)
            if (j == -1) {
                // No more substitutions
                return if (i == 0) {
                    // No substitutions found in the message
                    FormattingTuple(messagePattern, arguments, throwable)
                } else {
                    // Append the rest of the message
                    sbuf.append(messagePattern, i, messagePattern.length)
                    FormattingTuple(sbuf.toString(), arguments, throwable)
                }
            }

            // A backslash right before {} marks the placeholder as literal text. For example,
            // "\{}" with [5] yields "{}" and leaves 5 for the next placeholder.
            if (j != 0 && messagePattern[j - 1] == '\\') {
                // The substitution is escaped
                if (j >= 2 && messagePattern[j - 2] == '\\') {
                    // It's a double escape, which means it's not an escape character for the {}, but for another literal
                    sbuf.append(messagePattern, i, j - 1)
                    // Two backslashes before {} keep one backslash and still substitute, so "\\{}"
                    // with [5] yields "\5".
                    appendValue(sbuf, arguments[L], mutableMapOf())
                    i = j + 2 // Move past the {}
                } else {
                    // It's a single escape
                    L -= 1 // Decrement counter as it's not a substitution
                    sbuf.append(messagePattern, i, j - 1) // Append part before escape
                    sbuf.append('{') // Append the literal '{'
                    // Skipping only the '{' leaves the '}' in the remainder, where it is copied as
                    // plain text.
                    i = j + 1 // Move past the '{'
                }
            } else {
                // No escape
                sbuf.append(messagePattern, i, j)
                appendValue(sbuf, arguments[L], mutableMapOf())
                i = j + 2 // Move past the {}
            }
            L++
        }

        // Append the rest of the pattern
        sbuf.append(messagePattern, i, messagePattern.length)
        return FormattingTuple(sbuf.toString(), arguments, throwable)
    }

    /**
     * Appends the string representation of the given `objectToAppend` to the `stringBuilder`.
     * Handles primitives, arrays, and other objects, including cyclic array references.
     *
     * @param stringBuilder The `StringBuilder` to append to.
     * @param objectToAppend The object whose string representation is to be appended.
     * @param seenArrays A map to keep track of arrays already seen to prevent infinite recursion.
     */
    fun appendValue(
        stringBuilder: StringBuilder,
        objectToAppend: Any?,
        seenArrays: MutableMap<Any, Any?>,
    ) {
        when (objectToAppend) {
            null -> {
                stringBuilder.append("null")
                return
            }
            else -> {
                val objectClass = objectToAppend.javaClass
                // A throwing toString() must not abort the whole message, so the failure is
                // reported and a marker is written instead.
                if (!objectClass.isArray) {
                    try {
                        stringBuilder.append(objectToAppend.toString())
                    } catch ( t: Throwable) {
                        CommonUtils.report(
                            "SLF4J: Failed toString() invocation on an object of type [" + objectToAppend.javaClass.name + "]",
                            t
                        )
                        stringBuilder.append("[FAILED toString()]")
                    }
                } else {
                    when (objectToAppend) {
                        is BooleanArray -> appendElements(stringBuilder, objectToAppend.toList())
                        is ByteArray -> appendElements(stringBuilder, objectToAppend.toList())
                        is CharArray -> appendElements(stringBuilder, objectToAppend.toList())
                        is ShortArray -> appendElements(stringBuilder, objectToAppend.toList())
                        is IntArray -> appendElements(stringBuilder, objectToAppend.toList())
                        is LongArray -> appendElements(stringBuilder, objectToAppend.toList())
                        is FloatArray -> appendElements(stringBuilder, objectToAppend.toList())
                        is DoubleArray -> appendElements(stringBuilder, objectToAppend.toList())
                         else -> {
                            // Arrays do not override equals or hashCode, so seenArrays matches by
                            // identity and not by contents.
                            val objectArray = objectToAppend as Array<*>
                            stringBuilder.append('[')

                            // Check if this array has already been seen to prevent recursive loops
                            if (!seenArrays.containsKey(objectArray)) {
                                // Mark this array as seen
                                seenArrays[objectArray] = null

                                // A self-containing array prints its inner reference as "...". For
                                // example, a = [1, a] prints "[1, [...]]".
                                objectArray.forEachIndexed { index, element ->
                                    appendValue(stringBuilder, element, seenArrays)
                                    if (index != objectArray.size - 1) {
                                        stringBuilder.append(", ")
                                    }
                                }
                                // Remove the array from the map after processing its elements to allow it to be revisited
                                // in different branches (e.g., array1 contains array2, and array3 also contains array2)
                                seenArrays.remove(objectArray)
                            } else {
                                // This array has been seen, so it's a cyclic reference
                                stringBuilder.append("...")
                            }
                            stringBuilder.append(']')
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends elements of a list to the StringBuilder, separated by commas and enclosed in brackets.
     */
    private fun appendElements(stringBuilder: StringBuilder, elements: List<Any>) {
        stringBuilder.append('[')
        elements.forEachIndexed { index, element ->
            stringBuilder.append(element)
            if (index != elements.size - 1) {
                stringBuilder.append(", ")
            }
        }
        stringBuilder.append(']')
    }

    /**
     * Valid element indexes are 0 until size, so size itself is rejected.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Position indexes may equal size, for example to insert at the end.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Bounds are checked before order, so fromIndex 5 and toIndex 2 with size 1 throws
     * IndexOutOfBoundsException and not IllegalArgumentException.
     */
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    fun patchClassLoader(classLoader: ClassLoader?, apk: File?, optimizedDirectory: File?, addFirst: Boolean): Boolean {
        // Every call passes a fresh u_2 and DexPathPatcher together with the fixed "path" key.
        return t_2.c(classLoader,apk, optimizedDirectory, addFirst, u_2(),"path",DexPathPatcher())
    }


    val NONE = Symbol("NONE")

    val PENDING = Symbol("PENDING")

    /**
     * A context without a Job never throws here.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun ensureActive(context: CoroutineContext) {
        val job = context[Job.Key]
        if (job != null && !job.isActive) throw job.getCancellationException()
    }

    fun <T> buildChannelFlow(
        flow: StateFlow<T>,
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): Flow<T> {

        // A StateFlow already keeps only its latest value, so a buffer of 0 or 1, or the default
        // buffer, with DROP_OLDEST changes nothing and the flow is returned as is.
        return if ((capacity in 0..1 || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            flow
        } else when (capacity) {
            // These capacities with SUSPEND also add no buffering, so the flow is returned
            // unwrapped. Any other overflow policy needs a channel-backed operator.
            Channel.RENDEZVOUS, Channel.OPTIONAL_CHANNEL -> {
                when (onBufferOverflow) {
                    BufferOverflow.SUSPEND -> flow
                    else -> ChannelFlowOperatorImpl(
                        flow,
                        context,
                        capacity,
                        onBufferOverflow
                    )
                }
            }
            else -> {
                ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow)
            }
        }
    }

    fun addToStateFlow(flow: MutableStateFlow<Int>, value: Int) {
        // update retries until its compare-and-set succeeds, so concurrent additions are not lost.
        // Int sums wrap on overflow.
        flow.update {
            it + value
        }
    }

    fun createJob(): CompletableJob {
        return JobImpl(null)
    }

    fun createStateFlow(initialValue: Any?): MutableStateFlow<Any?> {
        // Null is stored as CommonUtils.NULL, so readers see that object in place of null.
        return StateFlowImpl(initialValue ?: CommonUtils.NULL)
    }

    fun cancelJob(context: CoroutineContext, cause: CancellationException?) {
        // Does nothing when the context has no Job.
        context[Job.Key]?.cancel(cause)
    }

    fun requireJob(context: CoroutineContext): Job {
        // Throws IllegalStateException that names the context when no Job is present.
        return checkNotNull(context[Job.Key]) { "Current context doesn't contain Job in it: $context" }
    }

    override fun onFailure(errorMessage: String, exception: Exception) {
        AppLog.log(errorMessage)
    }

    override fun g(
        classLoader: ClassLoader?,
        m: Set<*>?,
    ) {
        CommonUtils.addNativeLibraryDirectories(classLoader, m, c())
    }

    override fun h(
        classLoader: ClassLoader?,
        s: File?,
        file: File?,
        z: Boolean,
    ): Boolean {
        return patchClassLoader(classLoader, s,file,z)
    }

    override fun onResponse(jsonObject: JSONObject, response: Response) { AppLog.log(response.toString())}

    override fun zza(): Any {
        // Loads the flag holder before reading the value.
        g2_2.c_3
        return zzoj.zzc()
    }

    override fun zzf(p0: Any?) {}
}
