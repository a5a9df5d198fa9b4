/*
 * Collects general-purpose helpers and several callback implementations in one class. The
 * companion offers list builders, bounds checks, binary searches, coroutine start wrappers, coil
 * registry lookups and map sizing, and keeps no state apart from the mutable stateHolder. The
 * instance methods fill in TextViews from string, colour and drawable resources read through
 * UniLeverApp.context, so that context must be available before they run. The remaining overrides
 * log responses and errors, or pass their arguments to other library calls.
 */
package app.util4

import android.widget.TextView
import callback.CompletionHandler
import com.google.android.gms.internal.measurement.zznf
import com.google.android.gms.measurement.internal.e2_2
import com.google.android.gms.measurement.internal.g2_2
import com.google.android.play.core.assetpacks.f2_2
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import logging.AppLogger
import network.ResponseCallback
import okhttp3.Response
import okio.BufferedSource
import org.json.JSONObject

class ListUtils : e2_2, ResponseCallback, com.google.android.play.core.internal.b0_2, CompletionHandler, r4.e_2 {

    companion object {
        @JvmField
        var stateHolder: StateHolder? = null

        /**
         * DEFAULT, PRIMARY and SECONDARY are three distinct instances, but ListUtils has no
         * instance fields, so they differ only by identity.
         */
        @JvmField
        val DEFAULT = ListUtils()

        @JvmField
        val PRIMARY = ListUtils()

        @JvmField
        val SECONDARY = ListUtils()

        /**
         * Any throwable raised while starting the coroutine goes through
         * resumeWithExceptionCompat, which resumes completion with the failure and then rethrows
         * it. The caller therefore still sees the exception. onError is passed unchanged to the
         * helper call.
         */
        @JvmStatic
        fun <T, R> ra.p_2<T, Continuation<R>, Any?>.startCoroutineCatchingCompat(
            receiver: T,
            completion: Continuation<R>,
            onError: ra.l_2<Throwable, Unit>?
        ) {
            try {
                com.google.mlkit.common.sdkinternal.b.f(
                    l4.a.z(l4.a.p(this, receiver, completion)),
                    Result.success(Unit),
                    onError
                )
            } catch (e: Throwable) {
                completion.resumeWithExceptionCompat(e)
            }
        }

        // Hands the failure to the continuation, then rethrows it
        @JvmStatic
        fun <T> Continuation<T>.resumeWithExceptionCompat(exception: Throwable): Nothing {
            resumeWith(Result.failure(exception))
            // Throwing here gives the Nothing return type, so callers need no value after the
            // call.
            throw exception
        }

        /**
         * Casts the argument to la.a, so any other list type throws ClassCastException. It throws
         * IllegalStateException when the field e is non-null; otherwise it calls i(), sets d to
         * true and returns the same object, not a copy.
         */
        @JvmStatic
        fun buildList(builder: List<Any?>): List<Any?> {
            val listBuilder = builder as la.a<Any?>
            if (listBuilder.e != null) {
                throw IllegalStateException()
            }
            listBuilder.i()
            listBuilder.d = true
            return listBuilder
        }

        @JvmStatic
        fun listOf(vararg elements: Any?): List<Any?> = if (elements.size > 0) elements.asList() else emptyList<Any>()

        @JvmStatic
        fun listOfNullable(element: Any?): List<Any?> = if (element != null) singletonListOf(element) else emptyList<Any>()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun coil.b.mapData(data: Any): Any {
            return this.b.fold(data) { current, (mapper, type) ->
                if (type.isAssignableFrom(current.javaClass) && (mapper as h.b<Any, Any>).a(current)) {
                    (mapper as h.b<Any, Any>).b(current)
                } else {
                    current
                }
            }
        }

        @JvmStatic
        fun <T> List<T>.optimizeReadOnlyList(): List<T> {
            // Lists of size 0 or 1 are replaced by an empty or singleton list. Longer lists come
            // back as the same instance.
            return when (size) {
                0 -> emptyList()
                1 -> singletonListOf(this[0])
                else -> this
            }
        }

        @JvmStatic
        fun Int.checkRangeBounds(fromIndex: Int, toIndex: Int) {
            when {
                fromIndex > toIndex -> {
                    throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
                }

                fromIndex < 0 -> {
                    throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
                }

                toIndex > this -> {
                    throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($this).")
                }
            }
        }

        @JvmStatic
        fun coil.b.findDecoder(
            data: Any,
            source: BufferedSource,
            mimeType: String?
        ): coil.decode.d_2 {
            return d.find { it.b(source) }
                ?: error("Unable to decode data. No decoder supports: $data")
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun coil.b.findFetcher(
            data: Any
        ): coil.fetch.g_2<Any> {
            // Matches on both the pair's type, which must be assignable from data's class, and the
            // fetcher's a(data). It returns the fetcher half of the first matching pair, or throws
            // IllegalStateException.
            return c.find { (fetcher, type) ->
                type.isAssignableFrom(data.javaClass) && (fetcher as coil.fetch.g_2<Any>).a(data)
            }
                ?.first as coil.fetch.g_2<Any>?
                ?: error("Unable to fetch data. No fetcher supports: $data")
        }

        @JvmStatic
        fun <T : Comparable<T>> List<T?>.binarySearchComparable(element: T?): Int {
            size.checkRangeBounds(0, size)
            var low = 0
            var high = size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1) // safe from overflows
                val midVal = this[mid]
                val cmp = com.google.mlkit.common.sdkinternal.b.c(midVal, element)

                if (cmp < 0)
                    low = mid + 1
                else if (cmp > 0)
                    high = mid - 1
                else
                    return mid // key found
            }
            // Encodes the insertion point as -(low + 1), so a miss is always negative, even at
            // position 0, and never clashes with a found index.
            return -(low + 1)
        }

        @JvmStatic
        fun List<*>.binarySearchBy(comparison: ra.l_2<Any?, Any?>): Int {
            size.checkRangeBounds(0, size)
            var low = 0
            var high = size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1) // safe from overflows
                val midVal = get(mid)
                val cmp = (comparison.invoke(midVal) as Number).toInt()

                if (cmp < 0)
                    low = mid + 1
                else if (cmp > 0)
                    high = mid - 1
                else
                    return mid // key found
            }
            return -(low + 1)
        }

        @JvmStatic
        fun Continuation<Unit>.resumeCoroutineSafely(
            completion: Continuation<*>
        ) {
            try {
                com.google.mlkit.common.sdkinternal.b.f(
                    l4.a.z(this),
                    Result.success(Unit),
                    null
                )
            } catch (e: Throwable) {
                completion.resumeWithExceptionCompat(e)
            }
        }

        @JvmStatic
        fun <R> ra.l_2<Continuation<R>, Any?>.startCoroutineSafely(completion: Continuation<R>) {
            try {
                com.google.mlkit.common.sdkinternal.b.f(
                    l4.a.z(l4.a.o(this, completion)),
                    Result.success(Unit),
                    null
                )
            } catch (e: Throwable) {
                completion.resumeWithExceptionCompat(e)
            }
        }

        @JvmStatic
        fun throwCountOverflow() {
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        // Reads the bits of the value as an unsigned number
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            // The ArrayList constructor copies the elements, so later changes to the array don't
            // reach the list.
            return if (elements.size == 0) ArrayList() else ArrayList(elements.asList())
        }

        @JvmStatic
        fun Collection<*>.indexRange(): va.e_2 {
            return va.e_2(0, size - 1)
        }

        @JvmStatic
        fun List<*>.lastPosition(): Int {
            // Returns -1 for an empty list.
            return size - 1
        }

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> {
            // The returned list is immutable and has a fixed size of one.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun newMutableList(vararg elements: Any?): List<Any?> {
            return if (elements.size == 0) ArrayList() else ArrayList(elements.asList())
        }

        @JvmStatic
        fun newLinkedHashMap(expectedSize: Int): LinkedHashMap<Any?, Any?> {
            return LinkedHashMap(
                if (expectedSize < 3) expectedSize + 1
                else if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt()
                else Int.MAX_VALUE
            )
        }
    }

    fun getLocalizedDayName(day: String): String {
        // Matching ignores case, and any unmatched input, including an empty string, falls back to
        // the Sunday string.
        return when {
            day.equals("Monday", ignoreCase = true) -> UniLeverApp.context.resources.getString(R.string.days_monday)
            day.equals("Tuesday", ignoreCase = true) -> UniLeverApp.context.resources.getString(R.string.days_tuesday)
            day.equals("Wednesday", ignoreCase = true) -> UniLeverApp.context.resources.getString(R.string.days_wednesday)
            day.equals("Thursday", ignoreCase = true) -> UniLeverApp.context.resources.getString(R.string.days_thursday)
            day.equals("Friday", ignoreCase = true) -> UniLeverApp.context.resources.getString(R.string.days_friday)
            day.equals("Saturday", ignoreCase = true) -> UniLeverApp.context.resources.getString(R.string.days_saturday)
            day.equals("Sunday", ignoreCase = true) -> UniLeverApp.context.resources.getString(R.string.days_sunday)
            else -> UniLeverApp.context.resources.getString(R.string.days_sunday)

        }
    }


    override fun onFailure(e: Exception) {
        // The message embeds the exception's toString and is handed on with an empty argument
        // array.
        f2_2.h.a(
            5,
            String.format("Could not sync active asset packs. %s", e),
            arrayOfNulls(0)
        )
    }


    fun setBannerTitle(textView: TextView, text: String) {
        // Sets the colour before the text; both come from UniLeverApp.context.
        textView.run {
            UniLeverApp.context.getColor(R.color.banner_title_text_color)
                .also { setTextColor(it) }
            this.text = text
        }
    }


    fun applyOnboardingStatus(
        acquistionStatus: String,
        textView: TextView,
        approvalStatus: String
    ) {
        // Status matching is exact and case-sensitive, with two accepted spellings per branch. Any
        // other value leaves the TextView untouched.
        when (acquistionStatus) {
            "converted" -> {
                val app = UniLeverApp
                textView.run {
                    setBackgroundDrawable(app.context.getDrawable(R.drawable.converted_status))
                    app.context.getColor(R.color.bg_converted_darkbri)
                        .also { setTextColor(it) }
                    text = app.context.getString(R.string.converted)
                }
            }
            "onboarded", "Onboarded" -> {
                val app = UniLeverApp
                textView.run {
                    text = app.context.getString(R.string.onboarded)
                    app.context.getColor(R.color.bg_onboard_grn)
                        .also { setTextColor(it) }
                    setBackgroundDrawable(app.context.getDrawable(R.drawable.onboarded_status))
                    // Runs after the onboarded text has been set and replaces it, ignoring case,
                    // when approvalStatus is pending_activation.
                    if (approvalStatus.isNotEmpty() && approvalStatus.equals(
                            "pending_activation", ignoreCase = true
                        )
                    ) {
                        text = app.context.getString(R.string.string_status_onboarded_pending_activation)
                    }
                }
            }
            "not_onboarded", "Not Onboarded" -> {
                val app = UniLeverApp
                textView.run {
                    setBackgroundDrawable(app.context.getDrawable(R.drawable.not_onboarded_status))
                    app.context.getColor(R.color.rejected_brown_color)
                        .also { setTextColor(it) }
                    text = app.context.getString(R.string.string_status_not_onboarding)
                }
            }
        }
    }

    override fun onError(errorMessage: String, exception: Exception) {
        // Only the message is logged; the exception is not recorded.
        AppLogger.log(errorMessage)
    }

    override fun e(container: r4.b): Any {
        // Casts container to r4.v_2, so any other type throws ClassCastException.
        return o6.c.a((container as r4.v_2).b(n6.a::class.java))
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(target: Any?, files: List<*>?, suppressedExceptions: List<*>?): Array<Any?> {
        // The arguments after the method name alternate between parameter type and value: a List
        // of files, a File passed as null and a List of suppressed exceptions. The result is cast
        // to Array<Any?>.
        return com.google.android.play.core.internal.d0_2.d(
            target, "makePathElements", List::class.java, files,
            File::class.java, null, List::class.java, suppressedExceptions
        ) as Array<Any?>
    }

    override fun onResponse(json: JSONObject, response: Response) {
        // Logs only the response's toString; the JSON body is not read.
        AppLogger.log(response.toString())
    }

    override fun zza(): Any? {
        val flag: com.google.android.gms.measurement.internal.f2_2<Long> = g2_2.c_3
        // Returns the result of zznf.zzm() unchanged.
        return zznf.zzm()
    }

}
