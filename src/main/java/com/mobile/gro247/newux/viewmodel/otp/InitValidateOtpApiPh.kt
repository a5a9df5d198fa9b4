/*
 * Starts performOtpValidationPH for the given number and code in viewModelScope and returns the
 * launched Job.
 */
package com.mobile.gro247.newux.viewmodel.otp

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OtpViewModel.initValidateOTPApiPH(mobilenumber: String, otp: String) = viewModelScope.launch {
    performOtpValidationPH(mobilenumber, otp)
}
