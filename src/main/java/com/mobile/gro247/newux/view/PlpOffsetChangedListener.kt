/*
 * Swaps the PLP toolbar between its expanded and collapsed search bars according to the app bar
 * offset.
 */
package com.mobile.gro247.newux.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class PlpOffsetChangedListener(private val activity: PLPBaseActivityNewUx) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBar: AppBarLayout?, i: Int) {
        with(activity) {
            // Only the two ends change anything: offset 0 shows the expanded bar, and |offset| at
            // or past totalScrollRange shows the collapsed one. Between them, the last state
            // stays.
            if (i == 0) { binding.plpToolbar.collapsedSearchBar.visibility = View.GONE; binding.plpToolbar.expandedSearchBar.visibility = View.VISIBLE }
            else if (abs(i) >= appBar?.totalScrollRange!!) { binding.plpToolbar.collapsedSearchBar.visibility = View.VISIBLE; binding.plpToolbar.expandedSearchBar.visibility = View.GONE }
        }
    }
}
