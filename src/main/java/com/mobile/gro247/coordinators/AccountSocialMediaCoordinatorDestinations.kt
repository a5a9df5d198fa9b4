/*
 * Enumerates one FINISH value. Its static nullable Bundle stays null until some caller assigns it.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class AccountSocialMediaCoordinatorDestinations {
    FINISH;

    companion object {
        var bundle : Bundle?= null
    }
}
