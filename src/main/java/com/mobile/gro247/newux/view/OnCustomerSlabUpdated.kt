/*
 * Opens the exclusive discounts dialog when a retailer slab update reports an upgrade; a null
 * anywhere in the response counts as no upgrade.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import com.mobile.gro247.model.loyalty.UpdateRetailerSlab
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.newux.view.loyalty.exclusivediscounts.ExclusiveDiscountsFragment

private suspend fun VNDashboardActivityNewUx.onCustomerSlabUpdated(value: UpdateRetailerSlab?) {
    val isUpgrade = value?.data?.updateRetailerSlab?.isUpgrade == true
    if (isUpgrade) {
        val bundle = Bundle()
        // The slab argument carries the activity's searchQuery value.
        bundle.putString("slab", searchQuery)
        val fm = ExclusiveDiscountsFragment()
        fm.arguments = bundle
        fm.show(supportFragmentManager, fm.tag)
    }
}
