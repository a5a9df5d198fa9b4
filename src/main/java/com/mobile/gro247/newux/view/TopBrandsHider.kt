/*
 * Hides the dashboard's top brands section, whatever string value is passed in.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

class TopBrandsHider(
    private val activity: DashboardActivityNewUx
) {
    operator fun invoke(value: String) {
        AppUtils2.setGone(activity.binding.incBrandLayout.root)

    }
}
