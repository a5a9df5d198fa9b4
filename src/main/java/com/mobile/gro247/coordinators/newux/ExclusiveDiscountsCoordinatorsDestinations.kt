package com.mobile.gro247.coordinators.newux

import android.os.Bundle

/*
*    This class is used to hold the list of destination for perticular navigation.
*    Pass the enum value accordingly to naviagte.
* */
enum class  ExclusiveDiscountsCoordinatorsDestinations {
    EXCLUSIVE_OFFERS;
    companion object{
        /**
         * Must be assigned before it is read; it is shared by all callers.
         */
        lateinit var bundle: Bundle
    }

}
