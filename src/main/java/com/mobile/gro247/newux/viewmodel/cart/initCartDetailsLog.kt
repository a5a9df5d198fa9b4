/*
 * Prints the current local time to standard output, then calls fetchCartInformation(), so the
 * printed time marks when the call starts.
 */
package com.mobile.gro247.newux.viewmodel.cart

import org.threeten.bp.LocalDateTime

suspend fun CartViewModelNEWUX.initCartDetailsLog() {
    println("Performance Log  -- > Start API Call ${LocalDateTime.now()}")
    fetchCartInformation()
}
