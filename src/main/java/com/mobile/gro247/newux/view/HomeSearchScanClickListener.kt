/*
 * Click handler on the home search bar: kind 0 opens search, and any other value asks for a camera
 * scan through requestCameraScan.
 */
package com.mobile.gro247.newux.view

import android.view.View

class HomeSearchScanClickListener(private val activity: BaseHomeScreenNewUx, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> with(activity) { viewModel.openSearch() }
            else -> BaseHomeScreenNewUx.requestCameraScan(activity)
        }
    }
}
