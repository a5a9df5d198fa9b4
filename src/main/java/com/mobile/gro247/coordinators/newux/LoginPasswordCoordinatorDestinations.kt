/*
 * Lists five destinations sharing one companion bundle that throws if read before assignment.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class LoginPasswordCoordinatorDestinations {
    MOBILE_HOME,MOBILE_OTPNUMBER,MOBILE_FORGOT_PASSWORD,REGISTERPAGE,REGISTERSTATUSPAGE;
    companion object{
        lateinit var bundle: Bundle
    }
}
