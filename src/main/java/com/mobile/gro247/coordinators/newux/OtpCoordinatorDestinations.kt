/*
 * Lists ten destinations; since one companion bundle serves them all, each assignment replaces the
 * last.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class OtpCoordinatorDestinations {
    MOBILE_HOME,MOBILE_REGISTRATION,REGISTERPAGE,REGISTERSTATUSPAGE,APPLY,LOGIN,SET_PASSWORD, LOCATION,APPLY_ERROR,MOBILE_LOGIN_PASSWORD;
    companion object{
        lateinit var bundle: Bundle
    }
}
