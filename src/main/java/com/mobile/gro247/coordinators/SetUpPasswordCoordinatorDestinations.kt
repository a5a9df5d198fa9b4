/*
 * Destinations after setting up a password, with one nullable bundle shared by all callers.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class SetUpPasswordCoordinatorDestinations {
    RESETPASSWORD, LOGIN,FOS_LOGIN;
    companion object {
        var bundle: Bundle? = null
    }
}
