/*
 * Holds shared constants and small static helpers, and also implements two factory interfaces.
 * create builds a ScannerFactory from a component looked up in the container, and zza returns
 * zznf.zzF(). The companion offers index-paired user-property name arrays, identity marker
 * Symbols, a shared FlowStateMap, and Flow extensions for discarding, de-duplicating and
 * forwarding collection. It also has a cubic easing curve, a MediaStore Uri check and a wrapper
 * that runs a block under a saved and restored thread context.
 */
package app.client

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import barcode.ScannerFactory
import com.google.android.gms.internal.measurement.zznf
import com.google.android.gms.measurement.internal.e2_2
import com.google.android.gms.measurement.internal.f2_2
import com.google.android.gms.measurement.internal.g2_2
import com.google.mlkit.common.sdkinternal.h_2
import components.ComponentContainer
import components.ComponentFactory
import components.RestrictedComponentContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt__DistinctKt
import kotlinx.coroutines.flow.k1_2
import kotlinx.coroutines.flow.m1_2
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.flow.internal.StackFrameContinuation
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.ThreadContextKt
import state.FlowStateMap

class FlowUtils : e2_2<Any>, ComponentFactory<Any> {

    override fun create(container: ComponentContainer): Any {
        // The cast throws ClassCastException if the container is any other implementation.
        return ScannerFactory((container as RestrictedComponentContainer).get(h_2::class.java))
    }

    override fun zza(): Any {
        val flag: f2_2<Long> = g2_2.c_3
        return zznf.zzF()
    }

    companion object {
        @JvmField
        val INSTANCE = FlowUtils()

        /**
         * Read together with USER_PROPERTY_SHORT_NAMES by index, both holding 15 entries, so
         * "firebase_last_notification" pairs with "_ln". Both "_sno" and "_sid" appear twice, once
         * for the ga_ name and once for the plain session name.
         */
        @JvmField
        val USER_PROPERTY_NAMES = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )

        @JvmField
        val USER_PROPERTY_SHORT_NAMES = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        @JvmField
        val STATE_MAP = FlowStateMap()

        /**
         * Symbols are distinct marker objects meant to be compared by identity, not by their text.
         */
        @JvmField
        val NO_DECISION = Symbol("NO_DECISION")

        @JvmField
        val RETRY_ATOMIC = Symbol("RETRY_ATOMIC")

        /**
         * A separate instance from INSTANCE, so the two are not identical by reference.
         */
        @JvmField
        val DEFAULT = FlowUtils()

        @JvmStatic
        suspend fun Flow<*>.collectIgnoring() {
            // Suspends until the flow completes and drops every emitted value.
            collect(NopCollector)
        }

        @JvmStatic
        fun <T> Flow<T>.distinctUntilChanged(): Flow<T> {
            // Flows of type k1_2 are returned as they are, without wrapping.
            if (this is k1_2<*>) {
                return this
            }
            val keySelector = FlowKt__DistinctKt.a
            val areEquivalent = FlowKt__DistinctKt.b
            // Reference checks on the key selector and comparator avoid wrapping a flow that is
            // already de-duplicated the same way.
            if (this is DistinctFlowImpl<*> && this.b === keySelector && this.c === areEquivalent) {
                return this
            }
            return DistinctFlowImpl(this, keySelector, areEquivalent)
        }

        @JvmStatic
        suspend fun <T> FlowCollector<T>.collectInto(flow: Flow<T>) {
            // Collectors of type m1_2 are rejected with NullPointerException instead of
            // collecting.
            if (this is m1_2) {
                throw NullPointerException()
            }
            flow.collect(this)
        }

        // Cubic ease-in-out starting from 0.
        @JvmStatic
        fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
            // With duration 2 and change 10: time 0.5 gives 0.625, time 1 gives 5, time 1.5 gives
            // 9.375 and time 2 gives 10. A duration of 0 gives an infinite or NaN progress and no
            // exception.
            val progress = time / (duration / 2.0f)
            val halfChange = change / 2.0f
            return if (progress < 1.0f) {
                halfChange * progress * progress * progress + 0.0f
            } else {
                val shifted = progress - 2.0f
                (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f
            }
        }

        @JvmStatic
        fun Uri?.isMediaUri(): Boolean {
            // Null and non-content Uris give false, and the authority must equal
            // MediaStore.AUTHORITY exactly.
            return this != null && ContentResolver.SCHEME_CONTENT == this.scheme && MediaStore.AUTHORITY == this.authority
        }

        @JvmStatic
        fun <R> withFlowContext(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: (Any?, Continuation<R>) -> Any?,
            continuation: Continuation<R>,
        ): Any? {
            // The value returned here is passed back in finally, so the restore runs whether block
            // returns a value, returns a suspension marker or throws.
            val oldContext = ThreadContextKt.c(context, countOrElement)
            try {
                val frame = StackFrameContinuation(continuation, context)
                return block(value, frame)
            } finally {
                ThreadContextKt.a(context, oldContext)
            }
        }
    }
}
