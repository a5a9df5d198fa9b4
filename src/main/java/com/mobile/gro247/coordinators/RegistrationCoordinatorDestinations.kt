/*
 * Registration flow destinations, with one nullable bundle shared by every caller.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class RegistrationCoordinatorDestinations {
    SUBMIT,REQUESTFORCALLBACK,HOME_PAGE,LOGIN ,SUPPORT_TO_FRESH_DESK,STATUS;
    companion object{
        var bundle: Bundle? = null
    }

}
