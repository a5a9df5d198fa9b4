package com.mobile.gro247.newux.viewmodel.registration

import kotlinx.coroutines.delay


/**
 * Waits 3000 ms before setting isTermsChecked to true.
 */
private suspend fun MobileRegistrationViewModel.showImageUploadBanner() { delay(3000)
    isTermsChecked.setStateValue(true) }
