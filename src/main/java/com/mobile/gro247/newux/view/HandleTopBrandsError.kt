/*
 * Hides the dashboard's brand section whenever loading top brands fails.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.setGone

internal suspend fun VNDashboardActivityNewUx.handleTopBrandsError(message: String) {
        binding.brandSection.root.setGone()
    }
