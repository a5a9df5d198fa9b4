/*
 * Shows each string it is invoked with as a long toast on the wrapped screen.
 */
package com.mobile.gro247.view.basehomescreen

import com.mobile.gro247.utility.showLongToast

class ToastMessageObserver(private val screen: BaseHomeScreen) {
    suspend operator fun invoke(response: String) {
        screen.showLongToast(response.toString())
    }
}
