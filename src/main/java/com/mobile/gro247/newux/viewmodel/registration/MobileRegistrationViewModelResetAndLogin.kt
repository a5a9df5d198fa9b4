package com.mobile.gro247.newux.viewmodel.registration

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.model.registration.CUSTOMER
import kotlinx.coroutines.launch

// Reset analytics identity then log in again as the given customer
internal fun MobileRegistrationViewModel.resetAndLogin(customerData: CUSTOMER, mobileNumber: String) {
    // The coroutine is tied to viewModelScope, so the profile update is cancelled if the ViewModel
    // is cleared.
    viewModelScope.launch { launch { resetAndLoginProfile(customerData, mobileNumber) } }
}
