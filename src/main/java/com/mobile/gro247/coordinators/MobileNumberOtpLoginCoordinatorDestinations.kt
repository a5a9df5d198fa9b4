/*
 * Enumerates two OTP-login destination values sharing a static nullable Bundle, which starts null.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class MobileNumberOtpLoginCoordinatorDestinations {
    MOBILE_LOGIN,
    ACTIVATION_STATUS;
    companion object {
        var bundle : Bundle? = null
    }
}
