package com.mobile.gro247.utility

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal or vertical list so that one item rests at the edge given by [gravity]
 * (Gravity.START/LEFT/TOP or END/RIGHT/BOTTOM). Any other gravity, such as the home screens'
 * Gravity.CENTER_HORIZONTAL (1), snaps the item closest to the middle, as LinearSnapHelper does.
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {

    private val snapsToStart = gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP
    private val snapsToEnd = gravity == Gravity.END || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        if (!snapsToStart && !snapsToEnd) return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToEdge(targetView, OrientationHelper.createHorizontalHelper(layoutManager))
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToEdge(targetView, OrientationHelper.createVerticalHelper(layoutManager))
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!snapsToStart && !snapsToEnd) return super.findSnapView(layoutManager)
        val helper = if (layoutManager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(layoutManager)
        } else {
            OrientationHelper.createVerticalHelper(layoutManager)
        }
        // The child whose snapping edge lies closest to the list's edge.
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = Math.abs(distanceToEdge(child, helper))
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }

    private fun distanceToEdge(view: View, helper: OrientationHelper): Int =
        if (snapsToStart) {
            helper.getDecoratedStart(view) - helper.startAfterPadding
        } else {
            helper.getDecoratedEnd(view) - helper.endAfterPadding
        }
}
