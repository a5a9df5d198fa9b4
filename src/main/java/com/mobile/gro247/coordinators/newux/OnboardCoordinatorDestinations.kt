/*
 * Lists three destinations sharing one companion bundle, unset until first assigned.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class OnboardCoordinatorDestinations {
    LANDING_LOGIN,LANDING_SIGN_UP,SMARTLIST
    ;

    companion object {
        lateinit var bundle: Bundle
    }
}
