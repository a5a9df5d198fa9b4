// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "NOTHING_TO_OVERRIDE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.delivery_payment

import app.common.AppUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs accessPerformGetCustomerData on viewModel as a coroutine and finishes with Unit. On the
 * first pass label moves from 0 to 1 before the call, so if the call suspends, the resume skips
 * straight to the end rather than loading the customer data again.
 */
internal class DeliveryPaymentViewModelGetCustomerDataLambda(
    val viewModel: DeliveryPaymentViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // A nonzero label means this is a resume; label 1 is the only valid resume state.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            AppUtils.throwOnFailure(`$result`)
        } else {
            AppUtils.throwOnFailure(`$result`)
            label = 1
            // Passing this as the continuation makes the view model's code resume this lambda when
            // it finishes after suspending.
            if (DeliveryPaymentViewModel.accessPerformGetCustomerData(viewModel, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DeliveryPaymentViewModelGetCustomerDataLambda(
            viewModel,
            completion as Continuation<Any?>,
        )
    }

    /**
     * create builds a new instance each time, so every launch begins with label 0.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as DeliveryPaymentViewModelGetCustomerDataLambda).invokeSuspend(Unit)
    }
}
