// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "NOTHING_TO_OVERRIDE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.delivery_payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state for a suspended call to accessPerformGetCustomerData, which gets this object back
 * when it resumes.
 */
internal class DeliveryPaymentViewModelPerformGetCustomerDataContinuation(
    val viewModel: DeliveryPaymentViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // The sign bit marks a resumed call for the view model's state machine.
        this.label = this.label or Integer.MIN_VALUE
        // The view model reads result and the flagged label to carry on from where it left off.
        return DeliveryPaymentViewModel.accessPerformGetCustomerData(viewModel, this)
    }
}
