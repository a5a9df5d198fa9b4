/*
 * Refreshes the selected retailer tab's count label when the observed count changes, storing the
 * count on the activity and pointing activity.txtVisitCount at that tab's label.
 */
package com.mobile.gro247.view.fos.onboarding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.gro247.mobileapp.vn.R

class RetailerVisitCountObserver(
    private val activity: RetailerActivity,
    private val tabLayout: TabLayout
) : Observer<Int?> {

    override fun onChanged(integer: Int?) {
        activity.outletCount = integer
        (((activity.tabLayout.getChildAt(0) as LinearLayout).getChildAt(tabLayout.selectedTabPosition) as LinearLayout)).also {
            activity.txtVisitCount = it.getChildAt(1) as TextView
        }
        // A non-null count fills a per-tab template, e.g. 12 on tab 1 gives outlet_calls_count
        // formatted with 12; other positions keep the old text.
        if (integer != null) {
            if (tabLayout.selectedTabPosition == 0) {
                activity.txtVisitCount.text =
                    String.format(activity.getString(R.string.outlet_visit_count), activity.outletCount)
            }
            if (tabLayout.selectedTabPosition == 1) {
                activity.txtVisitCount.text =
                    String.format(activity.getString(R.string.outlet_calls_count), activity.outletCount)
            }
            if (tabLayout.selectedTabPosition == 2) {
                activity.txtVisitCount.text =
                    String.format(activity.getString(R.string.outlet_all_count), activity.outletCount)
            }
        } else {
            // Null shows plain labels; visits is set first, so any position besides 1 and 2 still
            // gets it.
            activity.txtVisitCount.text = activity.getString(R.string.fos_outlet_visits)
            if (tabLayout.selectedTabPosition == 0) {
                activity.txtVisitCount.text = activity.getString(R.string.fos_outlet_visits)
            }
            if (tabLayout.selectedTabPosition == 1) {
                activity.txtVisitCount.text = activity.getString(R.string.fos_outlet_calls)
            }
            if (tabLayout.selectedTabPosition == 2) {
                activity.txtVisitCount.text = activity.getString(R.string.fos_outlet_all)
            }
        }
    }
}
