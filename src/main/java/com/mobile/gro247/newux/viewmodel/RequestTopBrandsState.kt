/*
 * Resume state for requestTopBrands on viewModel. Each resume keeps the result, flags label and
 * calls requestTopBrands again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.mobile.gro247.newux.viewmodel.DashboardViewModel",
    sourceFile = "DashboardViewModel.kt",
    indexToLabel = [],
    lineNumbers = [846],
    methodName = "requestTopBrands",
    localNames = [],
    spilled = []
)
internal class RequestTopBrandsState(val viewModel: DashboardViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var spilledValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The parameter shadows the field of the same name, so this. is needed to store it in the
        // field.
        this.result = result
        // As in the other resume states, 0 becomes -2147483648 and 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        // The three numeric arguments are passed as 0 on re-entry.
        return viewModel.requestTopBrands(0, 0, 0, this)
    }
}
