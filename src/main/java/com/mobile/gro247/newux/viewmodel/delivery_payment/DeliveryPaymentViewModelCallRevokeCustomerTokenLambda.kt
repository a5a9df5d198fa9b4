// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "NOTHING_TO_OVERRIDE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.delivery_payment

import app.common.AppUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs accessRevokeCustomerToken on viewModel as a coroutine body that may suspend once, passing
 * itself as the continuation. If that call suspends, the later resume comes back into
 * invokeSuspend with label 1 and the body ends with Unit; the call's own result is not returned.
 */
internal class DeliveryPaymentViewModelCallRevokeCustomerTokenLambda(
    val viewModel: DeliveryPaymentViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            AppUtils.throwOnFailure(`$result`)
        } else {
            AppUtils.throwOnFailure(`$result`)
            // Set before the call, so a resume after suspension takes the label 1 branch instead
            // of calling again.
            label = 1
            // COROUTINE_SUSPENDED is handed back up so the caller waits; any other value means the
            // call ended at once.
            if (DeliveryPaymentViewModel.accessRevokeCustomerToken(viewModel, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DeliveryPaymentViewModelCallRevokeCustomerTokenLambda(
            viewModel,
            completion as Continuation<Any?>,
        )
    }

    /**
     * Each invoke starts a fresh copy from create with label 0, so runs never share state.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as DeliveryPaymentViewModelCallRevokeCustomerTokenLambda).invokeSuspend(Unit)
    }
}
