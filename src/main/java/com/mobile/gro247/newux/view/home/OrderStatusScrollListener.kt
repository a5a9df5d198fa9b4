package com.mobile.gro247.newux.view.home

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R

/**
 * Moves the home order-status carousel's dot to the order in view. The list carries its row of
 * dots (one per order, each holding a viewIndicator) in its tag; the dot of the first fully
 * visible order gets the selected drawable, the others the faded one.
 */
class OrderStatusScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val indicators = recyclerView.tag as? ViewGroup ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        val resources = recyclerView.resources
        for (i in 0 until indicators.childCount) {
            val drawable = if (i == position) {
                R.drawable.new_tab_indicator_selected_white
            } else {
                R.drawable.new_tab_indicator_unselected_faded_white
            }
            indicators.getChildAt(i).findViewById<android.view.View>(R.id.viewIndicator)?.background =
                ResourcesCompat.getDrawable(resources, drawable, null)
        }
    }
}
