/*
 * Handles a tap on the app bar overlay by hiding the transparent view when search is open, or else
 * opening search.
 */
package com.mobile.gro247.view.basehomescreen

import android.view.View
import com.mobile.gro247.utility.AppUtils2

/**
 * Extracted from BaseHomeScreen.kt
 */
class AppbarOverlayClickListener(private val screen: BaseHomeScreen) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reads the screen's current search state on every tap.
        if (screen.searchOpen) {
            AppUtils2.setGone(screen.binding.incAppbar.viewTransparent)
        } else {
            screen.viewModel.openSearch()
        }
    }
}
