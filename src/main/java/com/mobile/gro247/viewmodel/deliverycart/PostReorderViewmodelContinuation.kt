/*
 * Resumes OrderDetailsViewModel.postReorderViewmodel after it suspends: invokeSuspend stores the
 * resumed value, sets the sign bit of label and re-enters the static method with this object as
 * continuation.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [132],
    m = "postReorderViewmodel",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class PostReorderViewmodelContinuation(val viewModel: OrderDetailsViewModel,
completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // Two nulls go in for the method's own arguments on re-entry; this object carries label,
        // result and savedParam0.
        return OrderDetailsViewModel.postReorderViewmodel( viewModel, null,null, this )
    }
}
