/*
 * Routes a dialog's integer button code to cancel-order results on the receiving BaseHomeScreen's
 * view model, without calling onDialogCallBack itself.
 */
package com.mobile.gro247.view.basehomescreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CancelOrderDialogCallback : FunctionReferenceImpl,
    (Int) -> Unit {
    // Bound reference to BaseHomeScreen.onDialogCallBack(Int)
    constructor(param1: Any) : super(1, param1, BaseHomeScreen::class.java, "onDialogCallBack", "onDialogCallBack(I)V", 0) {
    }

    override fun invoke(param1: Int) {
        val screen = this.receiver as BaseHomeScreen
        // Code -1 reports true; code -2 reports false and then signals the negative action; any
        // other code does nothing.
        if (param1 != -2) {
            if (param1 == -1) {
                screen.viewModel.onCancelOrderDialogResult(true)
            }
        } else {
            screen.viewModel.onCancelOrderDialogResult(false)
            screen.viewModel.onCancelOrderDialogNegative()
        }
    }
}
