/*
 * Hides the pending-tasks section through its root view in the binding.
 */
package com.mobile.gro247.newux.view.offers.newoffers

import com.mobile.gro247.utility.setGone

internal fun VietnamOfferActivity.hidePendingTasks(s: String) {
    setGone(plpBaseBinding.pendingTasks.root)
}
