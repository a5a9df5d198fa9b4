/*
 * Runs a deferred home-screen action: code 0 hides the no-record text, and any other code makes
 * the bottom navigation visible, casting the screen to DashboardActivityNewUx, which throws if the
 * screen is another type.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

class ViewActionRunnable(val screen: BaseHomeScreenNewUx, val actionCode: Int) : Runnable {

    override fun run() {
        when (actionCode) {
            0 -> {
                screen.hideNoRecordText()
            }
            else -> {
                val bottomNavigationView = (screen as DashboardActivityNewUx).baseBinding.bottomNavigationView
                AppUtils2.setVisible(bottomNavigationView)
            }
        }

    }
}
