/*
 * Keeps the category dot indicator in step with scrolling. On each scroll it finds the first
 * visible category position and restyles every dot in the activity's indicator container. The
 * matching dot gets the selected drawable and the wider width, and the others get the unselected
 * drawable and the narrower width, with the width passed through the activity's selectedPosition
 * field.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.getDimensionOffset

class CategoryScrollListener(private val activity: UnBoxNoResultPageActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Stays null when the layout manager is missing or not a LinearLayoutManager, so no dot
        // matches and all are reset; an empty list gives NO_POSITION (-1) with the same result.
        var firstVisibleItemPosition: Int? = null
        val container = activity.binding.incShopByCategory.linearLayoutDotIndicator
        (recyclerView.layoutManager as LinearLayoutManager?)?.let {
            firstVisibleItemPosition = it.findFirstVisibleItemPosition()
        }

        container.childCount.let { count ->

            // The dot of the first visible category is widened and highlighted, all others are reset
            for (viewNo in 0 until count) {
                // Dots match items by index: first visible position 2 with five dots highlights
                // only child 2.
                if (firstVisibleItemPosition == viewNo) {

                    container.getChildAt(viewNo)
                        .findViewById<View>(R.id.viewIndicator).background =
                        ResourcesCompat.getDrawable(
                            activity.resources,
                            R.drawable.selected_page_indicator,
                            null
                        )
                    activity.selectedPosition = getDimensionOffset(activity, R.dimen.spacing_16)
                } else {

                    container.getChildAt(viewNo)
                        .findViewById<View>(R.id.viewIndicator).background =
                        ResourcesCompat.getDrawable(
                            activity.resources,
                            R.drawable.unselected_page_indicator,
                            null
                        )
                    activity.selectedPosition = getDimensionOffset(activity, R.dimen.spacing_8)
                }

                // The width comes from the selectedPosition value just set, so the branch above
                // must run first.
                val layoutParams =
                    LinearLayout.LayoutParams(
                        activity.selectedPosition, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.setMargins(10, 10, 10, 0)
                container.getChildAt(viewNo).layoutParams = layoutParams
                container.getChildAt(viewNo).invalidate()
            }
        }
    }
}
