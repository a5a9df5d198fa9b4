/*
 * Enumerates five profile destination values. They share a lateinit Bundle, which throws
 * UninitializedPropertyAccessException if read before assignment.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class MyProfileCoordinatorDestinations {
    UPDATE_MOBILE_NUMBER,
    SET_EMAIL_ID,
    UPDATE_EMAIL_ID,
    RESET_PASSWORD,
    SETPASSWORD;

    companion object {
        lateinit var bundle: Bundle
    }
}
