/*
 * State object for requestcallpostUpdateRetailerSlab. On resume it saves the result, flags label
 * and calls the method on the same view model with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mobile.gro247.newux.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.mobile.gro247.newux.viewmodel.DashboardViewModel",
    f = "DashboardViewModel.kt",
    i = [],
    l = [258],
    m = "requestcallpostUpdateRetailerSlab",
    n = [],
    s = []
)
internal class RequestcallpostUpdateRetailerSlabState(
    val `this$0`: DashboardViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var spilledValue: Any? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // Only the sign bit is added, so label 0 becomes -2147483648.
        label = label or Int.MIN_VALUE
        // Both leading arguments are null on re-entry.
        return `this$0`.requestcallpostUpdateRetailerSlab(null, null, this)
    }
}
