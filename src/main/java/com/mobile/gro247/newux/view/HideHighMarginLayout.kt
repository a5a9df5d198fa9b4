/*
 * Hides the whole included high-margin product section by setting its root gone.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.setGone

private fun VNDashboardActivityNewUx.hideHighMarginLayout(isHomeShelfFirst: String) {
    setGone(binding.incHighMarginLayout.root)

}
