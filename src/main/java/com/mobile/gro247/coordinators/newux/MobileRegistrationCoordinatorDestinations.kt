/*
 * Lists four destinations; one lateinit companion bundle serves all of them.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class MobileRegistrationCoordinatorDestinations {
    HOME_PAGE,FINISH_LATER,SUPPORT_TO_FRESH_DESK,LOGIN
    ;
    companion object{
        lateinit var bundle: Bundle
    }
}
