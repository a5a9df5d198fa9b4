/*
 * Enumerates two team destination values sharing a static nullable Bundle, which starts null.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class MyTeamCoordinatorDestinations {
    INVITE_TEAM_MEMBER,
    REGISTRATION;

    companion object {
        var bundle : Bundle? = null
    }
    
}
