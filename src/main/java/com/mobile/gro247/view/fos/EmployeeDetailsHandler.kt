/*
 * Handles the employee-details reply after an FOS login. It hides the progress overlay, copies the
 * employee's name, mobile, ids and fos_user_type into preferences, stores the typed credentials,
 * optionally reports device tracking, and then routes to the next screen. fos_user_type decides
 * both the stored behalf-of-retailer label and the screen that opens, so a reply without it gets
 * the same error as a missing employee.
 */
package com.mobile.gro247.view.fos

import com.mobile.gro247.coordinators.FOSLoginType
import com.mobile.gro247.model.device.DeviceDetails
import com.mobile.gro247.model.device.DeviceTrackingData
import com.mobile.gro247.model.device.SourceDetails
import com.mobile.gro247.model.fos.EmployeeDetailsResponse
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2

internal fun FOSLoginActivity.handleEmployeeDetails(response: EmployeeDetailsResponse?) {
    helper.setProgressVisible(false, binding.progressLayout)
    response?.data?.employee?.let {
        if (response?.data?.employee?.fos_user_type != null) {
            // Only fos_user_type "2" yields "agent_behalf_of_retailer". "1" and every other
            // non-null value give "fos_behalf_of_retailer".
            val behalfOfRetailer = if(response.data?.employee?.fos_user_type == "1" || response.data?.employee?.fos_user_type != "2") "fos_behalf_of_retailer"
            else "agent_behalf_of_retailer"

            // Null or empty values become "", so the agent name and number are never saved as
            // null.
            val firstname = response.data?.employee?.firstname.takeIf { name -> !name.isNullOrEmpty() } ?: ""
            preferences.saveAgentName((firstname))

            val mobile = response.data?.employee?.mobile.takeIf { name -> !name.isNullOrEmpty() } ?: ""
            preferences.saveAgentNumber(mobile)
            preferences.saveUserFirstName(response.data?.employee?.firstname ?: "")
            preferences.saveUserNumber(response.data?.employee?.mobile)
            preferences.saveFosUserType(response.data?.employee?.fos_user_type)

            preferences.saveAgentId(response.data?.employee?.employeeId ?: "")
            val userId = response.data?.employee?.userId
            preferences.saveFOSUserId(userId ?: "")
            // The third saveUserDetails argument records the remember-me choice as "1" or "0". The
            // other arguments are the same in both branches.
            if(binding.rememberMeCheckBox.isChecked) {
                preferences.saveUserDetails(
                    binding.employeeIdInput.text.toString(),
                    binding.passwordInput.text.toString(),
                    "1",
                    "1",
                    behalfOfRetailer
                )
            }
            else {
                preferences.saveUserDetails(
                    binding.employeeIdInput.text.toString(),
                    binding.passwordInput.text.toString(),
                    "0",
                    "1",
                    behalfOfRetailer
                )
            }
            // Only mobile-number logins overwrite the user name with the employee id. The retailer
            // id below is set to the employee id for every login type.
            if(loginType == FOSLoginType.MOBILENUMBER){
                preferences.saveUserName(response.data?.employee?.employeeId ?: "")
            }
            preferences.saveRetailerID(response.data?.employee?.employeeId ?: "")
            // Logged-in status is set only when device tracking is enabled. The payload sends the
            // stored latitude and longitude as strings.
            if(AppUtils2.isDeviceTrackingEnabled(preferences)) {
                preferences.setUserLoggedInStatus(true)
                viewModel.deviceTracking(
                    DeviceTrackingData(
                        deviceDetails = DeviceDetails(
                            deviceId = AppUtils2.getDeviceIdentifier(this),
                            sdk = "Android",
                            version = AppUtils.getAppVersionName(this)
                        ),
                        sourceDetails = SourceDetails(
                            AppUtils2.getUserLoginTypeLabel(preferences),
                            channel = "ANDROID"
                        ),
                        state = AppUtils2.getLoginActionLabel(preferences, false),
                        geoLatitude = preferences.getLatitude().toString(),
                        geoLongitude = preferences.getLongitude().toString(),
                    )
                )
            }
            // Type "2" opens retailer search. Any other non-null type opens the retailer list.
            if(response.data?.employee?.fos_user_type != "2") viewModel.navigateToRetailerListScreen()
            else viewModel.navigateToRetailerSearch()
        } else {
            showNoRecordFound("Error in getting details")
        }
    } ?: kotlin.run {
        // Reached when the response, its data or its employee is null.
        showNoRecordFound("Error in getting details")
    }
}
