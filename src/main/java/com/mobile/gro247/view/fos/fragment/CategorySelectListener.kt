/*
 * Passes a pick from the category bottom sheet to FOSProspectVisitsPrincipalFragment: it stores
 * the position and id, shows the label, closes the sheet and then re-checks the next button.
 */
package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.base.CategoryBottomSheetDialogFragment

class CategorySelectListener(private val fragment: FOSProspectVisitsPrincipalFragment) : CategoryBottomSheetDialogFragment.OnCategorySelectedListener {
    override fun onCategorySelected(categorySelected: String, id: String, position: Int) {
        fragment.selectedPosition = position
        fragment.binding!!.firstEditText.setText(categorySelected)
        fragment.viewModel.outletCode = id
        fragment.categoryBottomSheetDialogFragment.dismiss()
        fragment.updateNextButton()
    }
}
