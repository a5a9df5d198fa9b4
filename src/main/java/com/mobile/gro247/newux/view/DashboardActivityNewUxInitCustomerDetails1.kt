/*
 * Shows ExclusiveDiscountsFragment with the activity's slabName under the "slab" key when the slab
 * update reports an upgrade; a null response, missing flag or false shows nothing.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import com.mobile.gro247.model.loyalty.UpdateRetailerSlab
import com.mobile.gro247.newux.view.loyalty.exclusivediscounts.ExclusiveDiscountsFragment

fun DashboardActivityNewUx.handleSlabUpdate(updateRetailerSlab: UpdateRetailerSlab?) {
    updateRetailerSlab?.data?.updateRetailerSlab?.isUpgrade?.let{
        if (it) {
            val bundle = Bundle().apply {
                // The label points at the activity, because inside apply this is the Bundle.
                putString("slab", this@handleSlabUpdate.slabName)
            }
            val bottomSheetDialogFragment =
                ExclusiveDiscountsFragment().apply {
                    arguments = bundle
                }

            bottomSheetDialogFragment.show(
                this.supportFragmentManager,
                bottomSheetDialogFragment.tag
            )
        }
    }
}
