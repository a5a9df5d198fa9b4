/*
 * Turns each FOSLoginCoordinatorStatus into a UI reaction on FOSLoginActivity. Statuses that let
 * login continue show the progress layout and start the next view-model call: employee login, OTP
 * request or OTP validation. Failure statuses set a field error or show a toast, and any status
 * not listed here does nothing.
 */
package com.mobile.gro247.view.fos

import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.FOSLoginCoordinatorStatus
import com.mobile.gro247.utility.AppUtils2

internal fun FOSLoginActivity.handleLoginStatus(status: FOSLoginCoordinatorStatus) {
    when (status) {
        FOSLoginCoordinatorStatus.SUCCESS -> {
            helper.setProgressVisible(true, binding.progressLayout)
            viewModel.initLoginEmployeeApis()
        }
        FOSLoginCoordinatorStatus.EMPTY_EMPLOYEE -> {
            binding.employeeIdLayout.error = getString(R.string.employee_empty_error)
        }
        // Empty and invalid mobile numbers both show the same error.
        FOSLoginCoordinatorStatus.EMPTY_MOBILENUMBER -> {
            this.showInvalidMobileError(this)
        }
        FOSLoginCoordinatorStatus.INVALID_MOBILENUMBER -> {
            this.showInvalidMobileError(this)
        }
        FOSLoginCoordinatorStatus.VALID_MOBILENUMBER -> {
            helper.setProgressVisible(true, binding.progressLayout)
            // The typed mobile number is read from the edit text inside the mobile number layout
            // and saved before the OTP request starts.
            preferences.saveUserNumber(binding.mobileNumberLayout.findViewById<AppCompatEditText>(ViewIds.et_mobilenumer).text.toString())
            viewModel.initRequestOTPApi()
        }
        FOSLoginCoordinatorStatus.VALID_OTP -> {
            helper.setProgressVisible(true, binding.progressLayout)
            viewModel.initValidateOTPApi()
        }
        FOSLoginCoordinatorStatus.INVALID_OTP -> {
            Toast.makeText(this, getString(R.string.otp_wrong_error), Toast.LENGTH_SHORT).show()
        }
        FOSLoginCoordinatorStatus.NO_NETWORK -> {
            AppUtils2.showLongToast(this,getString(R.string.no_internet))
        }
        FOSLoginCoordinatorStatus.EMPTY_PASSWORD -> {
            // The end icon is hidden each time the password error text is set.
            binding.passwordInputLayout.isEndIconVisible = false
            binding.passwordInputLayout.error = getString(R.string.password_empty_error)
        }
        FOSLoginCoordinatorStatus.PASSWORD_ERROR -> {
            binding.passwordInputLayout.isEndIconVisible = false
            binding.passwordInputLayout.error = getString(R.string.password_invalid_error)
        }
        FOSLoginCoordinatorStatus.ERROR -> {
            // A generic ERROR shows the same no-internet toast as NO_NETWORK.
            AppUtils2.showLongToast(this, getString(R.string.no_internet))
        }
        else->{}
    }
}
