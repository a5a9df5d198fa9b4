/*
 * Enumerates five account destination values. A single nullable Bundle in the companion is shared
 * by all of them and starts null.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class AccountCoordinatorDestinations{
    MY_PROFILE,
    MY_BUSINESS_PROFILE,
    MY_TEAM,
    ACTIVE_SESSIONS,
    SOCIAL_MEDIA;

    companion object {
        var bundle : Bundle? = null
    }

}
