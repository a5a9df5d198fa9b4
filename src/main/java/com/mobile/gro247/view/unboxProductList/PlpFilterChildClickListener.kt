/*
 * Child-click listener for the PLP filter's expandable list that only shows a short toast on each
 * tap.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import android.widget.ExpandableListView
import android.widget.Toast

class PlpFilterChildClickListener(private val fragment: UnBoxPLPFilterBottomSheetDialogFragment) : ExpandableListView.OnChildClickListener {
    override fun onChildClick(
        parent: ExpandableListView,
        v: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        Toast.makeText(fragment.context, "item clicked !!!", Toast.LENGTH_SHORT).show()
        // Returning false reports the click as unhandled, so the list's default child-click
        // handling still runs.
        return false
    }
}
