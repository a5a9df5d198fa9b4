/*
 * Counts down the given number of milliseconds with a tick each second. Each tick shows the
 * maintenance section and writes the whole minutes left into the message text. When time runs out,
 * it hides the section and reloads the market config. If the response passed in still says
 * maintenance mode is "true", it hands that response back to the view model.
 */
package com.mobile.gro247.newux.view

import android.os.CountDownTimer
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.utility.AppUtils

class MaintenanceCountDownTimer(
    private val baseHomeScreen: DashboardActivityNewUx,
    private val maintenanceResponse: MaintenanceApiResponse?,
    value: Long
): CountDownTimer(value, 1000) {


    override fun onTick(p0: Long) {
        val s = (p0 / 1000 / 60).toString()
        // Integer division truncates, so 125000 ms left shows as 2 minutes and the last 59 seconds
        // show as 0.
        val minute = (p0/1000)/60
        val days = ((p0 / 1000) / 60 / 60) / 24
        baseHomeScreen.baseBinding.bestSellerSection.visibility=View.VISIBLE
        baseHomeScreen.baseBinding.orderStatusSection.text = String.format(
            baseHomeScreen.getString(R.string.th_maintenance_timer_message),minute
        )
    }


    override fun onFinish() {
        baseHomeScreen.baseBinding.bestSellerSection.visibility=View.GONE
        baseHomeScreen.viewModel.loadMarketConfig(AppUtils.helper.getMarketCode(baseHomeScreen))
        // The !! throws NullPointerException if the response, its androidApp or maintenenceMode is
        // null.
        if (maintenanceResponse?.androidApp?.maintenenceMode!! == "true") {
            baseHomeScreen.viewModel.handleMaintenance(maintenanceResponse)
        }

    }
}
