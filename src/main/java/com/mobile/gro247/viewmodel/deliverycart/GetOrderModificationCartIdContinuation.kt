/*
 * Resumes OrderDetailsViewModel.getOrderModificationCartId after it suspends, by storing the
 * resumed value, flagging label and re-entering the static method with this object as
 * continuation; it offers two saved slots where the sibling classes offer one.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [327],
    m = "getOrderModificationCartId",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class GetOrderModificationCartIdContinuation(val viewModel: OrderDetailsViewModel, completion: Continuation<Any?>?) :
     ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null
    var savedParam1: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // Null goes in the method's second argument on re-entry; the method gets its state from
        // this object, which it receives as the continuation.
        return OrderDetailsViewModel.getOrderModificationCartId (viewModel,null,  this )
    }
}
