/*
 * Hides the progress indicator, then checks connectivity. When offline it only shows the
 * no-internet message. When online it reopens the form with the given message, clears the contact
 * input and resets the OTP state in both the activity and the view model.
 */
package com.mobile.gro247.view.registration

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.ScrollView
import com.gro247.mobileapp.vn.R

suspend fun EmployeeRegistrationActivity.showErrorAndResetForm(message: String) {
    setProgressVisible(false)

    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo: NetworkInfo? = cm.activeNetworkInfo
    val isConnected: Boolean = networkInfo != null && networkInfo.isConnected

    if (!isConnected) {
        showOtpMessage(getString(R.string.no_internet))
    } else {
        isOtpSent = false
        binding.formLayout.visibility = View.VISIBLE
        binding.labelThree.text = message
        binding.contactInclude.contactInput.setText("")
        viewModel.resetOtpState()
        // Scroll to top
        binding.contentScroll.post { binding.contentScroll.fullScroll(ScrollView.FOCUS_UP) }
    }
}
