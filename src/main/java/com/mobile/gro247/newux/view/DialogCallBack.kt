/*
 * Maps consent dialog buttons to view model results; the negative button also reports the decline,
 * and any other button is ignored.
 */
package com.mobile.gro247.newux.view

import android.content.DialogInterface

fun BaseHomeScreenNewUx.onDialogCallBack(position: Int) {
    when(position){
        DialogInterface.BUTTON_POSITIVE -> {
            viewModel.onConsentDialogResult(true)
        }
        DialogInterface.BUTTON_NEGATIVE -> {
            viewModel.onConsentDialogResult(false)
            viewModel.onConsentDialogDeclined()
        }
    }
}
