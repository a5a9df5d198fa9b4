package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class SmartlistCoachmarkCoordinatorDestinations {
    SMARTLIST_ONBOARDING,SMARTLIST_PAGE //<- edit the list to give your destinations

    ;
    companion object {
        // assign bundle when setting destination
        lateinit var bundle: Bundle
    }
}
