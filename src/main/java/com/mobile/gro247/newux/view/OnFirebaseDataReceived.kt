package com.mobile.gro247.newux.view

import com.mobile.gro247.model.marketconfig.FirebaseResponseData
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.utility.AppUtils

internal suspend fun VNDashboardActivityNewUx.onFirebaseDataReceived(value: FirebaseResponseData) {
    if (value.responseData != null) {
            val appVersion = value.responseData?.androidApp?.currentVersion
            try {
                // An installed version code of 0 suppresses the update check, and a non-numeric or
                // null version skips it.
                val currentVersion = appVersion?.toIntOrNull()
                if (currentVersion != null && currentVersion > AppUtils.helper.getAppVersionCode(this) && AppUtils.helper.getAppVersionCode(this) != 0) {
                    //update app version
                    viewModel.checkAppVersion(value.responseData)
                } else if(value.responseData?.androidApp?.maintenenceMode == "true"){
                    viewModel.showMaintenance(value.responseData)
                }
            } catch (e: Exception) {
                // missing or malformed version data is ignored
            }
    }
}
