/*
 * Resumes OrderDetailsViewModel.postReorderViewmodelVI after it suspends: invokeSuspend stores the
 * resumed value, flags label with its sign bit and calls the static method again with this object
 * as continuation.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [145],
    m = "postReorderViewmodelVI",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class PostReorderViewmodelViContinuation(val viewModel: OrderDetailsViewModel,
completion : Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // Three nulls fill the method's own arguments on re-entry; label, result and savedParam0
        // travel on this object.
        return OrderDetailsViewModel.postReorderViewmodelVI( viewModel, null,null,null, this )
    }
}
