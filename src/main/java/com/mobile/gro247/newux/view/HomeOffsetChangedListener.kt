/*
 * Swaps the home toolbar between its expanded and collapsed search layouts as the app bar scrolls.
 */
package com.mobile.gro247.newux.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout

class HomeOffsetChangedListener(private val activity: BaseHomeScreenNewUx) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBar: AppBarLayout?, i: Int) {
        with(activity) {
            // An offset of 0 means fully expanded, and |offset| >= totalScrollRange means fully
            // collapsed. For example, with a range of 300, an offset of -150 changes nothing and
            // -300 shows the collapsed layout.
            if (i == 0) { baseBinding.homeToolbar.collapsedSearchLayout.visibility = View.GONE; baseBinding.homeToolbar.expandedSearchLayout.visibility = View.VISIBLE }
            else if (Math.abs(i) >= appBar?.totalScrollRange!!) { baseBinding.homeToolbar.collapsedSearchLayout.visibility = View.VISIBLE; baseBinding.homeToolbar.expandedSearchLayout.visibility = View.GONE }
        }
    }
}
