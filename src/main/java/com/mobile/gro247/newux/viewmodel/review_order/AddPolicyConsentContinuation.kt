// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.review_order

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that forwards cmsBlockVersion, event and signature to
 * viewModel.addPolicyConsentForRetailer and finishes with Unit. create copies the three strings
 * into every instance it builds.
 */
internal class AddPolicyConsentContinuation(
    val viewModel: ReviewOrderViewModelNewUx,
    val cmsBlockVersion: String,
    val event: String,
    val signature: String,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the call and 1 once it has been made; resuming with any other value throws
     * IllegalStateException.
     */
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val i = label
        if (i != 0) {
            if (i == 1) {
                // Rethrows a failure delivered on resume, so an exception from the consent call
                // ends this coroutine with that exception.
                o.getOrThrow()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            o.getOrThrow()
            label = 1
            if (viewModel.addPolicyConsentForRetailer(
                    cmsBlockVersion, event,
                    signature, this
                ) === coroutine_suspended
            ) {
                // The call suspended. Returning the marker tells the caller to wait, and the
                // result arrives later through the label 1 branch.
                return coroutine_suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AddPolicyConsentContinuation(
            viewModel, cmsBlockVersion,
            event, signature, completion as Continuation<Unit>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AddPolicyConsentContinuation).invokeSuspend(Result.success(Unit))
    }
}
