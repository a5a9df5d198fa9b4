/*
 * Hides the search spinner and the loader layout; the string argument is ignored.
 */
package com.mobile.gro247.newux.view

import android.view.View

@Suppress("UNUSED_PARAMETER")
fun BaseHomeScreenNewUx.hideLoaders(value: String) {
    baseBinding.progressBarSearch.visibility = View.GONE
    baseBinding.constraintLayoutLoader.visibility = View.GONE
}
