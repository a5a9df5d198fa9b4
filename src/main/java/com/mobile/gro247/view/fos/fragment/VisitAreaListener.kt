/*
 * Forwards visit-area checkbox changes to AgentListFilterBottomSheetFragment.handleSelection,
 * tagged "visitArea".
 */
package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.view.fos.adapter.VisitAreaFilterAdapter

class VisitAreaSelectionListener(private val fragment: AgentListFilterBottomSheetFragment) :
    VisitAreaFilterAdapter.VisitAreaClickListener {
    override fun onVisitAreaChecked(item: Int, position: Int, isChecked: Boolean) {
        AgentListFilterBottomSheetFragment.handleSelection(fragment, item, isChecked, "visitArea")
    }
}
