/*
 * Names the tabs of the outlet landing screen by position, with a performance tab first only when
 * the flag given at construction is set.
 */
package com.mobile.gro247.view.fos.onboarding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gro247.mobileapp.vn.R

class OutletTabConfigurationStrategy(
    private val showPerformanceTab: Boolean,
    private val activity: OutletLandingScreenActivity
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (showPerformanceTab) {
            when (position) {
                0 -> tab.text = activity.getString(R.string.outlet_tab_performance)
                1 -> tab.text = activity.getString(R.string.outlet_tab_outlet_details)
                2 -> tab.text = activity.getString(R.string.tasks)
            }
        } else {
            // Without the performance tab, outlet details and tasks shift down by one: position 1
            // is tasks here but outlet details above; unlisted positions keep their text.
            when (position) {
                0 -> tab.text = activity.getString(R.string.outlet_tab_outlet_details)
                1 -> tab.text = activity.getString(R.string.tasks)
            }
        }
    }
}
