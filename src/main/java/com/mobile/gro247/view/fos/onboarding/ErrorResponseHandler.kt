/*
 * Hides the loader, then shows the error text as a short toast and prints it.
 */
package com.mobile.gro247.view.fos.onboarding

import android.widget.Toast

fun FOSConfirmDetailsActivity.onErrorResponse(it: String) {
    loader.setProgressVisible(false, binding.progressLayout)

    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
    println("Error-Response::::::" + it.toString())
}
