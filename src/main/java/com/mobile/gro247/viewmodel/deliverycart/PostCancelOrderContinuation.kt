/*
 * Resumes OrderDetailsViewModel.postCancelOrder after it suspends: invokeSuspend records the
 * resumed value, sets the sign bit of label and re-enters the static method with this object as
 * its continuation.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [255, 257],
    m = "postCancelOrder",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class PostCancelOrderContinuation(
    val viewModel: OrderDetailsViewModel,
completion : Continuation< Any?>?) :
     ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // On re-entry the method gets 0 and three nulls for its own arguments; the label and slots
        // on this object come with it.
        return OrderDetailsViewModel.postCancelOrder(  viewModel,0,null, null,null, this )
    }
}
