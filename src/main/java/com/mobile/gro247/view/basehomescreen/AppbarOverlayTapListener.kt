/*
 * Responds to an app bar tap by hiding the transparent overlay when search is already open, else
 * asking the view model to open search.
 */
package com.mobile.gro247.view.basehomescreen

import android.view.View
import com.mobile.gro247.utility.AppUtils2

/**
 * Extracted from BaseHomeScreen.kt
 */
class AppbarOverlayTapListener(private val screen: BaseHomeScreen) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (screen.searchOpen) {
            AppUtils2.setGone(screen.binding.incAppbar.viewTransparent)
        } else {
            screen.viewModel.openSearch()
        }
    }
}
