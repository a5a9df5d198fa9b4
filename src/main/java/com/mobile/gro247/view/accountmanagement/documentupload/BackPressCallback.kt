package com.mobile.gro247.view.accountmanagement.documentupload

import androidx.activity.OnBackPressedCallback

/**
 * Passing true enables the callback at once, so back presses are swallowed while it stays
 * registered.
 */
class BackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Consumes back presses without doing anything.
    }
}
