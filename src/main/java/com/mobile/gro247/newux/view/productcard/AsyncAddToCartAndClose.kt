package com.mobile.gro247.newux.view.productcard

import kotlinx.coroutines.delay

/**
 * Waits for the debounce delay before closing the screen.
 */
suspend fun ProductCardActivityNEWUX.performAsyncConfigurableAddtoCartandClose() {

    // Close the screen after a short delay
    delay(debounceDelayMillis)
    finish()
}
