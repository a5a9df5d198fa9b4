package com.mobile.gro247.utility.unbox

import android.content.Context
import com.google.firebase.heartbeatinfo.a
import i6.h_2
import kotlin.jvm.internal.Intrinsics
import l4.d_2
import n5.f_2
import r4.b
import r4.e_2
import r4.v_2

public class HeartbeatInfoRegistrar : e_2 {
    // Builds the heartbeat controller from the dependencies supplied by the container.
    override fun e(container: b): Any {
        // Assumes the container is always a v_2; any other type throws ClassCastException.
        val restricted = container as v_2
        // Context and the d_2 result are fetched directly, while f_2 and h_2 go through the
        // container's d and b lookups.
        return a(restricted.a(Context::class.java),
            restricted.a(d_2::class.java).d(),
            restricted.d(f_2::class.java),
                restricted.b(h_2::class.java))
    }

    public companion object {
        @JvmField
        val instance = HeartbeatInfoRegistrar()

        // Looks up the entry whose key is the concatenation of the given parts.
        @JvmStatic
        fun lookup(type_: kotlin.String?,
                            op: kotlin.String?,
                            offset: kotlin.Char,
                            left: kotlin.String?,
                            map: com.google.gson.internal.LinkedTreeMap<*, *>) =
            map["$type_$op$offset$left"]

        // Each value is checked for null and reported under the name that follows it.
        @JvmStatic
        fun checkArgs(expectedType: String?, expectedTypeMessage: String?, expression: String?,
                              expressionMessage: String?, op: String?,
                              opMessage: String?, right: String?,
                              rightMessage: String?) {
            Intrinsics.checkNotNullParameter(expectedType, expectedTypeMessage)
            Intrinsics.checkNotNullParameter(expression, expressionMessage)
            Intrinsics.checkNotNullParameter(op, opMessage)
            Intrinsics.checkNotNullParameter(right, rightMessage)
                }
    }
}
