package com.mobile.gro247.newux.viewmodel.registration

import util.DelayHelper

/**
 * Waits 3000 ms before setting isTermsChecked to true.
 */
private suspend fun MobileRegistrationViewModel.showImageUploadBanner() { DelayHelper.delay(3000)
    isTermsChecked.setStateValue(true) }
