/*
 * Hides the available-now section whenever a status arrives, without reading the status value.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

internal class AvailableNowStatusHandler(
    private val owner: VNDashboardActivityNewUx
) {
    suspend operator fun invoke(status: String) = AppUtils2.setGone(owner.binding.availableNowSection.root)
}
