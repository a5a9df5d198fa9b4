/*
 * Runs OTP validation as a suspend block: it awaits OrderDetailsViewModel.validateOtp with the
 * captured telephone, otp and invitationId, moving from label 0 to 1 around that call so a resume
 * finishes the block with Unit.
 */
package com.mobile.gro247.viewmodel.deliverycart

import app.common.a
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import na.c
import app.coroutine.function.p_2

@c(
    f = "OrderDetailsViewModel.kt",
    l = [284],
    m = "invokeSuspend",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel\$validateOtpCheck$1"
)
internal class ValidateOtpCheckLambda(val viewModel: OrderDetailsViewModel,
    val telephone: String,
    val otp: String,
    val invitationId: String,completion:Continuation<Any?>?) :
     SuspendLambda(2, completion), p_2<CoroutineScope, Continuation<Unit>, Any?>
{
    var label:Int=0;
    /**
     * Ignores value and returns a new instance holding the same viewModel, telephone, otp and
     * invitationId, bound to completion.
     */
    override fun create(value:Any?,completion:Continuation<*>):Continuation<Unit>
    {
        return ValidateOtpCheckLambda(viewModel, telephone,otp, invitationId,completion as Continuation<Any?>);
    }
    /**
     * Starts the block: creates a new instance for p2 and runs it from label 0 with Unit.
     */
    override fun invoke(p1:CoroutineScope, p2: Continuation<Unit>):Any?
    {
        return (create(p1,p2) as ValidateOtpCheckLambda).invokeSuspend(Unit);
    }
    override fun invokeSuspend(value:Any?):Any?
    {
        val coroutine_suspended= CoroutineSingletons.COROUTINE_SUSPENDED;
        when(label)
        {
            0-> {
                a.l(value);
               // Set before the call so a resume after suspension takes branch 1 instead of
               // validating again.
               label=1;
                // When validateOtp completes without suspending, control falls through to return
                // Unit.
                if(OrderDetailsViewModel.validateOtp(viewModel,telephone,otp,invitationId,this)===coroutine_suspended)
                {
                    return coroutine_suspended;
                }
            }
            // Resume path; a label other than 0 or 1 reaches the throw.
            1-> a.l(value);
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    return Unit;
    }
}
