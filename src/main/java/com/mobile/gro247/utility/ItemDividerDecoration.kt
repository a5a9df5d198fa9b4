package com.mobile.gro247.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R

class ItemDividerDecoration(context: Context) :
    RecyclerView.ItemDecoration() {
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.item_divider)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // The loop is bounded by the adapter count but indexes attached children. Only visible
        // children exist, and getChildAt returns null past them, hence the null check.
        parent.adapter?.itemCount?.let { childCount ->
            for (i in 0 until childCount - 1) { // Exclude last item
                val child = parent.getChildAt(i)
                if (child != null) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The divider starts below the bottom margin, so it sits in the gap under the
                    // child rather than over its content.
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
    }
}
