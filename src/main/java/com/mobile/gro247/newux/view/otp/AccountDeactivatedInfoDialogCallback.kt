/*
 * Wraps the activity's onAccountDeactivatedInfoDialogCallback as a one-argument function object.
 * The generic invoke casts its argument to Number and narrows it to Int, and the Int overload then
 * only checks that the activity receiver is non-null.
 */
package com.mobile.gro247.newux.view.otp

import java.util.Objects
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AccountDeactivatedInfoDialogCallback(activity: NewUXOtpActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        NewUXOtpActivity::class.java,
        "onAccountDeactivatedInfoDialogCallback",
        "onAccountDeactivatedInfoDialogCallback(I)V",
        0
    ),
    Function1<Any, Any?> {

    override fun invoke(obj: Any) {
        // An argument that is not a Number throws ClassCastException here, before the Int overload
        // runs.
        invoke((obj as Number).toInt())
    }

    fun invoke(which: Int) {
        // the referenced callback has no work beyond requiring its receiver
        Objects.requireNonNull(this.receiver as NewUXOtpActivity)
    }
}
