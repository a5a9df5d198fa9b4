/*
 * Resumes OrderDetailsViewModel.sendOTPToRetailer after it suspends: invokeSuspend records the
 * resumed value, sets the sign bit of label and re-enters the static method with this object as
 * its continuation.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [274],
    m = "sendOTPToRetailer",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class SendOtpToRetailerContinuation(val viewModel: OrderDetailsViewModel,completion:Continuation<Any?>?) :
     ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // Null goes in the method's second argument; label, result and savedParam0 carry over on
        // this object between resumes.
        return OrderDetailsViewModel.sendOTPToRetailer( viewModel, null, this )
    }
}
