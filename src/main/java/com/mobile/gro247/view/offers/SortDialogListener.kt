/*
 * Applies a sort choice from the dialog: index 0 clears the sort, 1 selects "value" and any other
 * index selects "bulk". It then clears the category selection, sets filterType to "all" and
 * reloads offers.
 */
package com.mobile.gro247.view.offers

import android.content.DialogInterface

class SortDialogListener(
    private val activity: OffersActivity,
    private val sortOptions: Array<String>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.filterType = "all"
        activity.sortOrder = when (which) {
            0 -> ""
            1 -> "value"
            else -> "bulk"
        }
        activity.sortLabel = sortOptions[which]
        activity.selectedCategoryIds.clear()
        activity.selectedCategories.clear()
        activity.loadOffers()
        dialog.dismiss()
    }
}
